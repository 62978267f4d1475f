/*
 * Passes a reservation cancellation to the shared request builder, using the user ID, booking ID,
 * body, query map and auth token that the caller supplies.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest
import java.util.HashMap
import retrofit2.Response

internal suspend fun callReservationCancellationApi(userId: String,
                                  bookingId: String,
                                  body: CancelBookingRequest,
                                  queryParam: HashMap<String, Any>,
                                  authToken: String): Response<*>? {
  // Unlike the payment calls, nothing is read from PreferenceKeeper, and a missing builder gives
  // null.
  val requestBuilder = NetworkHelperKotlin.requestBuilder ?: return null
  return requestBuilder.cancelReservation(userId, bookingId, body, queryParam, authToken)
}
