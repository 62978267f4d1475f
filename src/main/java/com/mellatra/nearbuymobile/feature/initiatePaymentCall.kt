/*
 * Starts payment for an order summary request through requestBuilder.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

/**
 * The customer id and access token are read from PreferenceKeeper each time the call runs, osType
 * is passed through unchanged, and the result is null if requestBuilder is null.
 */
internal suspend fun initiatePaymentCall(osType: String, initiatePaymentRequest: InitiatePaymentRequest) = requestBuilder?.initiatePaymentApiKt(PreferenceKeeper.getCustomerID(), PreferenceKeeper.getAccessToken(), osType, initiatePaymentRequest)
