/*
 * Builds a payment-mode request from the chosen payment method and checksum, sends it through
 * NetworkHelperKotlin and reports the outcome through two LiveData fields. Callers must assign
 * paymentMethodDetails and checkSum before calling saveUPIId, because both are lateinit.
 */
package com.mellatra.nearbuymobile.modules.payment

import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.PaymentMethodItem

class OtherUPIIdViewModel(val application: MainApplication) : AppBaseViewModel(){
    val paymentModeError = MutableLiveData<ErrorObject>()
    val paymentModeSuccess = MutableLiveData<Boolean>()

    lateinit var paymentMethodDetails: PaymentMethodItem
    lateinit var checkSum: String

    fun saveUPIId(upiId: String, isChecked: Boolean) {

        val request = PaymentModeRequest()
        request.checksum = checkSum
        // The safe call means transactionId is null whenever payloadForBankCodeApi is null.
        request.transactionId = this.paymentMethodDetails.payloadForBankCodeApi?.transactionId
        request.paymentMode = this.paymentMethodDetails.paymentMode
        request.upiId = upiId
        request.saveUpi = isChecked

        // The request is sent inside onIO, and its result is handled inside onMain.
        onIO {
            val response =  NetworkHelperKotlin.savePaymentMode(request)
            onMain {
                // Success posts true to paymentModeSuccess, while Error posts its ErrorObject to
                // paymentModeError.
                when(response){
                    is Result.Success -> paymentModeSuccess.postValue(true)
                    is Result.Error -> paymentModeError.postValue(response.error)
                }
            }
        }
    }

}
