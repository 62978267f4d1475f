/*
 * Fetches one address for a user through the shared request builder, and yields null instead of a
 * response when NetworkHelperKotlin.requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

suspend fun getAddress(userId : String, addressId : String, token : String, queryParams : HashMap<String, String>) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        return it.getAddress(userId, addressId, token, queryParams)
    } ?: kotlin.run {
        return null
    }
}
