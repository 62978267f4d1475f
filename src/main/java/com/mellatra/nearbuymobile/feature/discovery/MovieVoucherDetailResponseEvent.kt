/*
 * Pairs a nullable voucher detail response with a nullable error as one event, and neither field
 * is required.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse

data class MovieVoucherDetailResponseEvent(val response: MovieVoucherDetailResponse?, val error: ErrorObject?)
