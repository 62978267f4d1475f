/*
 * Sends a payment-mode request through the shared request builder with the stored customer ID and
 * access token added, or returns null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

internal suspend fun callPaymentModeApi(paymentModeRequest: PaymentModeRequest): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  val customerId = PreferenceKeeper.getCustomerID()
  val accessToken = PreferenceKeeper.getAccessToken()
  return requestBuilder.callPaymentModeApiKt(customerId, accessToken, paymentModeRequest)
}
