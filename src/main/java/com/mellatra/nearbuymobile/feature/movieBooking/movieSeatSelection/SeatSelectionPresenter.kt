/*
 * Drives the seat selection screen: it asks NetworkHelper for the seat layout or to block the
 * chosen seats, and gets the results later as events on the shared RxBus stream, which it handles
 * in call. The requests and the responses only reach the view while one is attached, and
 * attachView and detachView start and stop the bus subscription. The block request is kept in a
 * field so that the response can be sent on with it to the order summary.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.BlockedSeatsResponseEvent
import com.mellatra.nearbuymobile.feature.discovery.SeatSelectionResponseEvent
import com.mellatra.nearbuymobile.model.BlockSeatsRequestModel
import com.mellatra.nearbuymobile.model.Seat

import rx.Subscription
import rx.functions.Action1

class SeatSelectionPresenter : BasePresenter<SeatSelectionMVPCallback>(), Action1<Any>{
    /**
     * Last block request sent; call pairs it with the BlockedSeatsResponseEvent, so a newer submit
     * replaces it.
     */
    private var currentBlockedSeatsRequest: BlockSeatsRequestModel? = null
    private var seatSubscription :Subscription? = null
    private val networkHelper = NetworkHelper.getInstance()

    override fun attachView(mvpView: SeatSelectionMVPCallback) {
        super.attachView(mvpView)
        // Subscribes when there is no subscription yet or the held one reports isUnsubscribed, so
        // reattaching does not add a second listener; the elvis runs only when the field is null,
        // because let returns Unit otherwise.
        seatSubscription?.let {
            if(it.isUnsubscribed){
                subscribe()
            }
        }?: subscribe()
    }

    override fun detachView() {
        super.detachView()
        RxBus.getInstance().unSubscribe(seatSubscription)
    }

    fun subscribe() {
        seatSubscription= RxBus.getInstance().toObserverable().subscribe(this)
    }

    /**
     * The layout call starts only while a view is attached; its result returns through call as a
     * SeatSelectionResponseEvent.
     */
    fun getUIData(seatLayoutRequest: SeatLayoutRequest) {
        mvpView?.let {
            it.showProgressBar()
            networkHelper?.callSeatLayoutAPI(seatLayoutRequest)
        }
    }

    fun submitSeatSelection(
        selectedSeats: ArrayList<ModelRows>,
        totalareas: ArrayList<SeatLayoutResponse.ModelAreas>,
        transactionId:String?
    ) {
        val seats = arrayListOf<Seat>()
        // Areas are keyed by number, and when two areas share a number the last one wins. Example:
        // a seat with areaId 3 takes its categoryCode and offerId from the area numbered 3, or
        // gets nulls for both when no area matches.
        val areaMap = totalareas.associateBy { it.number }

        selectedSeats.forEach {
            // Seats with a null areaId are left out of the request.
            it.areaId?.toInt()?.let { areaId ->
                val area = areaMap[areaId]
                seats.add(
                    Seat(area?.categoryCode, areaId.toString(), it.number.toString(), it.rowNumber.toString(),area?.let { found -> found.offerId.toString() })
                )
            }
        }
        val request = BlockSeatsRequestModel(seats,transactionId)
        currentBlockedSeatsRequest = request
        mvpView?.run {
            showProgressBar()
            networkHelper?.callSubmitSeatSelectionAPI(request)
        }
    }

    /**
     * Receives every event on the bus: while a view is attached, any event hides the progress bar,
     * and only the two response types are acted on. A null response counts as failure, and its
     * error goes to the view.
     */
    override fun call(o: Any?) {
        mvpView?.run {
            hideProgressBar()
            if (o is BlockedSeatsResponseEvent) {
                if (o.response != null)
                    sendToOrderSummary(
                        o.response,
                        currentBlockedSeatsRequest
                    )
                else setSeatSelectionError(o.error, false)
            } else if (o is SeatSelectionResponseEvent) {
                if (o.response != null)
                    setUpUI(o.response)
                else setSeatSelectionError(o.error, true)
            }
        }
    }

}
