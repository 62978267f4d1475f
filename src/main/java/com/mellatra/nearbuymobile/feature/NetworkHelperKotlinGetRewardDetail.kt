/*
 * Passes merchant id and the caller's token to requestBuilder's reward-detail call, or returns
 * null.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

 internal suspend fun NetworkHelperKotlin.getRewardDetail(merchantId: String, token: String): Response<*>? {
        return requestBuilder?.getRewardDetail(merchantId, token);
    }
