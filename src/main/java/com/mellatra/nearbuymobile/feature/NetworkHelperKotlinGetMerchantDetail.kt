/*
 * Fetches merchant detail through requestBuilder, reading the access token from PreferenceKeeper
 * at call time instead of taking it as a parameter.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

internal suspend fun NetworkHelperKotlin.getMerchantDetail(merchantId: String, queryMap:HashMap<String, String>): Response<*>? {
        return requestBuilder?.getMerchantDetail(merchantId, queryMap,PreferenceKeeper.getAccessToken());
    }
