/*
 * Fetches reservation cancellation reasons by passing the caller's user ID, parameter map and auth
 * token to the shared request builder, or returns null when no builder is set.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

internal suspend fun callReservationCancellationReasonsApi(userId: String,
                                                 params: HashMap<String, Any>,
                                                 authToken: String): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  return requestBuilder.getReservationCancellationReasons(userId, params, authToken)
}
