/*
 * Requests partner credits through the shared request builder using the stored access token,
 * returning null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

internal suspend fun callPartnerCreditsAPI(): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  val accessToken = PreferenceKeeper.getAccessToken()
  return requestBuilder.callPartnerCreditAPI(accessToken)
}
