/*
 * Connects the confirmation screen to the network layer. Request methods show progress and fire
 * NetworkHelper calls, and results come back later on the RxBus stream, which this presenter
 * consumes as an Action1. call() hides progress and routes order-status and email-capture events
 * to the view. The subscription is opened on attach and released on detach, and requests and
 * results are ignored while no view is attached.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.ResponseEvent
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.CustomerParam
import rx.Subscription
import rx.functions.Action1

class MovieTicketPresenter : BasePresenter<MovieTicketCallBack>(), Action1<Any?> {

    private var movieListSubscription: Subscription?=null

    private val networkHelper: NetworkHelper? = NetworkHelper.getInstance();
    override fun call(obj: Any?) {
        // Events arriving with no view are dropped, and the progress bar is hidden for every event
        // received, even unrelated ones.
        getMvpView()?.let { view ->
            view.hideProgressBar()
            when (obj) {
                is MovieTicketResponseEvent -> {
                    val event = obj as MovieTicketResponseEvent
                    // A present response wins; otherwise setError gets the event's error, which
                    // may itself be null.
                    event.response?.let { response ->
                        view.setResponse(response)
                    } ?: view.setError(event.error)
                }
                is ResponseEvent<*> -> if (obj.type == ResponseTypes.EMAIL_CAPTURE_RESPONSE) {
                    val event = obj as ResponseEvent<*>
                    if (event.response != null) {
                        view.showEmailCaptureSuccessUI()
                    } else {
                        // If both response and error are null, no email UI is shown.
                        event.error?.let { error -> view.showEmailCaptureErrorUI(error) }
                    }

                }
                else -> {}
            }
        }
    }

    override fun attachView(mvpView: MovieTicketCallBack) {
        super.attachView(mvpView)

        // Subscribes only when there is no subscription or the previous one is unsubscribed, so
        // repeated attaches do not add duplicate listeners.
        movieListSubscription?.let { if(it.isUnsubscribed) subscribe() } ?: subscribe()

    }

    fun getOrderStatus(userId: String, orderId: String,queryMap:HashMap<String,String>?) {
        getMvpView()?.let {
            it.showProgressBar()
            networkHelper?.getTicketConfirmationResponse(userId,orderId,queryMap)
        }
    }

    fun callEmailCaptureAPI(params:Pair<String,String>) {
        getMvpView()?.let {
            it.showProgressBar()
            // The pair's first value is passed directly, and the email (second value) goes in as
            // CustomerParam's third argument.
            networkHelper?.callEmailCaptureAPI(params.first, CustomerParam(false,null,params.second))
        }
    }

    override fun detachView() {
        super.detachView()
        // The reference is kept, and attachView resubscribes once it reports isUnsubscribed.
        movieListSubscription?.let { RxBus.getInstance().unSubscribe(it) }

    }

    fun subscribe()
    {
        movieListSubscription=RxBus.getInstance().toObserverable().subscribe(this)

    }
}
