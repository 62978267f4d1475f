/*
 * Runs the loyalty bill-payment flow: it initiates a bill for a deal and merchant, evaluates price
 * formulas with a JavaScript engine, submits the payment and turns the payment response into a
 * transaction-screen bundle. Each repository call runs inside onIO, and its result is handled
 * inside onMain. The progress flag is raised before each call and cleared when the result arrives,
 * and errors go to getApiError. Results reach observers through read-only LiveData backed by
 * private mutable ones. A payment goes from callPaymentApi through handlePaymentResponse to a
 * pending flag and a bundle posted on payBillResponse.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.config.EBAWorkflowType
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.PaymentParams
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager

class RewardBillPaymentViewModel(
    val application: MainApplication,
    private val loyaltyRepository: LoyaltyRepository
) : AppBaseViewModel() {

    private val initiateBillResponse = MutableLiveData<RewardInitiateBill>()
    /**
     * The first value is whether the payment is still pending. The bundle holds
     * "transactionScreenBundle", plus "intPaymentBundle" when the payment is pending.
     */
    private val payBillMutable = MutableLiveData<Pair<Boolean, Bundle>>()

    val initiateResponse: LiveData<RewardInitiateBill> get() = initiateBillResponse
    val payBillResponse: LiveData<Pair<Boolean, Bundle>> get() = payBillMutable

    /**
     * Created once per view model and reused by every evaluateExpression call. If no engine is
     * registered under "js", getEngineByName returns null, and assigning that to this non-null
     * type throws while the view model is being built.
     */
    val engine: ScriptEngine = ScriptEngineManager().getEngineByName("js")


    fun initiateBillPayment(userId: String, dealId: String, merchantId: String) {
        isShowProgress().postValue(true)
        onIO {
            // The workflow type sent is always the name of EBAWorkflowType.PAYMENT.
            val result = loyaltyRepository.initiateBillPayment(
                userId,
                dealId,
                merchantId,
                EBAWorkflowType.PAYMENT.name
            )

            onMain {
                isShowProgress().postValue(false)
                // Any result that is neither Success nor Error only clears the progress flag.
                if (result is Result.Success) {
                    initiateBillResponse.postValue(result.data)
                } else if (result is Result.Error) {
                    getApiError().postValue(result.error)
                }

            }
        }
    }

    /**
     * Evaluates the expression held by the view's [TextModel] tag, or [formula] when there is no tag,
     * with "x" replaced by the bill and "y" by whether credits are used.
     */
    fun evaluateExpression(
        bill: String,
        isCreditChecked: Boolean,
        view: View? = null,
        formula: String? = null
    ): String? {
        // Returns null when there is neither a tag nor a formula to evaluate.
        if (view?.tag == null && formula == null) {
            return null
        }

        // The tag wins over the formula. A tag that is not a TextModel, or whose expression is
        // null, throws here.
        var exp: String = if (view?.tag != null) {
            (view?.tag as TextModel).expression!!
        } else formula!!


        // The bill is parsed only when the formula uses "x", and a non-numeric bill returns null
        // before any evaluation. replace swaps every "x" character, so the bill " 250 " turns
        // "x*0.1" into "(250.0)*0.1".
        if (exp.contains("x")) {
            val billValue = bill.trim().toDoubleOrNull() ?: return null
            exp = exp.replace("x", "($billValue)")

        }
        if (exp.contains("y")) {
            // With credits checked, a bill of 200 and "x-y*50" become "(200.0)-1*50", which
            // evaluates to 150.0.
            exp = exp.replace("y", if (isCreditChecked) "1" else "0")
        }

        // The engine's result is cast to Double, so a result of any other type throws instead of
        // being formatted.
        return AppUtil.formattedPriceString(engine.eval(exp) as Double)
    }

    fun callPaymentApi(paymentReq: InitiatePaymentRequest, paymentParams: PaymentParams) {
        isShowProgress().postValue(true)
        onIO {
            val result = loyaltyRepository.payBill(paymentReq)
            onMain {
                isShowProgress().postValue(false)
                if (result is Result.Success) {
                    // A Success result must carry data, or the non-null assertion throws.
                    handlePaymentResponse(result.data!!, paymentParams)
                } else if (result is Result.Error) {
                    getApiError().postValue(result.error)
                }

            }
        }
    }

    /**
     * Copies fields from the payment response and the tracking params into a
     * TransactionScreenBundle. Nothing is posted when paymentResponse is null.
     */
    private fun handlePaymentResponse(
        initPaymentResponse: InitPaymentResponse,
        paymentParams: PaymentParams?
    ) {
        val paymentResponse = initPaymentResponse.paymentResponse
        paymentResponse?.let {
            val bundle = TransactionScreenBundle()
            // The page label falls back to "postpaid" when the params give none.
            bundle.paymentResultPageLabel =
                if (paymentParams?.gapagelabel != null) paymentParams.gapagelabel else "postpaid"
            bundle.screenLabel = paymentResponse.gaPageLabel
            bundle.dealPrice =
                if (paymentResponse.paymentInitiationData?.payable != null) paymentResponse.paymentInitiationData?.payable.toString() else null
            paymentParams?.gaPayload?.let { gaPayload ->
                bundle.dealUrl = gaPayload.dealUrl
                bundle.vertical = gaPayload.vertical
                bundle.categoryId = gaPayload.categoryId
                bundle.socialShare = gaPayload.socialShare
                // Reads the first product, so gaProducts must be non-empty whenever gaPayload is
                // present. The coupon is set only when it is non-empty.
                if (!TextUtils.isEmpty(gaPayload.gaProducts[0].coupon)) bundle.couponCode =
                    gaPayload.gaProducts[0].coupon
            }
            bundle.merchantId = paymentParams?.merchantId
            bundle.orderId = paymentResponse.orderId

            // When payable is missing, payablePrice becomes 0.0 while dealPrice stays null.
            bundle.payablePrice = paymentResponse.paymentInitiationData?.payable ?: 0.0
            paymentResponse.paymentInitiationData?.let { body ->
                bundle.checkSum = body.checksum
            }
            // The "PREPAID" default applies only to the bundle. The tracking check below reads the
            // raw paymentType, so a null type sends no event.
            bundle.paymentType =
                if (paymentResponse.paymentType != null) paymentResponse.paymentType else "PREPAID"
            val cashback = paymentResponse.cashback
            // The message is shown only for a promo offer or a positive cashback amount, and only
            // if the message text is non-empty.
            if (cashback != null && (cashback.isPromoOffer || cashback.amount > 0) && AppUtil.isNotNullOrEmpty(
                    cashback.postPurchaseMsg
                )
            ) {
                bundle.postPurchaseMsg = cashback.postPurchaseMsg
            }
            initPaymentResponse.paymentResponse?.let {
                bundle.savingText = it.cashbackText
            }
            paymentResponse.paymentReceiptDeepLink?.let {
                bundle.paymentReceiptDeepLink = it
            }
            if (paymentResponse.paymentInitiationData != null) {
                bundle.transactionId = paymentResponse.paymentInitiationData?.transactionId
            }

            // trackFacebook event
            if (paymentResponse.paymentType != null && paymentResponse.paymentType.equals(
                    "PREPAID",
                    ignoreCase = true
                )
            ) {
                // vertical is set only from gaPayload, so without gaPayload no checkout event is
                // sent. The event is also skipped for the "travel" vertical.
                val vertical = bundle.vertical
                if (vertical != null && !vertical.equals(
                        "travel",
                        ignoreCase = true
                    )
                ) {
                    val param = Bundle()
                    param.putString("fb_content_id", bundle.merchantId)
                    param.putString(
                        "fb_content_type",
                        "product"
                    )
                    param.putInt(
                        "fb_num_items",
                        bundle.totalQuantity
                    )
                    param.putString("fb_currency", "INR")
                    AppTracker.getTracker(application)
                        .trackFaceBookEvent(
                            "fb_mobile_initiated_checkout",
                            bundle.dealPrice?.toDouble(),
                            param
                        )
                }
            }
            // A completed payment is marked TXN_SUCCESS and carries the chat-help details, then is
            // posted with pending set to false.
            if (!paymentResponse.isPaymentPending) {
                AppTracker.getTracker(application).setNavigation("pay with credits")
                bundle.status = "TXN_SUCCESS"
                paymentResponse.chatInfo?.let {
                    bundle.showHelp = it.showHelp
                    bundle.deepLinkChat = it.chatDeepLink
                }
                val bundleInfo = Bundle()
                bundleInfo.putParcelable("transactionScreenBundle", bundle)
                payBillMutable.postValue(
                    Pair(
                        paymentResponse.isPaymentPending,
                        bundleInfo
                    )
                )
            } else {
                AppTracker.getTracker(application).setNavigation("proceed to pay")
                val bundleInfo = Bundle()
                bundleInfo.putParcelable("transactionScreenBundle", bundle)
                // Only the pending branch adds the full initiation response, so the receiver can
                // read it from "intPaymentBundle".
                bundleInfo.putSerializable("intPaymentBundle", initPaymentResponse)
                payBillMutable.postValue(
                    Pair(
                        paymentResponse.isPaymentPending,
                        bundleInfo
                    )
                )
            }
        }
    }
}
