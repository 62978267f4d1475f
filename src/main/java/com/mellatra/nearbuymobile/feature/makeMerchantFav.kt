/*
 * Marks a merchant in a category as a favourite for the stored customer, sending the saved access
 * token with it.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun makeMerchantFav(merchantId: String?, categoryId: String?): Response<ResponseBody>? {
    // A null requestBuilder gives null; the raw body is left for the caller to parse.
    return requestBuilder
        ?.callFavMerchant(
            PreferenceKeeper.getCustomerID(),
            merchantId,
            categoryId,
            PreferenceKeeper.getAccessToken()
        ) as Response<ResponseBody>?
}
