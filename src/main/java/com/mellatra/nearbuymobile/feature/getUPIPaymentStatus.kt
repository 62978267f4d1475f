/*
 * Asks the backend for a UPI payment's status, sending the transaction ID, the UPI app's response
 * map and the payment mode.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun getUPIPaymentStatus(
    transactionId: String,
    upiAppResponseMap: Map<String, String?>?,
    paymentMode: String
): Response<ResponseBody>? {
    // Yields null with no request when requestBuilder is null; the customer ID and token are read
    // fresh on each call.
    return requestBuilder?.upiPaymentStatus(
        PreferenceKeeper.getCustomerID(),
        transactionId,
        PreferenceKeeper.getAccessToken(),
        upiAppResponseMap,
        paymentMode
    ) as Response<ResponseBody>?
}
