/*
 * Turns request results into event objects and posts them through the RxBus singleton. Each typed
 * method wraps a nullable error and a nullable response in its own event class, then sends it. The
 * generic method does the same and adds a ResponseTypes tag. The object holds no state and each
 * call builds a fresh event. Nothing checks that exactly one of the two arguments is non-null, so
 * both-null or both-set pairs are posted unchanged.
 */
package com.mellatra.nearbuymobile.feature.discovery

import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.notificationcenter.NotificationCenterResponse
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.MovieDetailModel
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListEvent
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListResponse
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutResponse
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.MovieTicketResponseEvent
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.TicketConfirmationResponse
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel
import com.mellatra.nearbuymobile.model.BlockedSeatsResponseModel
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.MovieVoucherDetailResponse

object EventPublisherKotlin {

    fun sendNotificationResponseEvent(errorObject: ErrorObject?, response: NotificationCenterResponse?) {
        // Parameters arrive as (error, response) but every event constructor here takes (response,
        // error), so keep this order swap when adding senders.
        val eventObject = NotificationResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    fun sendEmailCaptureResponseEvent(errorObject: ErrorObject?, response: SuccessModel?) {
        val eventObject = EmailCaptureResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    fun sendSeatLayoutResponseEvent(errorObject: ErrorObject?, response: SeatLayoutResponse?) {
        // The posted class is SeatSelectionResponseEvent, not a seat-layout-named type, so
        // subscribers for seat layouts receive that class.
        val eventObject = SeatSelectionResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    fun sendMovieProductResponseEvent(errorObject: ErrorObject?, response: MovieProductListResponse?) {
        // This event class comes from the movieProductListing package rather than this one.
        val eventObject = MovieProductListEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }
    fun sendMovieDetailResponseEvent(errorObject: ErrorObject?, response: MovieDetailModel?) {
        val eventObject = MovieDetailResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    fun sendMovieVoucherDetailResponseEvent(errorObject: ErrorObject?, response: MovieVoucherDetailResponse?) {
        val eventObject = MovieVoucherDetailResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    fun sendBlockedSeatsResponseEvent(errorObject: ErrorObject?, response: BlockedSeatsResponseModel?) {
        val eventObject = BlockedSeatsResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    fun sendTicketConfirmationResponseEvent(errorObject: ErrorObject?, response: TicketConfirmationResponse?) {
        // Ticket confirmations are posted as MovieTicketResponseEvent, whose name differs from
        // this method's.
        val eventObject = MovieTicketResponseEvent(response, errorObject)
        RxBus.getInstance().send(eventObject)
    }

    /**
     * Send Generic Response for Rx bus
    */

    fun <T> sendResponseEvent(errorObject: ErrorObject?, response: T?, type: ResponseTypes) {
        // T is erased at runtime, so the ResponseTypes value is the only tag this method attaches
        // beside the payload.
        val responseEvent = ResponseEvent(response, errorObject, type)
        RxBus.getInstance().send(responseEvent)
    }

}
