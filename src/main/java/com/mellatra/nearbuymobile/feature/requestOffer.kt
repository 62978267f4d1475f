/*
 * Requests an offer from a merchant in a category for the stored customer.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Credentials are read from PreferenceKeeper at call time; a null requestBuilder yields null.
 */
internal suspend fun requestOffer(merchantId: String?, categoryId: String?): Response<ResponseBody>? =
    requestBuilder?.requestNSMOffer(
        PreferenceKeeper.getCustomerID(),
        merchantId,
        categoryId,
        PreferenceKeeper.getAccessToken()
    ) as Response<ResponseBody>?
