/*
 * Connects a DeeplinkFinderCallback view to NetworkHelper's deep link lookup. callApi shows
 * progress and sends the request. The reply comes back through the response handler registered in
 * init, which passes success or error to the view if one is attached.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.DeeplinkFinderCallback
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.DeeplinkFinderRequest
import com.mellatra.nearbuymobile.model.DeeplinkFinderResponse

class DeeplinkFinderPresenter : BasePresenter<DeeplinkFinderCallback>() {

    override var callBaseAttach: Boolean = true

    val networkHelper by lazy { NetworkHelper.getInstance() }

    init {
        response {
            when(it){
                // Only DEEPLINK_FINDER replies are acted on; the success payload is cast to
                // DeeplinkFinderResponse.
                ResponseTypes.DEEPLINK_FINDER -> {
                    success {
                        getMvpView()?.onSuccess(it as DeeplinkFinderResponse)
                    }

                    error {
                        getMvpView()?.onError(it)
                    }
                }

                else -> {}
            }
        }
    }

    fun callApi(request: DeeplinkFinderRequest?){
        getMvpView()?.showProgressBar()
        request?.let { networkHelper.getDeeplinkFromUrl(request)}
    }


}
