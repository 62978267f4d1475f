/*
 * Forwards a reservation summary request for one user's booking through the shared request builder
 * and returns its Retrofit response, or null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import retrofit2.Response

/**
 *
 * @param queryHashMap query parameters
 * @param authToken auth token
 * @return reservationSummary
 */
internal suspend fun callReservationSummaryApi(userId:String,bookingId:String,queryHashMap: HashMap<String, String>,authToken:String?): Response<*>?{
    // The Elvis operator returns null before any call, so callers must treat null apart from an
    // unsuccessful response.
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    return requestBuilder.getReservationSummary(userId,bookingId,queryHashMap,authToken)
}
