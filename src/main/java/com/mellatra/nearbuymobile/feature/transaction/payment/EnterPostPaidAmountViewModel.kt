/*
 * Fetches a UPI payment status off the main thread and reports it through LiveData.
 * callPaymentStatusAPI raises showProgress, runs the network call inside onIO, lowers the flag,
 * then posts the result together with the caller's PaymentResponse and TransactionScreenBundle.
 * Observers read a null paymentStatusResponse as a failed call.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result

import kotlinx.coroutines.launch

class EnterPostPaidAmountViewModel( val application: MainApplication) : AppBaseViewModel() {

    /**
     * The Triple carries the caller's paymentResponse and bundle back unchanged, so the observer
     * has that context without holding it separately.
     */
    val paymentStatusResponse = MutableLiveData<Triple<PGResponse, PaymentResponse?, TransactionScreenBundle?>?>()
    val showProgress = MutableLiveData<Boolean>()


    fun callPaymentStatusAPI(responseMap: HashMap<String, String>, transactionId: String,
                             paymentMode: String, paymentResponse: PaymentResponse?, transactionScreenBundle: TransactionScreenBundle?
    ) {

        viewModelScope.launch {
            showProgress.value = true
            onIO {
                val result = NetworkHelperKotlin.getUPIPaymentStatus(responseMap, transactionId, paymentMode)
                // postValue is used inside onIO because it may be called from any thread, while
                // value must be set on the main thread.
                showProgress.postValue(false)
                when (result) {
                    is Result.Success -> {
                        paymentStatusResponse.postValue(Triple(result.data, paymentResponse, transactionScreenBundle))
                    }
                    is Result.Error -> {
                        paymentStatusResponse.postValue(null)
                    }
                }
            }

        }

    }



}
