/*
 * Connects a prepaid thank-you view to the network layer. Each public method shows the view's
 * progress bar and then starts a request. Results come back through the handler registered in
 * init, which chooses the view callback from the response type and from success or error. Both
 * directions go through mvpView. With no view attached, the methods start no request and the
 * handler updates nothing.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.CustomerParam
import com.mellatra.nearbuymobile.model.PrepaidThankYouResponse

class PrepaidThankYouPresenter : BasePresenter<PrepaidThankYouCallback>() {
    /**
     * Created on first access, so the singleton is fetched only once a request is made.
     */
    val networkHelper: NetworkHelper by lazy {
        NetworkHelper.getInstance()
    }

    override var callBaseAttach: Boolean = true

    init {
        // Handles only the two prepaid thank-you response types. The else branch drops every other
        // type without touching the view.
        response { responseType ->
            mvpView?.let {view ->
                when (responseType) {
                    ResponseTypes.PREPAID_THANK_YOU_RESPONSE -> {

                        // The safe cast gives the view null instead of throwing when the data is
                        // not a PrepaidThankYouResponse.
                        success {data ->
                            view.renderSuccessUI(data as? PrepaidThankYouResponse)
                        }

                        error {error ->
                            view.renderErrorUI(error)
                        }

                    }
                    ResponseTypes.EMAIL_CAPTURE_RESPONSE -> {
                        // The success payload is ignored here, because the view only needs to know
                        // the capture succeeded.
                        success {
                            view.showEmailCaptureSuccessUI()
                        }

                        error {error ->
                            view.showEmailCaptureErrorUI(error)
                        }
                    }
                    else -> {}
                }

            }
        }
    }


    fun getThankYouResponse(userId: String, orderId: String, queryMap: HashMap<String, String>?) {
        // The progress bar is shown before the request starts, so it is up for the whole call.
        // This callback never hides it.
        mvpView?.let { mvpView ->
            mvpView.showProgressBar()
            networkHelper.getPrepaidThankYouResponse(userId, orderId, queryMap)
        }
    }

    fun callEmailCaptureAPI(params : Pair<String,String>){
        mvpView?.let { mvpView ->
            mvpView.showProgressBar()
            // The pair is split: first goes as the leading argument, and second becomes the email
            // field of the CustomerParam body.
            networkHelper.callEmailCaptureAPI(params.first,CustomerParam(email = params.second))
        }

    }
}
