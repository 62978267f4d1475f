package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import retrofit2.Response

/**
 * @param queryParams queryParams
 * return null when no request builder is available
 * @return ServiceableModel
 */
internal suspend fun checkServiceability(queryParams:HashMap<String,String>): Response<*>?{
    // No auth token is sent here. With no request builder set, null is returned and nothing is
    // sent.
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    return requestBuilder.checkServiceability(queryParams)
}
