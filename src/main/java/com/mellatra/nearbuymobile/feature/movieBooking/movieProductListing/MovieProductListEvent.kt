/*
 * Carries a movie list result on the bus: either a response or an error.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import com.mellatra.nearbuymobile.model.ErrorObject

data class MovieProductListEvent(val response: MovieProductListResponse?, val error: ErrorObject?)
