/*
 * Forwards story query parameters, a nullable nextOffset and the timeStamp string unchanged to
 * requestBuilder, and returns null when requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

internal suspend fun NetworkHelperKotlin.getStoryData(queryParams: HashMap<String, String>,
                                             nextOffset: Int?,
                                             timeStamp: String): Response<*>? {
        return requestBuilder?.getStoryData(queryParams,nextOffset, timeStamp)
    }
