/*
 * Runs the payment-method screen: it holds the initiated payment and the transaction bundle, turns
 * the server's sections into one flat list of rows, and makes each payment-side network call.
 * Setting paymentResponse rebuilds the rows on the IO thread and copies the checksum and
 * transaction id into transactionScreenBundle. That copy is skipped while the bundle is null, so
 * the bundle should be set first. Calls build a request, run it through onIO, then report on
 * onMain. Most of them raise isShowProgress first and clear it on the result, and send failures to
 * apiError. A null response or bundle posts finisActivity.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.config.PaymentMethodScreenTypes
import com.mellatra.nearbuymobile.config.PaymentMethodSupportedTypes
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.payment.CardUtils
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PGResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRetryRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.RemoveCardResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletBalanceResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WithdrawWalletRequest
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout
import kotlin.Pair

class PaymentViewModel(val application: MainApplication) : AppBaseViewModel() {
    val headerText: MutableLiveData<String> = MutableLiveData()

    var paymentResponse: InitPaymentResponse? = null
        set(value) {
            // A null value posts finisActivity but does not stop the setter. It still posts a null
            // header and, from the IO block, an empty row list and a null paymentData.
            field = value
            if (value == null) {
                finisActivity.postValue(true)
            }
            headerText.postValue(value?.headerText)

            // The list is filled entirely inside the IO block and posted only after every section
            // is added, so observers never see a partial list.
            val paymentUIList = ArrayList<PaymentMethodItem>()
            onIO {
                value?.paymentResponse?.let { pResponse ->
                    pResponse.sections?.let { sectionList ->
                        paymentUIList.add(PaymentMethodItem(itemType = PaymentMethodScreenTypes.SEPARATOR))

                        sectionList.forEach {
                            // Only SAVED_UPI_APP items with a package name that is not installed
                            // are dropped. Items without a package name stay. packageManager is
                            // read here, so assign it before paymentResponse.
                            val uiList = it.items?.filter { item ->
                                //remove saved UPI apps whose package is not installed
                                !(item.supportedType == PaymentMethodSupportedTypes.SAVED_UPI_APP && item.packageName != null && !KotlinUtils.isPackageInstalled(item.packageName!!, packageManager))
                            }

                            // A section whose items all filter away adds nothing, not even its
                            // header. Otherwise a section of 3 kept items with separatorVisible
                            // true gives header, item, item, item (its own separator hidden), then
                            // one SEPARATOR row.
                            if (!uiList.isNullOrEmpty()) {
                                // This mutates the item inside the response itself, so the hidden
                                // separator persists if the same response is set again.
                                uiList.last()?.separatorVisible = false
                                it.header?.let { sectionHeader -> paymentUIList.add(sectionHeader) }
                                paymentUIList.addAll(uiList)
                                if (it.separatorVisible == true) paymentUIList.add(PaymentMethodItem(itemType = PaymentMethodScreenTypes.SEPARATOR))
                            }
                        }
                    }
                }

                // Later calls read the checksum and transaction id from the bundle, so they are
                // refreshed from every new response.
                value?.paymentResponse?.let { pResponse ->
                    transactionScreenBundle?.checkSum = pResponse.checksum
                    transactionScreenBundle?.transactionId = pResponse.transactionId
                    // The message is copied only when the cashback amount is above 0 and the
                    // message is non-empty. For example, an amount of 0 leaves any earlier message
                    // in the bundle unchanged.
                    pResponse.cashback?.apply {
                        if (amount > 0 && !postPurchaseMsg.isNullOrEmpty()) {
                            transactionScreenBundle?.postPurchaseMsg = postPurchaseMsg
                        }
                    }
                }

                // paymentUI is posted before paymentData, so the row list is queued first.
                onMain {
                    paymentUI.postValue(paymentUIList)
                    paymentData.postValue(value)
                }
            }
        }

    /**
     * Clearing the bundle closes the screen, as clearing paymentResponse does.
     */
    var transactionScreenBundle: TransactionScreenBundle? = null
        set(value) {
            field = value
            if (value == null) {
                finisActivity.postValue(true)
            }
        }

    val paymentUI: MutableLiveData<ArrayList<PaymentMethodItem>> = MutableLiveData()
    /**
     * Posted true by a null response or bundle, by a cancel, and by a retry that names no next
     * screen.
     */
    val finisActivity: MutableLiveData<Boolean> = MutableLiveData()
    val isConnected: MutableLiveData<String> = MutableLiveData()
    val isRefreshed: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries a retry response that names a screen other than the gateway, together with the
     * current bundle.
     */
    val redirectScreen: MutableLiveData<Pair<InitPaymentResponse, TransactionScreenBundle?>> = MutableLiveData()

    val paymentData: MutableLiveData<InitPaymentResponse> = MutableLiveData()
    val paymentModeResponse: MutableLiveData<PaymentMethodItem?> = MutableLiveData()
    val walletBalanceData: MutableLiveData<WalletBalanceResponse> = MutableLiveData()
    val withdrawBalanceResult: MutableLiveData<Pair<PGResponse, PaymentMethodItem?>> = MutableLiveData()
    val removeCardResponse: MutableLiveData<Pair<Boolean?, PaymentMethodItem?>> = MutableLiveData()

    var packageManager: PackageManager? = null


    /**
     * No progress flag is raised for balance checks. On error, a placeholder with balance "--" and
     * the request's walletType is posted, so the observer can still tell which wallet's row to
     * update.
     */
    fun fetchWalletBalance(walletBalanceRequest: WalletBalanceRequest) {
        onIO {
            val result = NetworkHelperKotlin.fetchWalletBalance(walletBalanceRequest)
            onMain {
                if (result is Result.Success) {
                    walletBalanceData.postValue(result.data)
                } else if (result is Result.Error) {
                    walletBalanceData.postValue(WalletBalanceResponse().apply {
                        walletBalance = "--"
                        walletType = walletBalanceRequest.walletType
                        balance = null
                    })
                }
            }
        }
    }

    /**
     * A null selection does nothing, not even show progress. The transaction id and checksum fall
     * back to paymentInitiationData when the top-level fields are null.
     */
    fun callPaymentModeApi(selectedPaymentData: PaymentMethodItem?) {
        if(selectedPaymentData != null) {
            isShowProgress.postValue(true)
            val request = PaymentModeRequest().apply {
                paymentMode = selectedPaymentData.paymentMode
                transactionId = paymentResponse?.paymentResponse?.transactionId ?: paymentResponse?.paymentResponse?.paymentInitiationData?.transactionId
                checksum = paymentResponse?.paymentResponse?.checksum ?: paymentResponse?.paymentResponse?.paymentInitiationData?.checksum
            }

            onIO {
                val result = NetworkHelperKotlin.callPaymentModeApi(request)
                onMain {
                    isShowProgress.postValue(false)
                    if (result is Result.Success) {
                        // On success the selected item is posted, not the response body, so the
                        // observer proceeds with what the user picked.
                        paymentModeResponse.postValue(selectedPaymentData)
                    } else if (result is Result.Error) {
                        apiError.postValue(result.error)
                    }
                }
            }
        }
    }

    /**
     * Unlike callPaymentModeApi, the request is built inside the IO block. The result is posted
     * together with the selected item.
     */
    fun callWithrawBalanceAPI(selectedPaymentData: PaymentMethodItem) {
        isShowProgress.postValue(true)
        onIO {
            val request = WithdrawWalletRequest()
            request.checksum = paymentResponse?.paymentResponse?.checksum ?: paymentResponse?.paymentResponse?.paymentInitiationData?.checksum
            request.transactionId = paymentResponse?.paymentResponse?.transactionId ?: paymentResponse?.paymentResponse?.paymentInitiationData?.transactionId
            request.paymentMode = selectedPaymentData.paymentMode?.toInt()

            val result = NetworkHelperKotlin.callWithdrawBalance(request)
            onMain {
                isShowProgress.postValue(false)
                if (result is Result.Success) {
                    withdrawBalanceResult.postValue(Pair(result.data, selectedPaymentData))
                } else if (result is Result.Error) {
                    apiError.postValue(result.error)
                }
            }
        }
    }

    /**
     * The request is built from transactionScreenBundle, not from paymentResponse.
     */
    fun callPaymentretryAPI(pgResponse: PGResponse, selectedPaymentData: PaymentMethodItem?) {
        isShowProgress.postValue(true)
        onIO {
            val request = PaymentRetryRequest()
            request.orderId = transactionScreenBundle?.orderId
            request.transactionId = transactionScreenBundle?.transactionId
            request.paymentMode = selectedPaymentData?.paymentMode
            request.productInfo = transactionScreenBundle?.merchantId
            // isTravel is true only when vertical equals "TRAVEL" in any case. A null bundle or
            // vertical gives false.
            request.isTravel = transactionScreenBundle?.vertical?.equals("TRAVEL", ignoreCase = true) ?: false
            request.promoCode = transactionScreenBundle?.couponCode
            request.bookingId = transactionScreenBundle?.bookingId
            request.merchantId = transactionScreenBundle?.merchantId
            request.workflowType = transactionScreenBundle?.workflowType

            // Contact fields, retryStage and panelMessage are all set only when stored user
            // details exist. Without them the request goes out with none of the five.
            PreferenceKeeper.getUserDetails()?.apply {
                request.name = name
                request.email = primaryEmailAddress
                request.phoneNumber = primaryPhoneNumber
                request.retryStage = "AFTER_PAYMENT_METHOD"
                request.panelMessage = pgResponse.panelMessage
            }

            val result = NetworkHelperKotlin.callPaymentRetryAPI(request)
            onMain {
                isShowProgress.postValue(false)
                if (result is Result.Success) {
                    result.data?.apply {
                        // A blank screen name or null data closes the screen.
                        // "PaymentGatewayScreen" reassigns paymentResponse, which re-runs its
                        // setter and rebuilds this screen's rows. Any other name is handed to
                        // redirectScreen.
                        if (redirectionScreen.isNullOrBlank()) finisActivity.postValue(true)
                        else if (redirectionScreen == "PaymentGatewayScreen") {
                            this@PaymentViewModel.paymentResponse = this
                        } else redirectScreen.postValue(Pair(this, transactionScreenBundle))
                    } ?: finisActivity.postValue(true)

                } else if (result is Result.Error) {
                    apiError.postValue(result.error)
                }
            }
        }
    }

    /**
     * The result of the cancel call is not read. The screen closes once it returns, whatever the
     * outcome. No fallback to paymentInitiationData is made here.
     */
    fun callCancelPaymentRequest() {
        isShowProgress.postValue(true)
        onIO {
            val request = PaymentModeRequest()
            request.checksum = paymentResponse?.paymentResponse?.checksum
            request.transactionId = paymentResponse?.paymentResponse?.transactionId

            NetworkHelperKotlin.callCancelPayment(request)
            onMain {
                isShowProgress.postValue(false)
                finisActivity.postValue(true)
            }
        }

    }

    fun callRemoveCardAPI(selectedPaymentData: PaymentMethodItem?) {
        isShowProgress.postValue(true)
        onIO {
            val request = RemoveCardRequest()
            request.paymentMode = selectedPaymentData?.paymentMode
            request.cardToken = selectedPaymentData?.cardToken
            request.removeCardPayload = selectedPaymentData?.removeCardPayload

            val result = NetworkHelperKotlin.callRemoveCard(request)
            onMain {
                isShowProgress.postValue(false)
                if (result is Result.Success) {
                    // If the body is not a RemoveCardResponse, the pair carries a null status
                    // alongside the item.
                    val data = result.data as? RemoveCardResponse
                    removeCardResponse.postValue(Pair(data?.status, selectedPaymentData))
                } else if (result is Result.Error) {
                    apiError.postValue(result.error)
                }
            }
        }
    }

    /**
     * A saved card's pay-now channel. Each value records the card's CVV layout on the item it
     * pays with (the collapse notifier compares against it), then runs the value's actions.
     */
    fun getPayNowLiveData(layout: ExpansionLayout?): MutableLiveData<CtaData> = object : MutableLiveData<CtaData>() {
        // LiveData's postValue ends by calling setValue on the main thread, so the actions below
        // also run for posted values. A null value or item is stored, but no actions run.
        // closeLayout runs before onPayNow.
        override fun setValue(value: CtaData?) {
            super.setValue(value)
            val item = value?.paymentMethodItem ?: return
            item.pgSpecificData?.get(item.paymentMode)?.layout = layout
            value.closeLayout?.invoke()
            value.onPayNow?.invoke()
        }
    }

    /**
     * Pays with a saved card once its CVV passes the issuer's rule, as CvvValidationAction does:
     * the gateway entry for the card's payment mode takes the CVV, type and token and goes the way
     * of any chosen method. A wrong CVV shows the error under the field instead.
     */
    fun hitPaymentApi(activity: Activity, cvv: CharSequence?, item: PaymentMethodItem, itemView: View) {
        // A null CVV is validated as an empty string.
        val value = cvv?.toString().orEmpty()
        if (CardUtils().validateCvv(item.cardBin?.text, value)) {
            // If the card has no gateway entry for its payment mode, onPaymentModeClick receives
            // null. If the activity is not a PaymentActivity, nothing is sent.
            val paymentMethodItem = item.pgSpecificData?.get(item.paymentMode)
            paymentMethodItem?.cvv = value
            paymentMethodItem?.cardType = item.cardType
            paymentMethodItem?.cardToken = item.cardToken
            (activity as? PaymentActivity)?.onPaymentModeClick(paymentMethodItem)
        } else {
            // The error text is only shown here. This method never hides it on a later valid
            // entry.
            KotlinUtils.show(itemView.findViewById<View>(R.id.invalid_cvv_text))
        }
    }

    /**
     * Delegates straight to callRemoveCardAPI, so the result arrives through removeCardResponse.
     */
    fun removeCard(selectedPaymentData: PaymentMethodItem?) = callRemoveCardAPI(selectedPaymentData)
}
