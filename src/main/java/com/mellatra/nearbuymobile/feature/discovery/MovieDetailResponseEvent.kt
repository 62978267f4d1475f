/*
 * Pairs a nullable movie detail model with a nullable error as one event, and neither field is
 * required.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.MovieDetailModel
import com.mellatra.nearbuymobile.model.ErrorObject

data class MovieDetailResponseEvent(val response: MovieDetailModel?, val error: ErrorObject?)
