/*
 * Fetches static service detail for the given query map, and returns null if the shared request
 * builder is unset.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

suspend fun getHSServiceDetail(queryParams : HashMap<String, String>) : Response<*>? {
    NetworkHelperKotlin.requestBuilder?.let {
        return it.getHomeServicesStaticDetail(queryParams)
    } ?: kotlin.run {
        return null
    }
}
