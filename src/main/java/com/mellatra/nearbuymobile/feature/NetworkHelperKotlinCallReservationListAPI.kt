/*
 * Fetches the reservation list by passing the user ID, a string-valued query map and the auth
 * token to the shared request builder, or returns null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

internal suspend fun callReservationListAPI(userId: String,
                              queryParam: HashMap<String, String>,
                              authToken: String): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  return requestBuilder.getReservationList(userId, queryParam, authToken)
}
