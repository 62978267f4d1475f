/*
 * Removes a merchant in a category from the stored customer's favourites, mirroring
 * makeMerchantFav with the same argument order.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun makeMerchantUnFav(
    merchantId: String?,
    categoryId: String?
): Response<ResponseBody>? {
    // A null requestBuilder short-circuits to null, so callers must treat null as no response.
    return requestBuilder
        ?.callUnFavMerchant(
            PreferenceKeeper.getCustomerID(),
            merchantId,
            categoryId,
            PreferenceKeeper.getAccessToken()
        ) as Response<ResponseBody>?
}
