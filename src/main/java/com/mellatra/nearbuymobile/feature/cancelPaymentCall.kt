/*
 * Suspending wrapper that cancels a payment through requestBuilder, using the customer id and
 * access token stored in PreferenceKeeper.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

/**
 * Both stored values are read each time the call runs, and the result is null when requestBuilder
 * is null.
 */
internal suspend fun cancelPaymentCall(paymentModeRequest: PaymentModeRequest) = requestBuilder?.callCancelPaymentApiKt(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), paymentModeRequest)
