/*
 * Carries a seat layout response or an error, without the ResponseTypes tag that ResponseEvent
 * has.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutResponse
import com.mellatra.nearbuymobile.model.ErrorObject

data class SeatSelectionResponseEvent(
    val response: SeatLayoutResponse?,
    val error: ErrorObject?
)
