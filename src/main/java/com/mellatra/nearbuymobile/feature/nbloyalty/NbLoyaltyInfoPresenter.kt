/*
 * Presents loyalty information to an NbLoyaltyInfoCallBack view. Each call method shows a progress
 * bar and starts a request through the lazily obtained NetworkHelper instance. The handler
 * registered in init routes NB_LOYALTY_RESPONSE results to the view's success or error rendering.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NbLoyaltyInfoCallBack
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse
import java.util.HashMap

class NbLoyaltyInfoPresenter : BasePresenter<NbLoyaltyInfoCallBack>() {
    val networkHelper: NetworkHelper by lazy {
        NetworkHelper.getInstance()
    }
    override var callBaseAttach: Boolean = true

    init {
        // When no view is attached, nothing is rendered, and response types other than
        // NB_LOYALTY_RESPONSE are ignored.
        response {
            mvpView?.let { mvpView ->
                when (it) {
                    ResponseTypes.NB_LOYALTY_RESPONSE -> {
                        // A payload that is not an NbLoyaltyInformationResponse reaches
                        // renderSuccessUI as null through the safe cast.
                        success { data ->

                            mvpView.renderSuccessUI((data as? NbLoyaltyInformationResponse))

                        }
                        error { error ->
                            mvpView.renderErrorUI(error)

                        }
                    }
                    else -> {}

                }
            }
        }
    }

    fun callNbLoyaltyInfo(queryParams: HashMap<String, String>){
        mvpView?.showProgressBar()
        networkHelper.getNbLoyaltyResponse(queryParams)
    }

    fun callHowToUseApi(qrCode :String?){
        mvpView?.showProgressBar()
        networkHelper.getNbLoyaltyHowToUseResponse(qrCode)
    }
}
