/*
 * Fetches a UPI payment status from the network and publishes the outcome through LiveData.
 * callPaymentStatusAPI turns showProgress on, runs the request inside the base class's onIO block,
 * then turns showProgress off and posts either a Triple or null to paymentStatusResponse.
 * Observers should treat a null emission as a failed status call.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle

import java.util.HashMap

import kotlinx.coroutines.launch

class OrderSummaryViewModel(val application: MainApplication) : AppBaseViewModel() {

    /**
     * Bundles the gateway status with the two caller-supplied objects, passed through unchanged,
     * so one emission carries everything the observer needs.
     */
    val paymentStatusResponse : MutableLiveData<Triple<PGResponse?, PaymentResponse?, TransactionScreenBundle?>> = MutableLiveData()
    val showProgress = MutableLiveData<Boolean>()


    fun callPaymentStatusAPI(responseMap: HashMap<String, String>, transactionId: String, paymentMode: String, paymentResponse: PaymentResponse?, transactionScreenBundle: TransactionScreenBundle?) {
        viewModelScope.launch {
            // setValue is used here because viewModelScope.launch starts on the main dispatcher by
            // default; inside onIO only postValue is used.
            showProgress.value = true
            onIO {
                val responseModel = NetworkHelperKotlin.getUPIPaymentStatus(responseMap, transactionId, paymentMode)
                // Progress is cleared before the branch, so it hides on both success and error.
                showProgress.postValue(false)
                when (responseModel) {
                    is Result.Success -> {
                        paymentStatusResponse.postValue(Triple(responseModel.data, paymentResponse, transactionScreenBundle))
                    }
                    is Result.Error -> {
                        paymentStatusResponse.postValue(null)
                    }
                }
            }
        }
    }

}
