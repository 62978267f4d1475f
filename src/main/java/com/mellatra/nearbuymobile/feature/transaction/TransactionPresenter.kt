/*
 * Sends an email capture request and reports its outcome to the view through an RxBus
 * subscription. attachView subscribes the listener and detachView unsubscribes it, so attachView
 * must run first; otherwise the lateinit subscription is read before it is set. While a view is
 * attached, every bus event hides the progress bar, but only email capture events lead to a
 * success or error call.
 */
package com.mellatra.nearbuymobile.feature.transaction

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.ResponseEvent
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.CustomerParam
import rx.Subscription
import rx.functions.Action1

class TransactionPresenter : BasePresenter<TransactionCallback>() {

    val networkHelper: NetworkHelper by lazy { NetworkHelper.getInstance() }

    private lateinit var rxSubscription: Subscription

    private val rxListener = object : Action1<Any> {
        override fun call(response: Any?) {
            mvpView?.run {
                hideProgressBar()
                when (response) {
                    is ResponseEvent<*> -> if (response.type == ResponseTypes.EMAIL_CAPTURE_RESPONSE) {
                        // A non-null response means success. The error is checked only when the
                        // response is null, and if both are null nothing is shown.
                        response.response?.run {
                            showEmailCaptureSuccessUI()
                        } ?: run {
                            response.error?.run {
                                showEmailCaptureErrorUI(this)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun attachView(mvpView: TransactionCallback) {
        super.attachView(mvpView)
        rxSubscription = RxBus.getInstance().toObserverable().subscribe(rxListener)
    }

    override fun detachView() {
        super.detachView()
        if (!rxSubscription.isUnsubscribed) {
            rxSubscription.unsubscribe()
        }
    }

    /**
     * params.first is passed through as given, null included, and params.second becomes the
     * customer's email.
     */
    fun callEmailCaptureAPI(params: Pair<String?, String>) {
        mvpView?.run {
            showProgressBar()
            networkHelper.callEmailCaptureAPI(params.first, CustomerParam(email = params.second))
        }
    }
}
