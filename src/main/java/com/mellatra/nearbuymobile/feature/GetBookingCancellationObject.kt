/*
 * Fetches a booking cancellation object for a user, where the token may be null, and returns null
 * when no request builder exists.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

suspend fun getBookingCancellationObject(userId : String, queryParam : HashMap<String, Any>, token : String?) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        return it.getBookingCancellationObject(userId, queryParam, token)
    } ?: kotlin.run {
        return null
    }
}
