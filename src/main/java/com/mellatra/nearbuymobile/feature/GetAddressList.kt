/*
 * Fetches a user's address list through the shared request builder, or returns null when none is
 * set.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

suspend fun getAddressList(userId : String, token : String, queryMap : HashMap<String, String>) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        return it.getAddressList(userId, token, queryMap)
    } ?: kotlin.run {
        return null
    }
}
