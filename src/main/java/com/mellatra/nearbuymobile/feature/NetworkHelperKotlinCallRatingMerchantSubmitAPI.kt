/*
 * Submits a merchant rating through the shared request builder with the stored access token.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.RatingMerchantRequest
import retrofit2.Response

internal suspend fun callRatingMerchantSubmitAPI(request: RatingMerchantRequest): Response<*>? {
  // A null builder returns null before the token is read.
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  val accessToken = PreferenceKeeper.getAccessToken()
  return requestBuilder.callMerchantRatingSubmitApi(request, accessToken)
}
