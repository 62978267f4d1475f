/*
 * Callbacks the seat selection view receives: one with a seat layout to set up the UI, one with a
 * blocked-seats response and its request to go to the order summary.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.BlockSeatsRequestModel
import com.mellatra.nearbuymobile.model.BlockedSeatsResponseModel

interface SeatSelectionMVPCallback : MVPCallBack {
    fun setUpUI(seatLayoutResponse: SeatLayoutResponse?)

    fun sendToOrderSummary(blockedSeatsResponseModel: BlockedSeatsResponseModel?, movieBlockSeatRequestModel: BlockSeatsRequestModel?)
}
