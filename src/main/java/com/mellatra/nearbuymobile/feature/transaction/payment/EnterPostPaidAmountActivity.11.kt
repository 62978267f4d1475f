package com.mellatra.nearbuymobile.feature.transaction.payment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.EBAWorkflowType
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.util.AppUtil

/**
 * Screen where the user enters a postpaid bill amount. It receives the payment-init result and
 * error callbacks and routes the user to the result or payment screen.
 */
class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback, EnteredAmountListener, Injectable {
    private var initiateBillPayScreenData: EnterPostPaidAmountModel? = null
    private var mInitPaymentResponse: InitPaymentResponse? = null
    private var gaPayload: ItemModel.GAPayload? = null
    private var creditToAvail: Double = 0.0
    private var paymentMethod: String? = null
    private var merchantid: String? = null
    private var orderId: String? = null
    private var mellatraPromoCode: String? = null
    private var layoutEnterAmountBinding: LayoutEnterAmountBinding? = null
    private var totalPrice: Double = 0.0
    private var workflowType: String? = null
    private var initiateBillPayResponse: InitiateBillPayResponse? = null

    /**
     * Handles the outcome of a payment: stores the response, fills the transaction bundle,
     * tracks analytics and routes the user to the next screen.
     */
    override fun setPaymentResult(initPaymentResponse: InitPaymentResponse) {
        // A response without paymentResponse is stored, but nothing else happens: no navigation
        // and no tracking.
        mInitPaymentResponse = initPaymentResponse
        if (mInitPaymentResponse!!.paymentResponse != null) {
            if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null) {
                hideSoftKeyboard(layoutEnterAmountBinding!!.amountBox)
            }

            val paymentResponse = mInitPaymentResponse!!.paymentResponse
            val transactionScreenBundle =
                TransactionScreenBundle()
            // The result page label falls back to "postpaid" when screen data is missing or its
            // label is empty.
            if (initiateBillPayScreenData != null) {
                if (AppUtil.isNotNullOrEmpty(initiateBillPayScreenData!!.gaPageLabel)) {
                    transactionScreenBundle.paymentResultPageLabel =
                        initiateBillPayScreenData!!.gaPageLabel
                } else {
                    transactionScreenBundle.paymentResultPageLabel = "postpaid"
                }
            } else {
                transactionScreenBundle.paymentResultPageLabel = "postpaid"
            }
            transactionScreenBundle.screenLabel = paymentResponse.gaPageLabel
            if (gaPayload != null) {
                transactionScreenBundle.dealUrl = gaPayload!!.dealUrl
                transactionScreenBundle.vertical = gaPayload!!.vertical
                // dealPrice is only filled in when gaPayload is present.
                val orderedValue = totalPrice.toString()
                transactionScreenBundle.dealPrice = orderedValue
                transactionScreenBundle.categoryId = gaPayload!!.categoryId
                transactionScreenBundle.socialShare = gaPayload!!.socialShare
                transactionScreenBundle.gaPayload = getSavedGaValues(gaPayload)
            }
            transactionScreenBundle.merchantId = merchantid
            transactionScreenBundle.orderId = paymentResponse.orderId
            transactionScreenBundle.payablePrice = totalPrice
            if (paymentResponse.paymentInitiationData != null) {
                transactionScreenBundle.checkSum =
                    mInitPaymentResponse!!.paymentResponse
                        .paymentInitiationData.checksum
            }
            val paymentType = paymentResponse.paymentType
            if (paymentType != null) {
                transactionScreenBundle.paymentType = paymentType
            } else {
                // A missing payment type is recorded as PREPAID in the bundle.
                transactionScreenBundle.paymentType = "PREPAID"
            }
            val cashback = paymentResponse.cashback
            // The post-purchase message is copied only for a promo offer or a positive cashback
            // amount, and only when the message itself is non-empty.
            if (cashback != null && (cashback.isPromoOffer || cashback.amount > 0) && AppUtil.isNotNullOrEmpty(
                    cashback.postPurchaseMsg
                )
            ) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg
            }
            // The coupon is added only when a promo code was entered, so an empty code leaves the
            // bundle's value untouched.
            if (!TextUtils.isEmpty(mellatraPromoCode)) {
                transactionScreenBundle.couponCode = mellatraPromoCode
            }
            val paymentReceiptDeepLink = paymentResponse.paymentReceiptDeepLink
            if (paymentReceiptDeepLink != null) {
                transactionScreenBundle.paymentReceiptDeepLink = paymentReceiptDeepLink
            }

            if (mInitPaymentResponse!!.paymentResponse != null) {
                transactionScreenBundle.savingText = mInitPaymentResponse!!.paymentResponse.cashbackText
            }
            val paymentIntiationData = paymentResponse.paymentInitiationData
            if (paymentIntiationData != null) {
                transactionScreenBundle.transactionId = paymentIntiationData.transactionId
            }

