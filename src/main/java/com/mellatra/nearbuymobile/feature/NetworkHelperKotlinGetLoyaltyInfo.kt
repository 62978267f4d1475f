/*
 * Sends loyalty-info query parameters and the caller's token to requestBuilder, and returns null
 * when requestBuilder is absent.
 */
package com.mellatra.nearbuymobile.feature

import retrofit2.Response

 internal suspend fun NetworkHelperKotlin.getLoyaltyInfo(queryParams: HashMap<String,String>, token: String): Response<*>? {
        return requestBuilder?.getNbLoyaltyInformationResponseKotlin(queryParams,token)
    }
