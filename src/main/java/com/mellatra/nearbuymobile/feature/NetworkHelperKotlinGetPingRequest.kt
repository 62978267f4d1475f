/*
 * Sends a ping through requestBuilder, and returns null when requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

 internal suspend fun NetworkHelperKotlin.getPingRequest(): Response<*>? {
        return requestBuilder?.getPingRequestKt()
    }
