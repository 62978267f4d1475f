/*
 * Sends a payment-retry request through the shared request builder with the stored customer ID and
 * access token, returning null when no builder exists.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

internal suspend fun callPaymentRetryAPI(request: PaymentRetryRequest): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  val customerID = PreferenceKeeper.getCustomerID()
  val accessToken = PreferenceKeeper.getAccessToken()
  return requestBuilder.callPaymentRetryKt(customerID, accessToken, request)
}
