/*
 * Fetches search layout data through the shared request builder, returning null when none is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import retrofit2.Response

/**
 * @return SearchLayout
 */
internal suspend fun callSearchLayoutApi(): Response<*>?{
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    // No token or parameters are sent with this request.
    return requestBuilder.getSearchData()
}
