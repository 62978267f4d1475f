package com.mellatra.nearbuymobile.feature.transaction.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import java.util.HashMap

/**
 * Collects a post-paid amount, starts payment through the Paytm SDK or PaymentActivity, and
 * forwards results to the payment status API.
 */
class EnterPostPaidAmountActivity : AppBaseActivity(),EnterPostPaidAmountMVPCallback, EnteredAmountListener,
    Injectable {
    private var mInitPaymentResponse: InitPaymentResponse? = null
    private var mTransactionScreenBundle: TransactionScreenBundle? = null

    var merchantid: String? = null
    var orderId: String? = null
    var totalPrice: Double = 0.0

    lateinit var viewModel: EnterPostPaidAmountViewModel

    private fun updatePaymentInfo(
        initPaymentResponse: InitPaymentResponse,
        gaPayload: ItemModel.GAPayload?,
        noOfGuest: Int
    ) {
        this.mInitPaymentResponse = initPaymentResponse
        val paytmResponse: PaymentResponse? = initPaymentResponse.paymentResponse
        val bundle = TransactionScreenBundle()
        // gaPayload must be non-null. The !! throws here, after mInitPaymentResponse has already
        // been stored.
        bundle.dealUrl = gaPayload!!.dealUrl
        bundle.vertical = gaPayload.vertical
        bundle.dealPrice = gaPayload.dealPrice
        bundle.dealId = gaPayload.dealId
        bundle.categoryId = gaPayload.categoryId
        bundle.gaPayload = gaPayload
        // The ThankYouScreen redirect happens before paymentResponse is dereferenced, so this path
        // works even when paymentResponse is null.
        if (AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)
            && initPaymentResponse.redirectionScreen
                .equals("ThankYouScreen", ignoreCase = true)
        ) {
            PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse, this, bundle)
            return
        }
        // GA custom dimension 84 carries the merchant id
        val orderIdMerchantMap = gaPayload.gaHitCdMap
        // If key 84 is absent, merchantid keeps whatever value it held before.
        if (orderIdMerchantMap != null && orderIdMerchantMap.containsKey(84)) {
            merchantid = gaPayload.gaHitCdMap[84]
        }

        bundle.merchantId = merchantid
        // paymentResponse must be non-null from here on, or !! throws.
        bundle.orderId = paytmResponse!!.orderId
        bundle.socialShare = gaPayload.socialShare
        val cashback = paytmResponse.cashback
        if (cashback != null && cashback.amount > 0 && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
            bundle.postPurchaseMsg = paytmResponse.cashback.postPurchaseMsg
        }
        if (paytmResponse.paymentType != null) {
            bundle.paymentType = paytmResponse.paymentType
        } else {
            // PREPAID is the default when the server sends no payment type.
            bundle.paymentType = "PREPAID"
        }
        if (paytmResponse.paymentReceiptDeepLink != null) {
            bundle.paymentReceiptDeepLink = paytmResponse.paymentReceiptDeepLink
        }
        if (paytmResponse.paymentResultPageLabel != null) {
            bundle.paymentResultPageLabel = paytmResponse.paymentResultPageLabel
        }
        if (initPaymentResponse.paymentResponse!=null) {
            bundle.savingText = initPaymentResponse.paymentResponse.cashbackText
        }
        if(paytmResponse.paymentInitiationData!=null)
        {
            bundle.transactionId=paytmResponse.paymentInitiationData.transactionId
        }
        // If the SDK transaction started, this activity stays open to receive its callback.
        // Otherwise control passes to PaymentActivity and this screen finishes.
        if (setPaymentResultNew(initPaymentResponse, bundle)) return else {

            val paymentIntent = Intent(this, PaymentActivity::class.java)
            val bundleIntent = Bundle()
            bundleIntent.putParcelable("transactionScreenBundle", bundle)
            bundleIntent.putSerializable("intPaymentBundle", initPaymentResponse)
            paymentIntent.putExtras(bundleIntent)
            startActivity(paymentIntent)
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
             finish()
        }

    }

    fun setPaymentResultNew(
        initPaymentResponse: InitPaymentResponse?,
        transactionScreenBundle: TransactionScreenBundle?
    ): Boolean {
        // Stored so onActivityResult can pass the same bundle to the status call.
        mTransactionScreenBundle = transactionScreenBundle
        val orderId: String?
        val mid: String?
        var txnToken: String?
        var isStartPayment = false
        // Returns true only when the Paytm SDK flow was started: paymentResponse present,
        // usePaytmSDK set and paytmTxnParams present. A null paymentResponse passes this check but
        // fails the next, so the result is false.
        if (initPaymentResponse?.paymentResponse == null || initPaymentResponse.paymentResponse.usePaytmSDK) {
            if (initPaymentResponse?.paymentResponse != null && initPaymentResponse.paymentResponse?.paytmTxnParams != null) {
                orderId =
                    initPaymentResponse.paymentResponse.paytmTxnParams.orderId
                mid = initPaymentResponse.paymentResponse.paytmTxnParams
                    .mid
                txnToken = initPaymentResponse.paymentResponse.paytmTxnParams
                    .txnToken
                // The amount comes from totalPrice as a Double string, e.g. 250.0 becomes "250.0",
                // not "250".
                val amount = totalPrice.toString()
                val callBackUrl = initPaymentResponse.paymentResponse.callbackUrl
                val paytmOrder = PaytmOrder(orderId, mid, txnToken, amount, callBackUrl)
                val transactionManager = TransactionManager(
                    paytmOrder,
                    object : PaytmPaymentTransactionCallback {
                        override fun onTransactionResponse(inResponse: Bundle?) {
                            val params: HashMap<String, String> =
                                HashMap()
                            if (inResponse != null) {
                                val iterable = inResponse.keySet()
                                if (iterable != null) {
                                    for (key in iterable) {
                                        val value = inResponse.getString(key)
                                        // Only String values are copied. Bundle.getString returns
                                        // null for other types, so those keys are dropped from
                                        // params.
                                        if (value != null) params[key] = value
                                    }
                                }
                            }
                            viewModel.callPaymentStatusAPI(
                                params,
                                initPaymentResponse.paymentResponse.transactionId,
                                "",
                                initPaymentResponse.paymentResponse,
                                transactionScreenBundle
                            );
                        }

                        override fun networkNotAvailable() {}
                        override fun clientAuthenticationFailed(inErrorMessage: String) {}
                        override fun someUIErrorOccurred(inErrorMessage: String) {}
                        override fun onErrorProceed(inErrorMessage: String) {}
                        override fun onBackPressedCancelTransaction() {}
                        override fun onTransactionCancel(
                            inErrorMessage: String,
                            inResponse: Bundle
                        ) {
                        }

                        override fun onErrorLoadingWebPage(
                            iniErrorCode: Int,
                            inErrorMessage: String,
                            inFailingUrl: String
                        ) {
                        }
                    })
                // Request code 257 is one of the two codes onActivityResult accepts, so a result
                // returned to this activity reaches the payment status call.
                transactionManager.startTransactionAfterCheckingLoginStatus(
                    this,
                    "merchant-mellatra",
                    257
                )
                isStartPayment = true
            }
        }
        return isStartPayment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with code 256 or 257 triggers a status check. Other codes, or a cancelled
        // result, are ignored.
        if ((requestCode == 256 || requestCode == 257) && resultCode == Activity.RESULT_OK) {
            // mInitPaymentResponse is set in updatePaymentInfo. If it was never set, no status
            // call is made.
            val paymentResponse = mInitPaymentResponse?.paymentResponse
            if (paymentResponse != null) {
                val params: HashMap<String, String> = HashMap()
                val extras = data?.extras
                if (extras != null) {
                    for (key in extras.keySet()) {
                        val value = extras.getString(key)
                        if (value != null) params[key] = value
                    }
                }
                viewModel.callPaymentStatusAPI(
                    params,
                    paymentResponse.transactionId,
                    "",
                    paymentResponse,
                    mTransactionScreenBundle
                )
            }
        }
    }

    private fun redirectToTransactionActivityPostSuccess(
        data: PaymentResponse?,
        transactionScreenBundle: TransactionScreenBundle?
    ) {
        // Nothing is started unless both the response and the bundle are present.
        if (data == null || transactionScreenBundle == null) return
        val intent = Intent(this, TransactionActivity::class.java)
        // The status is set before the bundle is parcelled, so TransactionActivity receives
        // TXN_SUCCESS.
        transactionScreenBundle.status = "TXN_SUCCESS"
        val bundle = Bundle()
        bundle.putParcelable("transactionScreenBundle", transactionScreenBundle)
        intent.putExtras(bundle)
        startActivity(intent)
    }


}
