/*
 * Loads the movie product list for a view and relays the result back to it. getMoviesData can show
 * a progress bar and asks NetworkHelper to fetch the list. The result arrives later on the RxBus,
 * which this presenter listens to as an Action1 while a view is attached. call then hides the
 * progress bar and passes the view either the response or the error. Events of any other type only
 * hide the progress bar.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.RxBus
import rx.Subscription
import rx.functions.Action1

class MovieListingPresenter : BasePresenter<MovieProductListingCallback>(), Action1<Any?> {
    private val networkHelper: NetworkHelper? = NetworkHelper.getInstance()
    private var movieListSubscription: Subscription? = null

    override fun call(`object`: Any?) {
        mvpView?.apply {
            hideProgressBar()
            when (`object`) {
                is MovieProductListEvent -> {
                    if (`object`.response != null) {
                        setResponse(`object`.response)
                    } else {
                        setError(`object`.error)
                    }
                }
            }
        }
    }

    override fun attachView(mvpView: MovieProductListingCallback?) {
        super.attachView(mvpView)

        // A new bus subscription is made only when there is none or the last one was unsubscribed,
        // so attaching again does not register this listener twice.
        if (movieListSubscription != null) {
            if (movieListSubscription!!.isUnsubscribed) {
                subscribe()
            }
        } else {
            subscribe()
        }
    }

    fun getMoviesData(queryMap: HashMap<String, String>, showProgress: Boolean) {
        mvpView?.apply {
            if (showProgress)
                showProgressBar()
            networkHelper?.callMovieProductListing(queryMap)
        }
    }

    fun subscribe() {
        movieListSubscription = RxBus.getInstance().toObserverable().subscribe(this)
    }

    override fun detachView() {
        super.detachView()
        if (movieListSubscription != null)
            RxBus.getInstance().unSubscribe(movieListSubscription)
    }

}
