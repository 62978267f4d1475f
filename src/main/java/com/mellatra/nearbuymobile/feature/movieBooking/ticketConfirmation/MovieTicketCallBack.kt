/*
 * Contract for the ticket confirmation view: it gets the ticket response and shows the success or
 * error state after email capture.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import com.mellatra.nearbuymobile.feature.MVPCallBack
import com.mellatra.nearbuymobile.model.ErrorObject

interface MovieTicketCallBack : MVPCallBack {
    fun setResponse(movieTicketRespose: TicketConfirmationResponse? = null)
    fun showEmailCaptureSuccessUI()
    fun showEmailCaptureErrorUI(error: ErrorObject?)

}
