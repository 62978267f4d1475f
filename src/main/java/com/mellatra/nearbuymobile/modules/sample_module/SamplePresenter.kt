/*
 * In init, registers a response handler that forwards SAMPLE results to the attached view's
 * onSuccess or onError and ignores other response types; sampleKotlinResponseCall uses the
 * coroutine style, running the request on IO and inspecting its Result on the main thread.
 */
package com.mellatra.nearbuymobile.modules.sample_module

import com.mellatra.nearbuymobile.feature.BasePresenter
import com.mellatra.nearbuymobile.feature.NetworkHelper
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.discovery.ResponseTypes

import java.util.HashMap

class SamplePresenter : BasePresenter<SampleCallBack>() {

    override var callBaseAttach: Boolean = true

    val networkHelper : NetworkHelper by lazy {
        NetworkHelper.getInstance()
    }

    fun callApi(queryParams : HashMap<String, String>) {
    }

    init {
        response {
            // With no view attached, mvpView is null and the response is dropped.
            mvpView?.apply {
                when (it) {
                    ResponseTypes.SAMPLE -> {
                        success {
                            onSuccess(it)
                        }
                        error {
                            onError(it)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /* usages  for kotlin network helper */

    fun sampleKotlinResponseCall() {
        onIO {
            val query = HashMap<String, String>()

            val response = NetworkHelperKotlin.callEventListingAPI(query) // call API Calls
            // Result is either Success carrying data or Error carrying error, and this branch
            // reads whichever arrived on the main thread.
            onMain { //parse result on main thread
                when (response) {
                    is Result.Success -> {
                        response.data
                    }
                    is Result.Error -> {
                        response.error
                    }
                }
            }
        }
    }

}