            // This checks the raw response type, not the bundle's defaulted one. A missing type
            // therefore skips the Facebook event even though the bundle reports PREPAID.
            if (paymentResponse.paymentType
                    .equals("PREPAID", ignoreCase = true)
            ) {
                // vertical is only set from gaPayload, so the checkout event fires only when
                // gaPayload exists and the vertical is not travel.
                if (transactionScreenBundle.vertical != null && !transactionScreenBundle.vertical
                        .equals("travel", ignoreCase = true)
                ) {
                    val value = Bundle()
                    value.putString(
                        "fb_content_id",
                        transactionScreenBundle.merchantId
                    )
                    value.putString(
                        "fb_content_type",
                        "product"
                    )
                    value.putInt(
                        "fb_num_items",
                        transactionScreenBundle.totalQuantity
                    )
                    value.putString("fb_currency", "INR")
                    val dealPrice = transactionScreenBundle.dealPrice
                    AppTracker.getTracker(this)
                        .trackFaceBookEvent(
                            "fb_mobile_initiated_checkout",
                            if (dealPrice != null) dealPrice.toDouble() else null,
                            value
                        )
                }
            }

            // A non-pending payment is already settled, so the user goes straight to the result
            // screen marked TXN_SUCCESS. A pending one still needs the payment screen.
            if (!paymentResponse.isPaymentPending) {
                val mIntent = Intent(this, TransactionActivity::class.java)
                AppTracker.getTracker(this).setNavigation("pay with credits")
                if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null) {
                    hideSoftKeyboard(layoutEnterAmountBinding!!.amountBox)
                }
                transactionScreenBundle.status = "TXN_SUCCESS"
                if (initiateBillPayScreenData != null) {
                    if (AppUtil.isNotNullOrEmpty(initiateBillPayScreenData!!.gaPageLabel)) {
                        transactionScreenBundle.paymentResultPageLabel =
                            initiateBillPayScreenData!!.gaPageLabel
                    } else {
                        transactionScreenBundle.paymentResultPageLabel = "postpaid"
                    }
                } else {
                    transactionScreenBundle.paymentResultPageLabel = "postpaid"
                }
                val chatInfo = paymentResponse.chatInfo
                if (chatInfo != null) {
                    transactionScreenBundle.showHelp = chatInfo.showHelp
                    transactionScreenBundle.deepLinkChat = chatInfo.chatDeepLink
                }
                val transactionBundle = Bundle()
                transactionBundle.putParcelable("transactionScreenBundle", transactionScreenBundle)
                mIntent.putExtras(transactionBundle)
                startActivity(mIntent)
                paymentMethod = "full credit"
            } else {
                AppTracker.getTracker(this).setNavigation("proceed to pay")
                if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null) {
                    hideSoftKeyboard(layoutEnterAmountBinding!!.amountBox)
                }
                // If setPaymentResultNew handles the response, this returns early. That skips the
                // PaymentActivity launch, paymentMethod, the workflow checkout tracking and the
                // "checkout step 1" event.
                if (setPaymentResultNew(initPaymentResponse, transactionScreenBundle)) {
                    return
                }
                val mIntent = Intent(this, PaymentActivity::class.java)
                val transactionBundle = Bundle()
                transactionBundle.putParcelable("transactionScreenBundle", transactionScreenBundle)
                transactionBundle.putSerializable("intPaymentBundle", initPaymentResponse)
                mIntent.putExtras(transactionBundle)
                startActivity(mIntent)
                // Any credit applied, for example 50.0, means the rest is paid online ("partial
                // credit"). Zero credit means a fully online payment.
                paymentMethod = if (creditToAvail > 0) "partial credit" else "online"
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            // Only the BOOKING_TYPE2 and PAYMENT workflow names send checkout product tracking.
            // Any other value, or an empty one, sends none.
            if (AppUtil.isNotNullOrEmpty(workflowType)) {
                if (workflowType == EBAWorkflowType.BOOKING_TYPE2.name) {
                    checkOutProduct(
                        transactionScreenBundle,
                        1,
                        "checkout",
                        mInitPaymentResponse!!.paymentResponse.orderId
                    )
                } else if (workflowType == EBAWorkflowType.PAYMENT.name) {
                    checkoutNBRewardsProducts(
                        initiateBillPayResponse,
                        transactionScreenBundle,
                        1,
                        "checkout",
                        mInitPaymentResponse!!.paymentResponse.orderId
                    )
                }
            }
            val eventData = HashMap<Int, String?>()
            eventData[84] = merchantid
            // The same "checkout step 1" event is sent on both the credit and online paths. It
            // uses the screen's label when available, otherwise "postpaid".
            if (initiateBillPayScreenData != null) {
                if (AppUtil.isNotNullOrEmpty(initiateBillPayScreenData!!.gaPageLabel)) {
                    AppTracker.getTracker(this).trackEvent(
                        "ecommerce",
                        "checkout step 1",
                        initiateBillPayScreenData!!.gaPageLabel,
                        null,
                        eventData,
                        false
                    )
                } else {
                    AppTracker.getTracker(this).trackEvent(
                        "ecommerce",
                        "checkout step 1",
                        "postpaid",
                        null,
                        eventData,
                        false
                    )
                }
            } else {
                AppTracker.getTracker(this).trackEvent(
                    "ecommerce",
                    "checkout step 1",
                    "postpaid",
                    null,
                    eventData,
                    false
                )
            }
        }
    }

    /**
     * Payment errors are shown as a toast, tracked under "proceed to pay" with the merchant id
     * keyed as on the success path.
     */
    override fun setPaymentError(errorObject: ErrorObject) {
        val eventData = HashMap<Int, String?>()
        eventData[84] = merchantid
        showToast(errorObject.errorMessage, null, "proceed to pay", eventData)
    }
}
