/*
 * Starts a bill payment by sending the InitiatePaymentRequest with the stored customer ID and
 * access token, returning the raw response body.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Here the token comes before the request body.
 */
internal suspend fun payBill(req: InitiatePaymentRequest): Response<ResponseBody>? =
    requestBuilder?.kotlinInitiatePaymentApi(
        PreferenceKeeper.getCustomerID(),
        PreferenceKeeper.getAccessToken(),
        req
    ) as Response<ResponseBody>?
