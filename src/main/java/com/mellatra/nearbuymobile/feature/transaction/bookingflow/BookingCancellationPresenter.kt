/*
 * Starts cancellation-related network requests for bookings, vouchers and reservations, and passes
 * their outcomes on to the attached view. Each request method shows a progress bar and fires the
 * request without waiting for a return value; outcomes come back later as events on the RxBus. The
 * presenter subscribes to the bus on attach and unsubscribes on detach. The reservation methods
 * instead run the request on IO, then hide the progress bar and publish the result through
 * EventPublisher on the main thread.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.EventPublisher
import com.mellatra.nearbuymobile.feature.user.login.SuccessModel
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import java.util.HashMap

import rx.Subscription
import rx.functions.Action1

/**
 * Implementing Action1<Any> makes the presenter its own bus subscriber, so every event posted to
 * the RxBus while subscribed passes through call().
 */
class BookingCancellationPresenter : BasePresenter<BookingCancellationMVPCallback>(), Action1<Any> {

    private var networkHelper: NetworkHelper? = null
    /**
     * A non-null subscription that is not yet unsubscribed means the presenter is already
     * listening to the bus.
     */
    private var bookingCancellationSubsciption: Subscription? = null

    override fun attachView(mvpView: BookingCancellationMVPCallback) {
        super.attachView(mvpView)
        // This guard keeps a repeated attachView without a detach from adding a second
        // subscription, which would deliver each event to call() twice.
        if (bookingCancellationSubsciption != null && !bookingCancellationSubsciption!!.isUnsubscribed)
            return
        bookingCancellationSubsciption = RxBus.getInstance().toObserverable().subscribe(this)
    }

    override fun detachView() {
        super.detachView()
        // The field is kept after detaching, so the isUnsubscribed check in attachView lets the
        // next attach subscribe again.
        RxBus.getInstance().unSubscribe(bookingCancellationSubsciption)
    }

    fun callBookingCancellationReasonsApi(params: HashMap<String, Any>){
        // With no view, nothing happens: no progress bar is shown and no request is sent.
        if (mvpView!=null){
            mvpView.showProgressBar()
            // The helper's call returns nothing used here; the outcome arrives later through
            // call() as a bus event.
            networkHelper = NetworkHelper.getInstance()
            networkHelper!!.callBookingCancellationReasonsApi(params)
        }
    }

    fun callVoucherCancellationReasonsApi(params: HashMap<String, Any>){
        if (mvpView!=null){
            mvpView.showProgressBar()
            networkHelper = NetworkHelper.getInstance()
            networkHelper!!.callVoucherCancellationReasonsApi(params)
        }
    }

    /**
     * JvmOverloads also generates a two-argument version for Java callers, and that version passes
     * null as payLoad.
     */
    @JvmOverloads
    fun callBookingCancelApi(bookingId: String, cancelBookingRequest: CancelBookingRequest, payLoad: HashMap<String,Any>? = null){
        if (mvpView!=null){
            mvpView.showProgressBar()
            networkHelper = NetworkHelper.getInstance()
            networkHelper!!.callBookingCancelApi(bookingId, cancelBookingRequest, payLoad)
        }
    }

    fun callVoucherCancelApi(orderId:String,cancelVoucherRequest: CancelVoucherRequest){
        if (mvpView!=null){
            mvpView.showProgressBar()
            networkHelper = NetworkHelper.getInstance()
            networkHelper!!.callVoucherCancelApi(orderId, cancelVoucherRequest)
        }
    }

    fun callBookingExpiredFeedbackApi(bookingId: String, cancelBookingRequest: CancelBookingRequest){
        if (mvpView!=null){
            mvpView.showProgressBar()
            networkHelper = NetworkHelper.getInstance()
            networkHelper!!.callBookingExpiredFeedbackApi(bookingId, cancelBookingRequest)
        }
    }

    /**
     * Each branch checks isViewAttached before touching the view. The progress bar stays visible
     * when the event's showProgressBar is true. A null errorObject is treated as success, so the
     * result field goes to the view; otherwise only the error does.
     */
    override fun call(result: Any) {
        if (result is BookingCancellationReasonsEvent){
            if (isViewAttached){
                if (!result.showProgressBar)mvpView.hideProgressBar()
                if (result.errorObject==null) {
                    mvpView.setBookingCancellationReasonsResult(result.bookingCancelModel)
                } else {
                    mvpView.setBookingCancellationReasonsError(result.errorObject)
                }
            }
        }

        if (result is BookingCancelEvent){
            if (isViewAttached){
                if (!result.showProgressBar)mvpView.hideProgressBar()
                if (result.errorObject==null) {
                    mvpView.setBookingCancelResult(result.result)
                } else {
                    mvpView.setBookingCancelError(result.errorObject)
                }
            }
        }

        if (result is BookingExpiredFeedbackEvent){
            if (isViewAttached){
                if (!result.showProgressBar)mvpView.hideProgressBar()
                if (result.errorObject==null) {
                    mvpView.setBookingExpiredFeedbackResult(result.result)
                } else {
                    mvpView.setBookingExpiredFeedbackError(result.errorObject)
                }
            }
        }
    }

    // Reservation API: called on IO, result published through EventPublisher on the main thread
    fun callReservationCancellationReasonsApi(deepLinkParams: HashMap<String, Any>) {
        // The progress bar is hidden in the onMain block below on both success and error, not
        // through call().
        if (mvpView != null) {
            mvpView.showProgressBar()
            onIO {
                // The customer ID and access token are read from PreferenceKeeper at the moment
                // the IO work runs, not when the method is called.
                val result = NetworkHelperKotlin.callReservationCancellationReasonsApi(
                    PreferenceKeeper.getCustomerID(),
                    PreferenceKeeper.getAccessToken(),
                    deepLinkParams
                )
                onMain {
                    mvpView.hideProgressBar()
                    // Exactly one argument is non-null: on Success the error slot is null and the
                    // data is cast to BookingCancelModel; on Error the data slot is null.
                    when (result) {
                        is Result.Success ->
                            EventPublisher.getInstance()
                                .setBookingCancellationReasonsEvent(null, result.data as BookingCancelModel?)

                        is Result.Error ->
                            EventPublisher.getInstance().setBookingCancellationReasonsEvent(result.error, null)
                    }
                }
            }
        }
    }

    // Reservation API: called on IO, result published through EventPublisher on the main thread
    fun callReservationCancelApi(bookingId: String, cancelBookingRequest: CancelBookingRequest,
                                 deepLinkParams: HashMap<String, Any>? = null) {
        if (mvpView != null) {
            mvpView.showProgressBar()
            onIO {
                // deepLinkParams defaults to null; there is no JvmOverloads here, so Java callers
                // must pass it explicitly.
                val result = NetworkHelperKotlin.callReservationCancellationApi(
                    PreferenceKeeper.getCustomerID(),
                    bookingId,
                    cancelBookingRequest,
                    PreferenceKeeper.getAccessToken(),
                    deepLinkParams
                )
                onMain {
                    mvpView.hideProgressBar()
                    // Success data is cast to SuccessModel and published as a BookingCancelEvent
                    // with a null error, the same event type that callBookingCancelApi's outcome
                    // arrives as in call().
                    when (result) {
                        is Result.Success ->
                            EventPublisher.getInstance().setBookingCancelEvent(null, result.data as SuccessModel?)

                        is Result.Error ->
                            EventPublisher.getInstance().setBookingCancelEvent(result.error, null)
                    }
                }
            }
        }
    }
}
