/*
 * Runs a UPI payment through a saved app and publishes each outcome through LiveData fields that
 * the screen observes. getUPIUri first saves the chosen payment mode and only then asks for the
 * app deep link. getUPIPaymentStatus and callPaymentRetryAPI each make one network call. Every
 * network call runs inside onIO, and the results are posted from inside onMain.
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
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedUPI
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.UPIUriRequest
import com.mellatra.nearbuymobile.model.UPIUriResponse

class UPISavedAppsViewModel(val application: MainApplication) : AppBaseViewModel() {

    /**
     * Receives the deep link returned for a saved UPI app. The value can be null when the response
     * or its link is missing.
     */
    val upiUriTrigger: MutableLiveData<String> = MutableLiveData()
    val showProgress: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A null value marks a failed status call, so observers can tell it apart from a real
     * PGResponse.
     */
    val paymentStatusResponse: MutableLiveData<PGResponse?> = MutableLiveData()
    val paymentRetryResponse: MutableLiveData<InitPaymentResponse?> = MutableLiveData()
    val paymentModeError: MutableLiveData<ErrorObject> = MutableLiveData()

    /**
     * Turns progress on before any network work starts. Each path below that ends in a
     * Result.Error or a success turns it back off.
     */
    fun getUPIUri(savedUPI: SavedUPI) {
        showProgress.postValue(true)

        onIO {

            // The URI request is built up front but is only sent if the save succeeds.
            val upiUriRequest = UPIUriRequest(savedUPI.transactionId, savedUPI.transactionToken)
            val saveRequest = constructPaymentModeRequest(savedUPI.transactionId, savedUPI.paymentMode, savedUPI.checksum)
            val savePaymentResult = NetworkHelperKotlin.savePaymentMode(saveRequest)
            // The UPI uri is only requested once the payment mode has been saved
            if (savePaymentResult !is Result.Success) {
                if (savePaymentResult is Result.Error) {
                    onMain {
                        showProgress.postValue(false)
                        // A failed save goes to paymentModeError rather than apiError, so
                        // observers can tell a save failure from a URI failure.
                        paymentModeError.postValue(savePaymentResult.error)
                    }
                }
                return@onIO
            }

            val upiUriResult = NetworkHelperKotlin.getUpiUriAPI(upiUriRequest)

            onMain {
                showProgress.postValue(false)
                if (upiUriResult is Result.Success) {
                    val upiUriResponse: UPIUriResponse? = upiUriResult.data
                    upiUriTrigger.postValue(upiUriResponse?.deepLink)
                } else if (upiUriResult is Result.Error) {
                    // apiError is not declared here. It comes from AppBaseViewModel.
                    apiError.postValue(upiUriResult.error)
                }
            }

        }
    }

    /**
     * transactionId defaults to an empty string, while paymentMode must always be passed. Unlike
     * getUPIUri, this call does not touch showProgress.
     */
    fun getUPIPaymentStatus(appResponseMap: Map<String, String>?,
                            transactionId: String = "", paymentMode: String) {

        onIO {

            val pgResponse = NetworkHelperKotlin.getUPIPaymentStatus(
                appResponseMap, transactionId, paymentMode)

            onMain {

                when(pgResponse) {
                    is Result.Error -> {
                        paymentStatusResponse.postValue(null)
                    }
                    is Result.Success -> {
                        pgResponse.data.let {
                            paymentStatusResponse.postValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the retry's InitPaymentResponse on success, or null on Result.Error.
     */
    fun callPaymentRetryAPI(paymentRetryRequest: PaymentRetryRequest) {
        onIO {
            val response = NetworkHelperKotlin.callPaymentRetryAPI(paymentRetryRequest)
            onMain {
                when (response) {
                    is Result.Error -> {
                        paymentRetryResponse.postValue(null)
                    }
                    is Result.Success -> {
                        paymentRetryResponse.postValue(response.data)
                    }
                }
            }
        }
    }

    /**
     * Fills a new PaymentModeRequest with the checksum, payment mode and transaction id taken from
     * the saved UPI entry.
     */
    private fun constructPaymentModeRequest(transactionId: String, paymentMode: String, checkSum: String) : PaymentModeRequest {
        val savePaymentModeRequest = PaymentModeRequest()
        savePaymentModeRequest.checksum = checkSum
        savePaymentModeRequest.paymentMode = paymentMode
        savePaymentModeRequest.transactionId = transactionId
        return savePaymentModeRequest
    }
}
