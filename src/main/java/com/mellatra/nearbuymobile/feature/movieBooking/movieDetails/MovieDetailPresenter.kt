/*
 * Loads movie details for an attached view. getUIData shows progress and starts a network call,
 * and the result arrives later on the RxBus, which this presenter observes as an Action1.
 * attachView subscribes to the bus and detachView hands the subscription to RxBus to unsubscribe,
 * so getUIData's result is handled only while a view is attached and subscribed. call then routes
 * the event to setUpUI, or to setError when there is no response.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import com.mellatra.nearbuymobile.feature.discovery.MovieDetailResponseEvent

import java.util.HashMap

import rx.Subscription
import rx.functions.Action1

class MovieDetailPresenter : BasePresenter<MovieDetailMVPCallback>(), Action1<Any> {

    private val networkHelper: NetworkHelper? = NetworkHelper.getInstance()

    private var movieDetailSubscription: Subscription? = null

    override fun attachView(mvpView: MovieDetailMVPCallback) {
        super.attachView(mvpView)
        // A new subscription is made only when none exists yet or the previous one is
        // unsubscribed. This keeps repeated attaches from stacking live subscriptions.
        if(movieDetailSubscription != null){
            if (movieDetailSubscription?.isUnsubscribed ?: false){
                subscribe()
            }
        } else{
            subscribe()
        }
    }

    override fun detachView() {
        super.detachView()
        RxBus.getInstance().unSubscribe(movieDetailSubscription)
    }

    fun subscribe(){
        movieDetailSubscription = RxBus.getInstance().toObserverable().subscribe(this)
    }

    fun getUIData(productId : String, isMerchant : Boolean, queryParams : HashMap<String, String>){
        // With no view attached, no progress is shown and no request is made.
        getMvpView()?.apply {
            showProgressBar()
            if(isMerchant){
                networkHelper?.callMerchantMovieDetailAPI(productId, queryParams)
            } else{
                networkHelper?.callMovieDetailAPI(productId, queryParams)
            }
        }
    }

    override fun call(obj: Any?) {
        getMvpView()?.apply {
            // Progress is hidden for every bus event, including events that are not a
            // MovieDetailResponseEvent.
            hideProgressBar()
            if(obj is MovieDetailResponseEvent){
                val response = obj.response
                // A null response is treated as a failure and its error is passed to the view.
                if(response != null){
                    setUpUI(response)
                } else {
                    setError(obj.error)
                }
            }
        }
    }
}
