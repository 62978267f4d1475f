/*
 * Fetches the rewards listing for a user and hands the result to the attached view. getUIData
 * shows progress and starts the network call. The response handler registered in init later routes
 * REWARD_RESPONSE to setUpUI or setError and ignores other response types. Both paths do nothing
 * when no view is attached.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes

class RewardsListingPresenter: BasePresenter<RewardsListingMVPCallback>() {

    override var callBaseAttach = true

    private val networkHelper:NetworkHelper? = NetworkHelper.getInstance()

    init {
        response({
            mvpView?.let {  view ->
                when (it) {
                    ResponseTypes.REWARD_RESPONSE -> {
                        success {
                            view.setUpUI(it as? RewardsListingModel)
                        }
                        error {
                            view.setError(it)
                        }
                    }
                    else ->{}
                }
            }
        })
    }

    fun getUIData(userId:String){
        mvpView?.let {
            it.showProgressBar()
            networkHelper?.callRewardsListingAPI(userId)
        }
    }
}
