/*
 * Sends a new-user email capture request and routes its result to a DialogCallback view. The
 * result arrives as an EmailCaptureResponseEvent on RxBus, not as a return value. attachView
 * therefore subscribes to the bus, and detachView unsubscribes.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.EmailCaptureResponseEvent
import com.mellatra.nearbuymobile.model.CustomerParam

import rx.Subscription
import rx.functions.Action1

class DialogPresenter : BasePresenter<DialogCallback>() {

    val networkHelper by lazy { NetworkHelper.getInstance() }
    private  lateinit var rxSubscription: Subscription

    override fun attachView(mvpView: DialogCallback) {
        super.attachView(mvpView)
        // The subscription exists only after attachView, and detachView reads this lateinit field,
        // so detachView must follow attachView.
        rxSubscription = RxBus.getInstance().toObserverable().subscribe (rxListener)
    }

    private val rxListener = Action1<Any> { event ->
        getMvpView()?.let {
            // Progress is hidden for any bus event, not only email capture events.
            it.hideProgressBar()
            if(event is EmailCaptureResponseEvent){
                if(event.response != null){
                    it.showEmailCaptureSuccessUI()
                }else{
                    event.error?.let { it1 -> it.showEmailCaptureErrorUI(it1) }
                }

            }
        }
    }




    override fun detachView() {
        super.detachView()
        if(!rxSubscription.isUnsubscribed)
            rxSubscription.unsubscribe()
    }


    /**
     * Does nothing when no view is attached; the outcome comes back later through rxListener.
     */
    fun callEmailCaptureAPI(email : String) {
        getMvpView()?.let {
            it.showProgressBar()
            networkHelper.callNewUserEmailCaptureAPI(CustomerParam(true, null, email))
        }
    }
}
