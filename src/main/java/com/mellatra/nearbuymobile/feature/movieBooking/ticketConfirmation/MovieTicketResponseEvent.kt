/*
 * Carries a ticket confirmation response or error to the presenter.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import com.mellatra.nearbuymobile.model.ErrorObject

data class MovieTicketResponseEvent(val response: TicketConfirmationResponse?,val error:ErrorObject?)
