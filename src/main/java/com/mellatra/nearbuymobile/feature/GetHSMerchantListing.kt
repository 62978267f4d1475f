/*
 * Fetches a merchant listing using the given query map, or returns null when no request builder is
 * set.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

suspend fun getHSMerchantListing(queryParams : HashMap<String, String>) : Response<*>?{
    NetworkHelperKotlin.requestBuilder?.let {
        return it.getHomeServiceMerchantList(queryParams)
    } ?: kotlin.run {
        return null
    }
}
