/*
 * Fetches smart-filter form data off the main thread and publishes it through LiveData. It also
 * drives the inherited progress and error streams. getFormData turns progress on, calls the
 * network helper on IO with the stored access token, then switches back to the main context. There
 * it turns progress off and posts either the response or the error.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

import java.util.HashMap

class SmartFilterViewModel(private val mainApplication: MainApplication) : AppBaseViewModel() {


    val formDataResponse = MutableLiveData<SmartFilterResponse>()


    fun observeFormDataResponse(): LiveData<SmartFilterResponse> {
        return formDataResponse;
    }


    /**
     * queryParams may be null; it is passed unchanged to the network helper.
     */
    fun getFormData(queryParams: HashMap<String, String>?) {

        isShowProgress.postValue(true)
        onIO {
            val result =
                NetworkHelperKotlin.getSmartFilterData(PreferenceKeeper.getAccessToken(), queryParams)
            onMain {
                // Progress is cleared before the result is checked, so it ends on both success and
                // error.
                isShowProgress.postValue(false)
                when (result) {
                    is Result.Success -> {
                        formDataResponse.postValue(result.data)
                    }
                    is Result.Error -> {
                        apiError.postValue(result.error)
                    }
                }
            }
        }
    }


}
