/*
 * Fetches notification-center data by asking NetworkHelper to call the API, then receives the
 * answer as an event on the shared RxBus and passes it to the attached view.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.NotificationResponseEvent
import rx.Subscription
import rx.functions.Action1

class NotificationCenterPresenter : BasePresenter<NotificationCenterMVPCallback>(), Action1<Any>{

    private val networkHelper =  NetworkHelper.getInstance()

    private var notificationSubscription: Subscription?= null

    /**
     * Subscribes only when there is no subscription or the old one has ended, so attaching again
     * does not add a second listener.
     */
    override fun attachView(mvpView: NotificationCenterMVPCallback?) {
        super.attachView(mvpView)

        if (notificationSubscription != null) {
            if (notificationSubscription!!.isUnsubscribed) {
                subscribe()
            }
        } else {
            subscribe()
        }
    }

    override fun detachView() {
        super.detachView()
        RxBus.getInstance().unSubscribe(notificationSubscription)
    }

    fun subscribe() {
        notificationSubscription = RxBus.getInstance().toObserverable().subscribe(this)
    }

    fun getUIData(){
        mvpView?.let {
            it.showProgressBar()
            networkHelper?.callNotificationCenterAPI()
        }
    }

    /**
     * Every bus event hides the progress bar, but only a NotificationResponseEvent reaches the
     * view: its response if present, otherwise its error.
     */
    override fun call(obj: Any?) {
        mvpView?.hideProgressBar()

        if (obj is NotificationResponseEvent){
            if(obj.response != null)
                mvpView?.setUpUI(obj.response)
            else mvpView?.setError(obj.error)
        }
    }
}
