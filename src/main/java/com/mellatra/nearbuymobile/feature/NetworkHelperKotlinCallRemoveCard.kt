/*
 * Sends a saved-card removal request through the shared request builder with the stored customer
 * ID and access token, or returns null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

internal suspend fun callRemoveCard(removeCardRequest: RemoveCardRequest): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  val customerID = PreferenceKeeper.getCustomerID()
  val accessToken = PreferenceKeeper.getAccessToken()
  // Here the token is passed last, after the request body.
  return requestBuilder.removeSavedCardKt(customerID, removeCardRequest,  accessToken)
}
