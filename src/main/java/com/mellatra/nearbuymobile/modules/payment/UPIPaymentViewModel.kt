/*
 * Runs payment through a UPI app. First, the chosen app is saved as the payment mode. Then a deep
 * link is fetched and posted with the app's package for the screen to launch. After the app
 * returns, the screen checks the payment status. It can also retry the payment or start the UPI ID
 * flow. checkSum and paymentMethodDetails must be assigned before the network methods run. Each
 * network call runs in onIO, and its outcome is posted to LiveData from onMain.
 */
package com.mellatra.nearbuymobile.modules.payment

import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.UPIAppsPaymentMode
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.model.UPIUriRequest
import com.mellatra.nearbuymobile.model.UPIUriResponse

class UPIPaymentViewModel(val application: MainApplication): AppBaseViewModel() {
    /**
     * The first value is the deep link, which is null when the response has no data. The second
     * value is the package name passed to getUPIUri.
     */
    val upiUriTrigger: MutableLiveData<Pair<String?,String>> = MutableLiveData()
    val showProgress = MutableLiveData<Boolean>()
    val paymentStatusResponse = MutableLiveData<PGResponse>()
    val paymentRetryResponse = MutableLiveData<InitPaymentResponse>()
    val otherUPITrigger:MutableLiveData<Any> = MutableLiveData<Any>()
    val paymentModeError = MutableLiveData<ErrorObject>()
    /**
     * Both lateinit fields are read inside the IO blocks, so reading them before assignment throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var checkSum:String
    lateinit var paymentMethodDetails: PaymentMethodItem

    fun getUPIUri(triggerPackage:String, appName:String){
        showProgress.postValue(true)
        onIO{
            val req = UPIUriRequest(paymentMethodDetails.payloadForBankCodeApi?.transactionId,paymentMethodDetails.payloadForBankCodeApi?.transactionToken)

            // The selected UPI app has to be saved before the deep link can be requested
            val savePaymentModeResult = NetworkHelperKotlin.savePaymentMode(constructPaymentModeRequest(triggerPackage,appName))
            // The URI request runs only after a successful save. A failed save is reported through
            // paymentModeError, not apiError, so observers can tell the two failures apart.
            if(savePaymentModeResult is Result.Success){
                val upiUriResult = NetworkHelperKotlin.getUpiUriAPI(req)
                onMain{
                    // The progress indicator is cleared on both branches before any result is
                    // posted.
                    showProgress.postValue(false)
                    when (upiUriResult) {
                        is Result.Success -> {
                            val data: UPIUriResponse? = upiUriResult.data
                            upiUriTrigger.postValue(Pair(data?.deepLink, triggerPackage))
                        }
                        is Result.Error -> {
                            apiError.postValue(upiUriResult.error)
                        }
                    }
                }
            }else if(savePaymentModeResult is Result.Error){
                onMain{
                    showProgress.postValue(false)
                    paymentModeError.postValue(savePaymentModeResult.error)
                }
            }
        }
    }

    fun getUPIPaymentStatus(appResponseMap:Map<String,String>?){
        onIO{
            // A missing transaction id or payment mode is sent as an empty string, not null.
            val pgResponse= NetworkHelperKotlin.getUPIPaymentStatus(appResponseMap, paymentMethodDetails.payloadForBankCodeApi?.transactionId?:"", paymentMethodDetails.paymentMode?:"")
             onMain{
                // On an error, paymentStatusResponse gets null, so observers must treat a null
                // value as a failed status check.
                when(pgResponse){
                    is Result.Success -> paymentStatusResponse.postValue(pgResponse.data)
                    is Result.Error -> paymentStatusResponse.postValue(null)
                }
            }
        }
    }

    fun callPaymentRetryAPI(request: PaymentRetryRequest){
        onIO{
            val retryResult = NetworkHelperKotlin.callPaymentRetryAPI(request)
            onMain{
                // As with the status call, an error posts null to paymentRetryResponse instead of
                // an error object.
                when(retryResult){
                    is Result.Success -> paymentRetryResponse.postValue(retryResult.data)
                    is Result.Error -> paymentRetryResponse.postValue(null)
                }
            }
        }
    }


    fun startOtherUPIIDFlow() {
        // The null value is only a trigger, so observers react to the event and ignore the
        // payload.
        otherUPITrigger.postValue(null)
    }


    /**
     * The request is built from whatever checkSum and paymentMethodDetails hold at call time, plus
     * the selected app's package and name.
     */
    private fun constructPaymentModeRequest(triggerPackage:String,appName: String):PaymentModeRequest {
        return PaymentModeRequest().apply {
            this.checksum = this@UPIPaymentViewModel.checkSum
            this.paymentMode = this@UPIPaymentViewModel.paymentMethodDetails.paymentMode
            this.transactionId =paymentMethodDetails.payloadForBankCodeApi?.transactionId
            this.upiApp= UPIAppsPaymentMode().apply {
                this.packageName = triggerPackage
                this.appName = appName
            }
        }
    }

}
