/*
 * Saves the customer's chosen payment mode by sending a PaymentModeRequest with the stored
 * customer ID and access token.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun savePaymentMode(request: PaymentModeRequest): Response<ResponseBody>? {
    // Returns null without a request when requestBuilder is null; otherwise the raw response goes
    // back to the caller to inspect.
    return requestBuilder?.savePaymentModeApi(
        PreferenceKeeper.getCustomerID(),
        PreferenceKeeper.getAccessToken(),
        request
    )  as Response<ResponseBody>?
}
