/*
 * Drives the movie voucher detail screen. callVoucherDetailAPI shows progress and asks
 * NetworkHelper for the voucher, and the answer arrives later on RxBus, where rxListener hands it
 * to the attached view. attachView creates the bus subscription and detachView releases it, so
 * attachView must run first.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.MovieVoucherDetailResponseEvent
import rx.Subscription
import rx.functions.Action1

class MovieVoucherDetailPresenter:BasePresenter<MovieVoucherDetailCallback>() {
    val networkHelper: NetworkHelper by lazy {
        NetworkHelper.getInstance()
    }
    /**
     * Set only in attachView, so calling detachView before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rxSubscription: Subscription

    override fun attachView(mvpView: MovieVoucherDetailCallback) {
        super.attachView(mvpView)
        // The listener receives every object posted on the bus, not only voucher events.
        rxSubscription = RxBus.getInstance().toObserverable().subscribe(rxListener)
    }

    override fun detachView() {
        super.detachView()
        if(!(rxSubscription.isUnsubscribed)) {
            rxSubscription.unsubscribe()
        }
    }

    // Renders the voucher detail result posted on the bus, or its error when no response came back
    private val rxListener: Action1<Any> = Action1 {
        // After detachView mvpView is null and events are ignored; otherwise the progress bar is
        // hidden for any bus event, even an unrelated one.
        mvpView?.let { view ->
            view.hideProgressBar()
            if(it is MovieVoucherDetailResponseEvent){
                val response=it.response
                // A response wins over an error; if both are null nothing is rendered beyond
                // hiding the spinner.
                if(response!=null) {
                    view.renderSuccessUI(response)
                }
                else{
                    val error=it.error
                    if(error!=null){
                        view.renderErrorUI(error)
                    }
                }
            }

        }
    }

    /**
     * A null code skips the request, so the spinner shown here is hidden only by the next bus
     * event.
     */
    fun callVoucherDetailAPI(voucherCode: String?){
        mvpView?.showProgressBar()
        if (voucherCode != null) {
            networkHelper.callMovieVoucherDetailAPI(voucherCode)
        }
    }
}
