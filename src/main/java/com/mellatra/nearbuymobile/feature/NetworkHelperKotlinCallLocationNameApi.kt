/*
 * Sends a location-name query map through the shared request builder, or returns null when no
 * builder is set.
 */
package com.mellatra.nearbuymobile.feature

import java.util.HashMap
import retrofit2.Response

internal suspend fun callLocationNameApi(queryHashMap: HashMap<String, Any>): Response<*>? {
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  return requestBuilder.callLocationNameApi(queryHashMap)
}
