/*
 * Fetches smart-filter data through requestBuilder with the given token, and returns null when
 * requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

internal suspend fun NetworkHelperKotlin.getSmartFilterData(token: String): Response<*>? {
        return requestBuilder?.getSmartFilterData(token)
    }
