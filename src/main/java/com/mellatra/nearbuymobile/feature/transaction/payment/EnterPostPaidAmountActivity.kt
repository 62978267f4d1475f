package com.mellatra.nearbuymobile.feature.transaction.payment

import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.EBAWorkflowType
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingItemValues
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.manager.FooterManager
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.util.KotlinUtils
import java.text.DecimalFormat
import java.util.HashMap
import javax.inject.Inject
import javax.script.ScriptEngine
import javax.script.ScriptEngineManager
import kotlin.Pair
import rx.subjects.PublishSubject
import android.app.Activity
import android.content.Intent
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.mellatra.nearbuymobile.config.EBAPaymentType
import com.mellatra.nearbuymobile.feature.getRewardsEBAView
import com.mellatra.nearbuymobile.view.NB_EditText
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import androidx.transition.TransitionManager
import kotlin.math.min
import android.annotation.SuppressLint
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Display
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.mellatra.nearbuymobile.config.PromoType
import com.mellatra.nearbuymobile.config.PromoValueType
import com.mellatra.nearbuymobile.util.AppUtil.formattedPriceString
import com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.google.gson.Gson
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.util.safeAssign
import android.text.Spanned
import com.mellatra.nearbuymobile.model.Currency
import com.mellatra.nearbuymobile.model.DealOption
import android.text.TextUtils
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction

/**
 * Collects a post-paid amount, starts payment through the Paytm SDK or PaymentActivity, and
 * forwards results to the payment status API.
 *
 * Screen where the user enters the amount of a post-paid bill.
 *
 * View.VISIBLE is 0, so both userTextLine defaults start out visible.
 *
 * Screen where the user enters a postpaid bill amount. It receives the payment-init result and
 * error callbacks and routes the user to the result or payment screen.
 */
@Suppress("NAME_SHADOWING")
class EnterPostPaidAmountActivity : AppBaseActivity(), EnteredAmountListener, Injectable,
    EnterPostPaidAmountMVPCallback {

    private val formater = DecimalFormat("#,##,###.##")
    /**
     * Bill amount in rupees as last reported to setEnteredAmount; textChanged resets it to 0.0
     * when the input is cleared. validateUI reads 0.0 as "no amount yet" and shows the no-amount
     * footer, and updateBillPopUpSection multiplies it by 100 to get paise.
     */
    private var enteredAmount = 0.0
    // Credit
    private var userCredit = 0.0
    /**
     * Raw amount string, the first element of each pair the V3 amount subject emits. The V3 CTA
     * calls callInitiatePaymentApi only when it is non-empty, and it goes back to null when the
     * subject emits null.
     */
    private var amountEntered: String? = null
    /**
     * Mellatra offer title template, taken from billPopUp.nbPromoText. updateBillPopUpSection adds
     * the bill amount after it, or puts the capped value in place of the offer amount text.
     */
    private var promoCashbackText = ""
    /**
     * Merchant offer title template, taken from billPopUp.merchantPromoText. When a flat merchant
     * offer covers the whole bill, the offer amount text inside it is replaced with the bill
     * value.
     */
    private var merchantCashbackText = ""
    /**
     * offerId and dealId come from the bill-pay response and are copied into the V3 rewards
     * request.
     */
    private var offerId: String? = null
    private var dealId: String? = null
    /**
     * Set only from a non-empty bookingId in the response. getSavedGaValues uses it as the key for
     * stored booking values when no BookingItemValues came with the intent.
     */
    private var bookingId: String? = null
    /**
     * Holds every query parameter of the launch URI and is sent unchanged with the bill-details
     * request.
     */
    private var queryHashMap: HashMap<String, String> = hashMapOf()
    /**
     * Drop-down that shows the V2 bill breakdown. It is created in updatePostPayInfo and created
     * again in the cashback-info click handler if it is null. Its content is
     * layoutPayBillPopupCashbackSectionBinding.root.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Whether the popup is shown, kept by hand. Each place that dismisses the popup (full-screen
     * tap, amount-box tap, CTA tap, the info toggle) also sets this back to false, so the toggle
     * stays in step.
     */
    private var isPopUpIsShowing: Boolean = false
    /**
     * Bound to the already inflated merged root in onCreate. Almost every UI method dereferences
     * it with !!, so nothing may run before onCreate binds it.
     */
    private var layoutPayBillMergedBinding: LayoutPayBillMergedBinding? = null
    /**
     * V2-only bindings: they stay null in the V3 flow. validateUI, setEnteredAmount and
     * textChanged dereference the credit-section binding with !!, so they expect the V2 section to
     * have been inflated.
     */
    private var layoutEnterAmountBinding: LayoutEnterAmountBinding? = null
    private var layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding? = null
    private var layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? =
        null
    /**
     * Bill after the coupon discount, floored at zero, without credits. For a 500.0 bill with 50.0
     * coupon discount it is 450.0. The non-V3 request sends it as payable, and the credits go
     * separately as creditsRequested.
     */
    private var netPrice = 0.0
    /**
     * Lets a tap on the cashback info row open the breakdown popup. updateBillPopUpSection and
     * setCashbackOrDiscountAmounts set it once a breakdown is computed; refreshUserGetText clears
     * it when the input is emptied.
     */
    private var showBillPopUp: Boolean = false
    private var nbCashBackType: String? = null
    /**
     * Merchant percent offer as a fraction: 10 becomes 0.1.
     */
    private var merchantMultiplier = 0.0
    /**
     * Credits applied to this payment in rupees. In V2 validateUI sets it; in V3 it is copied from
     * creditsRequested of each request the rewards view emits. It also picks "partial credit"
     * against "online" as the tracked payment method.
     */
    private var creditToAvail = 0.0
    /**
     * True only when the server sent a non-empty creditsAvailable for the V2 screen. Credits are
     * applied only when this is true and the checkbox is ticked.
     */
    private var creditsAvailable: Boolean = false
    private var maxCap: Long = 0
    /**
     * GA payload of the bill-pay response, with productListName attached. setInitiateCheckoutData,
     * getSelectedOptions and the non-V3 request dereference it with !!, so those paths need the
     * response to carry a payload.
     */
    private var gaPayload: ItemModel.GAPayload? = null
    /**
     * Last payment-init response. onActivityResult reads its transaction id after the Paytm SDK
     * returns, so it must be stored before the SDK is started; both updatePaymentInfo and
     * setPaymentResult store it first.
     */
    private var mInitPaymentResponse: InitPaymentResponse? = null
    private var enterPostPaidDetailsPresenter: EnterPostPaidDetailsPresenter? = null
    /**
     * Order id from the launch URI. It is required: onCreate finishes the activity without it. A
     * non-empty orderId in the bill-pay response replaces it.
     */
    private var orderId: String? = null
    /**
     * Deep link used by onBackPressed in place of the default back navigation when it is
     * non-empty.
     */
    private var returnDeeplink: String? = null
    /**
     * Merchant id from the URI. The response's merchantId is used only if the URI had none. A
     * merchant id entry in a GA hit map can overwrite it, in updatePaymentInfo and trackScreen.
     */
    private var merchantid: String? = null
    //api
    private var initiateBillPayScreenData: EnterPostPaidAmountModel? = null
    /**
     * Only the first section of postPayBillSections is kept; its type picks the V3 or V2 UI, and
     * its discounts drive the V2 arithmetic.
     */
    private var postPayBillSections: EnterPostPaidAmountModel.PostPayBillSection? = null
    /**
     * GA payload passed in the launch intent. It is used only to name the product list when
     * checkout tracking falls back to the stored product list.
     */
    private var sfGaPayload: ItemModel.GAPayload? = null
    /**
     * Deep copy of the response's GA payload made by a Gson round trip, so it keeps the custom
     * dimensions later removed from the original. Rewards screen tracking uses it.
     */
    private var rewardsGaPayload: ItemModel.GAPayload? = null
    /**
     * Kept for rewards checkout tracking, which builds its products from this response's GA
     * payload.
     */
    private var initiateBillPayResponse: InitiateBillPayResponse? = null
    /**
     * Booking values passed as an intent extra. When present they take priority over the values
     * stored under bookingId in getSavedGaValues.
     */
    private var itemValues: BookingItemValues? = null
    private var productListName: String? = null
    /**
     * Bundle handed to setPaymentResultNew, kept so onActivityResult can forward it with the
     * payment status call.
     */
    private var mTransactionScreenBundle: TransactionScreenBundle? = null
    /**
     * Subject from the rewards view that emits a new payment request object. It is subscribed in
     * updatePostPayInfo and completed in onDestroy.
     */
    var paymentRequestObservable: PublishSubject<InitiatePaymentRequest>? = null
    /**
     * Subject from the rewards view that emits (amount string, flag) pairs, or null when cleared.
     * The footer expressions are evaluated on each emission. It is completed in onDestroy.
     */
    var ebaAmountObservable: PublishSubject<Pair<String, Boolean>>? = null
    /**
     * Cloned in onCreate from the footer exactly as inflated, before any applyTo changes it, so it
     * records the layout with an amount. The no-amount set is cloned from a separate layout
     * resource.
     */
    val mConstraintSetWithAmount = ConstraintSet()
    // Footer layouts for the states with and without an entered amount
    val mConstraintSetNoAmount = ConstraintSet()

    private lateinit var headerManager: HeaderManager
    private lateinit var footerManager: FooterManager

    // Price User Input Amount
    private var totalPrice: Double = 0.0
    /**
     * Cashback in rupees sent with the initiate request. V2 adds up merchant and mellatra
     * CASHBACK-scheme offers; V3 evaluates totalCashbackExpression.
     */
    private var totalCashbackToSend: Double = 0.0
    /**
     * Instant discount in rupees from PROMO-scheme offers, recomputed from zero by each
     * updateBillPopUpSection call and subtracted in validateUI.
     */
    private var couponDiscount: Double = 0.0

    private var mellatraFlatCashbackOrDiscount: Double = 0.0
    private var mellatraCashbackOrDiscountMultiplier: Double = 0.0
    /**
     * Promo code of the applied mellatra offer, set by initiateBillPopUpSection when the popup
     * data carries one. It is sent in the request and added to the checkout tracking.
     */
    private var mellatraPromoCode: String? = null

    /**
     * Amount left to pay after discount and credits, floored at zero; the footer shows it as the
     * payable price.
     */
    private var userPrice = 0.0
    /**
     * Workflow type from the URI. PAYMENT picks rewards tracking, BOOKING_TYPE2 picks screen
     * tracking, and either decides which checkout tracking runs after payment.
     */
    private var workflowType: String? = null

    /**
     * Once a cashback line is found to have no text, its default becomes GONE and
     * setCouponshowState leaves that line hidden from then on.
     */
    private var userTextLine1DefaultVisibility: Int = View.VISIBLE
    private var userTextLine2DefaultVisibility: Int = View.VISIBLE
    /**
     * Static strings for this screen. openKeyboardAtFirst and savingText are read through !!, so
     * the pref helper must have the screen strings loaded.
     */
    var enterPostpaidAmountScreen: StaticStringModel.EnterPostpaidAmountScreen? = null


    /**
     * Whether the with-amount constraint set is applied. The V3 subscriber switches the footer
     * only when the state changes, so a transition is not started on every keystroke.
     */
    var footerEnabled: Boolean = false

    /**
     * Guest count from the response; it becomes the quantity of the single deal option sent to the
     * order summary.
     */
    private var noOfGuest = 0
    /**
     * Type of the first post-pay section. ENTER_AMOUNT_V3 sends callInitiatePaymentApi down the
     * rewards request path; every other value builds a fresh request from the V2 fields.
     */
    private var flowType: String? = null
    var engine: ScriptEngine? = ScriptEngineManager().getEngineByName("js")

    /**
     * Tracked checkout option: "full credit" when no payment is pending, otherwise "partial
     * credit" or "online" depending on creditToAvail. It is set in setPaymentResult before the
     * checkout tracking reads it.
     */
    private var paymentMethod: String? = null
    private var gaEventCategory: String? = null
    private var gaPageLabel: String? = null
    /**
     * V3 request object. The amount pipeline writes totals and loyalty points into it on a
     * background thread, each request emitted by the rewards view replaces it, and the CTA
     * completes and sends it.
     */
    var initiatePaymentRewardsRequest: InitiatePaymentRequest? = null

    lateinit var viewModel: EnterPostPaidAmountViewModel

    /**
     * Used in onCreate to build the view model, so it has to be injected before onCreate reaches
     * ViewModelProviders or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * onActivityResult accepts results for both codes. Only the login-check code is passed to the
     * Paytm SDK in this class.
     */
    companion object {
        private const val PAYTM_SDK_OPEN_REQUEST_CODE = 256
        private const val PAYTM_SDK_LOGIN_CHECK_REQUEST_CODE = 257
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Visibility

    /**
     * Setup runs in a fixed order: bind the layout, read the URI and extras, attach the presenter,
     * clone both footer constraint sets, request the bill details, then create the view model and
     * its observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_pay_bill_merged)

        enterPostpaidAmountScreen =
            StaticStringPrefHelper.getInstance().enterPostpaidAmountScreen

        couponDiscount = 0.0


        // DataBindingUtil.bind attaches a binding to the view that setContentView already
        // inflated, rather than inflating a new one.
        layoutPayBillMergedBinding =
            DataBindingUtil.bind<LayoutPayBillMergedBinding>(findViewById(R.id.merged_root))
        // The shadow stays hidden until the V2 credit section is added to the container.
        layoutPayBillMergedBinding!!.bottomShadow.visibility = View.GONE
        // Tapping anywhere on the full-screen view closes the breakdown popup if it is open.
        layoutPayBillMergedBinding!!.viewFull.setOnClickListener {
            if (popupWindow != null && isPopUpIsShowing) {
                popupWindow!!.dismiss()
                isPopUpIsShowing = false
            }
        }
        // All order parameters come from the launch URI. Without a data URI, orderId stays null
        // and the activity finishes.
        val uri = intent.data
        if (uri != null) {
            orderId = uri.getQueryParameter("orderId")
            productListName = uri.getQueryParameter("productListName")
            returnDeeplink = uri.getQueryParameter("returnDeeplink")

            workflowType = uri.getQueryParameter("workflowType")
            merchantid = uri.getQueryParameter("merchantid")

            // The booking values extra is read only when a data URI is present.
            if (getIntent().hasExtra("bookingitemvalues")) {
                itemValues =
                    getIntent().getParcelableExtra<BookingItemValues>("bookingitemvalues")
            }
            // The map is cleared first, so a second pass does not keep stale keys, and then every
            // query parameter is copied into it.
            queryHashMap.clear()
            uri.queryParameterNames.forEach {
                queryHashMap[it] = uri.getQueryParameter(it)!!
            }
        }


        // The extra is accepted only if it is the GA payload type, so a different Parcelable under
        // the same key is ignored.
        if (intent.getParcelableExtra<Parcelable>("gapayload") != null &&
            intent.getParcelableExtra<Parcelable>("gapayload") is ItemModel.GAPayload
        ) {
            sfGaPayload = intent.getParcelableExtra<Parcelable>("gapayload") as ItemModel.GAPayload
        }

        // finish() only asks for the activity to close; the rest of onCreate below still runs in
        // this call.
        if (orderId == null) {
            finish()
        }

        enterPostPaidDetailsPresenter = EnterPostPaidDetailsPresenter()

        // Attach only if not already attached; onStart does the same after onStop has detached the
        // presenter.
        if (!enterPostPaidDetailsPresenter!!.isViewAttached) {
            enterPostPaidDetailsPresenter!!.attachView(this)
        }
        initHeader()
        // Both sets must be cloned before any applyTo touches the footer; otherwise the
        // with-amount clone would record the no-amount layout.
        mConstraintSetNoAmount.clone(
            this,
            R.layout.layout_pay_bill_merged_footer_no_amount
        )
        mConstraintSetWithAmount.clone(layoutPayBillMergedBinding!!.footerViewPayBill)
        // Asks for bill details for this order, passing the list name and all query parameters.
        // The answer arrives through setPostPaidAmountData or setPostPaidAmountError.
        enterPostPaidDetailsPresenter!!.postPayDetailsApi(orderId, productListName, queryHashMap)

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(EnterPostPaidAmountViewModel::class.java)
        // Both observers use this activity as lifecycle owner, so they receive updates only while
        // it is started.
        startListeningLiveData()
    }

    /**
     * Re-attaches the presenter that onStop detached. Screen tracking repeats here only after bill
     * data has arrived; the first tracking happens in updatePostPayInfo.
     */
    override fun onStart() {
        super.onStart()
        if (!enterPostPaidDetailsPresenter!!.isViewAttached) {
            enterPostPaidDetailsPresenter!!.attachView(this)
        }

        //tracking
        initiateBillPayScreenData?.let { screenData ->
            workflowType?.let { workflowType ->
                when (workflowType) {
                    EBAWorkflowType.BOOKING_TYPE2.name -> trackScreen(screenData)
                    EBAWorkflowType.PAYMENT.name -> trackNBRewardsScreen(rewardsGaPayload)
                }
            }
        }
    }

    /**
     * Completing the subjects ends their subscriptions, so no later emission reaches the destroyed
     * activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        ebaAmountObservable?.onCompleted()
        paymentRequestObservable?.onCompleted()
    }

    /**
     * Hides the keyboard and detaches the presenter while the screen is not visible; onStart
     * attaches it again.
     */
    override fun onStop() {
        super.onStop()
        layoutEnterAmountBinding?.run {
            if (amountBox != null)
                hideSoftKeyboard(amountBox)
        }
        enterPostPaidDetailsPresenter?.detachView()
    }

    /**
     * The payment status value is a triple: the gateway response, the PaymentResponse and the
     * TransactionScreenBundle, in that order.
     */
    private fun startListeningLiveData() {
        viewModel.paymentStatusResponse
            .observe(this, Observer { data ->
                data?.let {
                    // A missing triple or gateway response shows the failure toast and keeps the
                    // user here. If retry is allowed and the status is TXN_FAILURE or TXN_PENDING
                    // (case ignored), the user also stays here to try again.
                    data.first?.let { pgResponse ->

                        if (pgResponse.allowRetry &&
                            (pgResponse.paymentStatus.equals("TXN_FAILURE", true) ||
                                    pgResponse.paymentStatus.equals("TXN_PENDING", true))
                        ) {
                            KotlinUtils.showToast(
                                this,
                                "Transaction failed, Please try again.."
                            )
                            return@Observer
                        }
                        // Every other status, failures without retry included, goes to
                        // TransactionActivity carrying the gateway status, so that screen shows
                        // the outcome.
                        redirectToTransactionActivityPostSuccess(it.second, it.third, pgResponse.paymentStatus)
                    } ?: run {
                        KotlinUtils.showToast(
                            this,
                            "Transaction failed, Please try again.."
                        )
                        return@Observer
                    }
                } ?: run {
                    KotlinUtils.showToast(
                        this,
                        "Transaction failed, Please try again.."
                    )
                    return@Observer
                }
            })

        // A null value counts as false and hides the progress bar.
        viewModel.showProgress.observe(this, Observer { show ->
            if (show == true)
                showProgressBar()
            else
                hideProgressBar()
        })
    }


    /**
     * Used when the bill-pay response carries payment data instead of an entry screen, so the user
     * skips amount entry. The bundle is built from the GA payload; then the call redirects, starts
     * the Paytm SDK or opens PaymentActivity.
     */
    private fun updatePaymentInfo(
        initPaymentResponse: InitPaymentResponse,
        gaPayload: ItemModel.GAPayload?,
        noOfGuest: Int
    ) {
        this.mInitPaymentResponse = initPaymentResponse
        val paymentResponse: PaymentResponse? = initPaymentResponse.paymentResponse
        val bundle = TransactionScreenBundle()
        // gaPayload!! means this path needs a GA payload. The caller passes
        // getSavedGaValues(response.gaPayload), which returns its argument, so a response without
        // a payload throws here.
        bundle.dealUrl = gaPayload!!.dealUrl
        bundle.vertical = gaPayload.vertical
        bundle.dealPrice = gaPayload.dealPrice
        bundle.dealId = gaPayload.dealId
        bundle.categoryId = gaPayload.categoryId
        bundle.gaPayload = gaPayload
        // A "ThankYouScreen" redirection (case ignored) is handed to PaymentRedirectionManager
        // with the partly built bundle, and none of the later fields are filled.
        if (AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)
            && initPaymentResponse.redirectionScreen
                .equals("ThankYouScreen", ignoreCase = true)
        ) {
            PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse, this, bundle)
            return
        }
        // GA custom dimension 84 carries the merchant id
        val hitCdMap = gaPayload.gaHitCdMap
        // A merchant id in the payload's hit map wins over the one from the URI or response.
        if (hitCdMap != null && hitCdMap.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT)) {
            merchantid = gaPayload.gaHitCdMap[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT]
        }

        bundle.merchantId = merchantid
        // paymentResponse!! needs payment data past the ThankYou check; a response without it
        // throws here.
        bundle.orderId = paymentResponse!!.orderId
        bundle.socialShare = gaPayload.socialShare
        val cashback = paymentResponse.cashback
        // The post-purchase message is copied only when there is a cashback with a positive amount
        // and a non-empty message.
        if (cashback != null && cashback.amount > 0 && AppUtil.isNotNullOrEmpty(cashback.postPurchaseMsg)) {
            bundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg
        }
        // PREPAID is the default payment type when the server sends none.
        if (paymentResponse.paymentType != null) {
            bundle.paymentType = paymentResponse.paymentType
        } else {
            bundle.paymentType = "PREPAID"
        }
        if (paymentResponse.paymentReceiptDeepLink != null) {
            bundle.paymentReceiptDeepLink = paymentResponse.paymentReceiptDeepLink
        }
        if (paymentResponse.paymentResultPageLabel != null) {
            bundle.paymentResultPageLabel = paymentResponse.paymentResultPageLabel
        }
        if (initPaymentResponse.paymentResponse!=null) {
            bundle.savingText = initPaymentResponse.paymentResponse.cashbackText
        }
        if(paymentResponse.paymentInitiationData!=null)
        {
            bundle.transactionId=paymentResponse.paymentInitiationData.transactionId
        }
        // True means the Paytm SDK took over and this activity stays open to get its result.
        // Otherwise PaymentActivity gets the bundle and the serialized response, and this activity
        // finishes, so back does not return to it.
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

    /**
     * Returns true only when a Paytm SDK transaction was started. That needs a paymentResponse
     * with usePaytmSDK true and non-null paytmTxnParams. A null response, a false usePaytmSDK or
     * missing params all return false and leave the caller to open PaymentActivity.
     */
    fun setPaymentResultNew(
        initPaymentResponse: InitPaymentResponse?,
        transactionScreenBundle: TransactionScreenBundle?
    ): Boolean {
        // Stored before any check, so onActivityResult can forward the bundle even though the SDK
        // reports later.
        mTransactionScreenBundle = transactionScreenBundle
        val orderId: String?
        val mid: String?
        var txnToken: String?
        var isStartPayment = false
        if (initPaymentResponse?.paymentResponse == null || initPaymentResponse.paymentResponse.usePaytmSDK) {
            if (initPaymentResponse?.paymentResponse != null && initPaymentResponse.paymentResponse?.paytmTxnParams != null) {
                orderId =
                    initPaymentResponse.paymentResponse.paytmTxnParams.orderId
                mid = initPaymentResponse.paymentResponse.paytmTxnParams
                    .mid
                txnToken = initPaymentResponse.paymentResponse.paytmTxnParams
                    .txnToken
                // The amount is the payable the server initiated, after discounts and credits, as a
                // Double string, e.g. 250.0 becomes "250.0", not "250"; totalPrice when it sent none.
                val amount = (initPaymentResponse.paymentResponse.paymentInitiationData?.payable ?: totalPrice).toString()
                val callBackUrl = initPaymentResponse.paymentResponse.callbackUrl
                // The order carries the server's order id, mid, transaction token, amount string
                // and callback URL; the SDK pays against these values.
                val paytmOrder = PaytmOrder(orderId, mid, txnToken, amount, callBackUrl)
                val transactionManager = TransactionManager(
                    paytmOrder,
                    object : PaytmPaymentTransactionCallback {
                        // Only String values are copied; Bundle.getString returns null for keys
                        // holding other types, and those keys are skipped. The collected map goes
                        // to the payment status call together with the bundle from this
                        // invocation.
                        override fun onTransactionResponse(inResponse: Bundle?) {
                            val params: HashMap<String, String> =
                                HashMap()
                            if (inResponse != null) {
                                val iterable = inResponse.keySet()
                                if (iterable != null) {
                                    for (key in iterable) {
                                        val value = inResponse.getString(key)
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

                        // These SDK callbacks do nothing: network, auth and UI errors and
                        // cancellation leave the user on this screen with no message or status
                        // call.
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
                // The SDK checks login first and may finish through an activity result with the
                // login-check code, which onActivityResult handles; otherwise it calls
                // onTransactionResponse.
                transactionManager.startTransactionAfterCheckingLoginStatus(
                    this,
                    "merchant-mellatra",
                    PAYTM_SDK_LOGIN_CHECK_REQUEST_CODE
                )
                isStartPayment = true
            }
        }
        return isStartPayment
    }

    /**
     * Only RESULT_OK for the two SDK codes counts. Cancelled results, or a result with no stored
     * payment response, are ignored. The extras go through the same string-only copy as the SDK
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == PAYTM_SDK_OPEN_REQUEST_CODE || requestCode == PAYTM_SDK_LOGIN_CHECK_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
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

    /**
     * Needs both the payment data and the bundle, and does nothing otherwise. This activity stays
     * open underneath TransactionActivity.
     */
    private fun redirectToTransactionActivityPostSuccess(
        data: PaymentResponse?,
        transactionScreenBundle: TransactionScreenBundle?,
        status: String?
    ) {
        if (data == null || transactionScreenBundle == null) return
        val intent = Intent(this, TransactionActivity::class.java)
        // The status is set before the bundle is parcelled, so TransactionActivity receives the
        // payment's own status.
        transactionScreenBundle.status = status
        val bundle = Bundle()
        bundle.putParcelable("transactionScreenBundle", transactionScreenBundle)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // Builds the bill entry UI from the first post-pay section: the rewards (V3) view or the popup/credit (V2) view.
    private fun updatePostPayInfo(enterPostPaidAmountModel: EnterPostPaidAmountModel, noOfGuest: Int) {
        // Header texts come straight from the model. The payable title is fixed here, and the V3
        // footer may rebind it later.
        layoutPayBillMergedBinding!!.tvHeading.text = enterPostPaidAmountModel.title
        layoutPayBillMergedBinding!!.tvSubheading.text = enterPostPaidAmountModel.subTitle
        layoutPayBillMergedBinding!!.paybleAmountTitle.text = "Payment Amount"
        gaEventCategory = enterPostPaidAmountModel.gaEventCategory
        gaPageLabel = enterPostPaidAmountModel.gaPageLabel
        // An empty or missing section list leaves the container untouched, so no entry UI is
        // built.
        if (enterPostPaidAmountModel.postPayBillSections != null &&
                enterPostPaidAmountModel.postPayBillSections.size > 0) {
            layoutPayBillMergedBinding!!.container.removeAllViews()
            postPayBillSections = enterPostPaidAmountModel.postPayBillSections[0]
            flowType = postPayBillSections?.type
            // Only PAYMENT and BOOKING_TYPE2 workflows are tracked; any other value tracks nothing
            // here.
            if (AppUtil.isNotNullOrEmpty(
                            workflowType)) {
                if (workflowType == EBAWorkflowType.PAYMENT.name) {
                    trackNBRewardsScreen(rewardsGaPayload)
                } else if (workflowType == EBAWorkflowType.BOOKING_TYPE2.name) {
                    trackScreen(enterPostPaidAmountModel)
                }
            }
            // V3 path. The rewards request must exist before the subscriptions below, because the
            // map step writes into it through !!.
            if (postPayBillSections?.type == EBAPaymentType.ENTER_AMOUNT_V3.name) {
                initializeRewardsPaymentRequest()
                // The helper returns a triple: the view to add, the amount subject and the payment
                // request subject.
                val enterAmountView = getRewardsEBAView(postPayBillSections, this)
                layoutPayBillMergedBinding!!.container.addView(enterAmountView.first)
                // The view with id amountText must be an NB_EditText, or this cast throws. It
                // is used only for initial focus and the keyboard.
                val amountInput = enterAmountView.first?.findViewById<View>(R.id.amountText) as NB_EditText
                ebaAmountObservable = enterAmountView.second
                paymentRequestObservable = enterAmountView.third
                // Each emitted request replaces initiatePaymentRewardsRequest, so later amount
                // emissions write into the new object, and its creditsRequested becomes
                // creditToAvail. Errors are dropped.
                if (paymentRequestObservable != null) paymentRequestObservable!!.subscribeOn(
                        Schedulers.computation()).subscribe(object : rx.Observer<InitiatePaymentRequest> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}

                    override fun onNext(initiatePaymentRequest: InitiatePaymentRequest) {
                        initiatePaymentRewardsRequest = initiatePaymentRequest
                        creditToAvail = initiatePaymentRequest.creditsRequested
                    }
                })
                val footer = enterPostPaidAmountModel.footer
                if (footer != null) {
                    // Destructuring follows the footer's component order: bill price, price to
                    // pay, deal price, then the CTA.
                    val (billPrice, priceToPay, dealPrice, cta) = footer
                    val totalCashbackExpression = enterPostPaidAmountModel.totalCashbackExpression
                    KotlinUtils.applyTo(layoutPayBillMergedBinding!!.paybleText,
                            dealPrice,
                            ebaAmountObservable)
                    KotlinUtils.applyTo(layoutPayBillMergedBinding!!.paybleAmountTitle,
                            billPrice,
                            ebaAmountObservable)
                    KotlinUtils.applyTo(layoutPayBillMergedBinding!!.paybleStrikeText,
                            priceToPay,
                            ebaAmountObservable,
                            arrayOf<View?>(layoutPayBillMergedBinding!!.paybleStrikeText, null))
                    // Holder so the title computed in the map step reaches the main-thread subscriber
                    val footerTitleHolder = arrayOf("")
                    // Without a CTA the footer stays as initFooter left it and no amount pipeline
                    // is set up.
                    if (cta != null) {
                        if (cta.title != null) footerTitleHolder[0] = cta.title!!
                        KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                cta.title,
                                cta.textColor)
                        layoutPayBillMergedBinding!!.shimOfferingType
                                .setShimmer(AppUtil.getDisableListingShimmerEffect(this))
                        layoutPayBillMergedBinding!!.shimOfferingType.clearAnimation()
                        layoutPayBillMergedBinding!!.footerViewPayBill.visibility = View.VISIBLE
                        // mutate() gives this view its own drawable state, so recolouring does not
                        // change other views that share the background. The background must be a
                        // GradientDrawable or the cast throws. bgColor must be a colour string
                        // Color.parseColor accepts, such as "#RRGGBB".
                        val ctaWrapper = layoutPayBillMergedBinding!!.tvOfferingType
                                .background.mutate() as GradientDrawable
                        if (AppUtil.isNotNullOrEmpty(cta.bgColor)) {
                            ctaWrapper.setColor(Color.parseColor(cta.bgColor))
                        } else {
                            ctaWrapper.setColor(resources.getColor(R.color.nbpay))
                        }
                        // Replaces the click listener initFooter set on the same view. The V3 CTA
                        // checks amountEntered, which only the amount pipeline sets.
                        layoutPayBillMergedBinding!!.cvCta.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                if (AppUtil.isNotNullOrEmpty(amountEntered)) {
                                    callInitiatePaymentApi()
                                } else {
                                    KotlinUtils.show("Please enter your bill amount first",
                                            this@EnterPostPaidAmountActivity)
                                }
                            }
                        })
                        // footerTitle is read with !!, so a V3 CTA must carry a footerTitle. When
                        // its expression is null the title stays fixed and no amount pipeline
                        // runs.
                        if (cta.footerTitle!!.expression != null) {
                            // The map step evaluates every server expression against the emitted
                            // pair and writes the results into shared fields and the rewards
                            // request, then passes the pair on unchanged so the main-thread
                            // observer can update the view.
                            ebaAmountObservable!!.subscribeOn(Schedulers.computation())
                                    .map { stringPairPair ->
                                        if (stringPairPair != null) {
                                            amountEntered = stringPairPair.first
                                            footerTitleHolder[0] = KotlinUtils.evaluateExpr(cta.footerTitle!!.expression,
                                                    stringPairPair)
                                            if (totalCashbackExpression != null) {
                                                totalCashbackToSend = KotlinUtils.evaluateExpr(totalCashbackExpression,
                                                        stringPairPair).toDouble()
                                            }
                                            if (enterPostPaidAmountModel.loyaltyPointsEarnedExpression != null) {
                                                initiatePaymentRewardsRequest!!.loyaltyPointsEarned = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.loyaltyPointsEarnedExpression,
                                                        stringPairPair)
                                            }
                                            if (enterPostPaidAmountModel.loyaltyPointsUsedExpression != null) {
                                                initiatePaymentRewardsRequest!!.loyaltyPointsUsed = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.loyaltyPointsUsedExpression,
                                                        stringPairPair)
                                            }
                                            if (AppUtil.isNotNullOrEmpty(
                                                            enterPostPaidAmountModel.payableAmountExpression)) {
                                                val payableAmount = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.payableAmountExpression,
                                                        stringPairPair)
                                                        .toDouble()
                                                initiatePaymentRewardsRequest!!.payable = payableAmount
                                            }
                                            if (AppUtil.isNotNullOrEmpty(
                                                            enterPostPaidAmountModel.totalAmountExpression)) {
                                                val totalAmount = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.totalAmountExpression,
                                                        stringPairPair)
                                                        .toDouble()
                                                initiatePaymentRewardsRequest!!.totalPrice = totalAmount
                                                // totalPrice mirrors the request total, so tracking
                                                // and the Paytm fallback amount match what the V3
                                                // request sends.
                                                totalPrice = totalAmount
                                            }
                                        } else {
                                            // A null pair means the input was cleared: the request
                                            // amounts go to null and the cashback to zero, so a
                                            // stale total is not sent.
                                            amountEntered = null
                                            initiatePaymentRewardsRequest!!.totalPrice = null
                                            initiatePaymentRewardsRequest!!.payable = null
                                            initiatePaymentRewardsRequest!!.loyaltyPointsEarned = null
                                            initiatePaymentRewardsRequest!!.loyaltyPointsUsed = null
                                            totalCashbackToSend = 0.0
                                        }
                                        stringPairPair
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : rx.Observer<Pair<String?, Boolean?>?> {
                                        override fun onCompleted() {}
                                        override fun onError(e: Throwable) {}
                                        // Runs on the main thread. Any exception while setting the
                                        // title is shown as a message. The footer moves to the
                                        // with-amount layout only on the first non-null pair, and
                                        // back only when the input is cleared.
                                        override fun onNext(s: Pair<String?, Boolean?>?) {
                                            if (s != null) {
                                                try {
                                                    KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                                            footerTitleHolder[0],
                                                            cta.textColor)
                                                } catch (e: Exception) {
                                                    KotlinUtils.show(e.message, this@EnterPostPaidAmountActivity)
                                                }
                                                if (!footerEnabled) switchFooterView(true)
                                            } else {
                                                KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                                        cta.title,
                                                        cta.textColor)
                                                if (footerEnabled) switchFooterView(false)
                                            }
                                        }
                                    })
                        } else {
                            KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                    cta.title,
                                    cta.textColor)
                        }
                    }
                    // The footer starts in the no-amount layout; the pipeline switches it when an
                    // amount arrives.
                    mConstraintSetNoAmount.applyTo(layoutPayBillMergedBinding!!.footerViewPayBill)
                    // Focus and keyboard go to the rewards amount field only when the static
                    // strings ask for it at start.
                    if (enterPostpaidAmountScreen!!.openKeyboardAtFirst) {
                        amountInput.requestFocus()
                        KotlinUtils.showSoftKeyboard(amountInput)
                    }
                }
            } else if (postPayBillSections?.type == EBAPaymentType.ENTER_AMOUNT_V2.name) {
                // V2 path. The popup content is inflated with no parent, so it can become the
                // PopupWindow's content; the enter-amount and credit sections then go into the
                // container in that order.
                val layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.layout_pay_bill_popup_cashback_section,
                        null,
                        false
                )
                if (layoutPayBillPopupCashbackSectionBinding != null) {
                    // The field has to be set because updateBillPopUpSection,
                    // setCashbackOrDiscountAmounts and the click handlers read it, not this local.
                    this@EnterPostPaidAmountActivity.layoutPayBillPopupCashbackSectionBinding = layoutPayBillPopupCashbackSectionBinding
                    popupWindow = PopupWindow(layoutPayBillPopupCashbackSectionBinding.root)
                    initiateBillPopUpSection(layoutPayBillPopupCashbackSectionBinding,
                            postPayBillSections?.billPopUp,
                            postPayBillSections)
                    val layoutEnterAmountBinding = DataBindingUtil.inflate<LayoutEnterAmountBinding>(
                            layoutInflater,
                            R.layout.layout_enter_amount,
                            null,
                            false
                    )
                    if (layoutEnterAmountBinding != null) {
                        // Must be assigned before updateEnterAmountSection runs, because that
                        // method and setCouponshowState write the cashback lines through the field
                        // with !!.
                        this@EnterPostPaidAmountActivity.layoutEnterAmountBinding = layoutEnterAmountBinding
                        updateEnterAmountSection(layoutEnterAmountBinding, postPayBillSections)
                        layoutPayBillMergedBinding!!.container.addView(layoutEnterAmountBinding.root)
                        val layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding? = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.layout_pay_bill_credit_section,
                                null,
                                false
                        )
                        if (layoutPayBillCreditSectionBinding != null) {
                            this@EnterPostPaidAmountActivity.layoutPayBillCreditSectionBinding = layoutPayBillCreditSectionBinding
                            if (postPayBillSections != null) {
                                if (postPayBillSections!!.billSection != null) {
                                    // Server titles replace the layout's default row titles only
                                    // when they are non-empty.
                                    if (AppUtil.isNotNullOrEmpty(
                                                    postPayBillSections!!.billSection.billAmountText)) layoutPayBillCreditSectionBinding.billAmountTitle.text = postPayBillSections!!.billSection.billAmountText
                                    if (AppUtil.isNotNullOrEmpty(
                                                    postPayBillSections!!.billSection.merchantPromoText)) layoutPayBillCreditSectionBinding.instantDiscountTitle.text = postPayBillSections!!.billSection.merchantPromoText
                                    if (AppUtil.isNotNullOrEmpty(
                                                    postPayBillSections!!.billSection.totalDescriptionText)) layoutPayBillCreditSectionBinding.netPaybleTitle.text = postPayBillSections!!.billSection.totalDescriptionText
                                }
                            }
                            // Every row starts hidden; validateUI shows them as amounts, discounts
                            // and credits appear.
                            layoutPayBillCreditSectionBinding.billAmountSection.visibility = View.GONE
                            layoutPayBillCreditSectionBinding.instantDiscountSection.visibility = View.GONE
                            layoutPayBillCreditSectionBinding.divider.visibility = View.GONE
                            layoutPayBillCreditSectionBinding.useMyCreditsText.visibility = View.GONE
                            layoutPayBillCreditSectionBinding.creditApplicable.visibility = View.GONE
                            layoutPayBillCreditSectionBinding.creditDeduction.visibility = View.GONE
                            if (AppUtil.isNotNullOrEmpty(
                                            enterPostPaidAmountModel.creditsAvailable)) {
                                layoutPayBillCreditSectionBinding.useMyCreditsText.visibility = View.VISIBLE
                                layoutPayBillCreditSectionBinding.creditApplicable.visibility = View.VISIBLE
                                layoutPayBillCreditSectionBinding.creditDeduction.visibility = View.VISIBLE
                                creditsAvailable = true
                                userCredit = enterPostPaidAmountModel.creditsAvailable.toDouble()
                                // The closing parenthesis goes into the currency format argument,
                                // so the label reads as the existing text, "(", then the formatted
                                // credit value ending in ")".
                                layoutPayBillCreditSectionBinding.useMyCreditsText.text = StringBuilder()
                                        .append(layoutPayBillCreditSectionBinding.useMyCreditsText.text.toString())
                                        .append("(")
                                        .append(getString(R.string.rs_with_string,
                                                enterPostPaidAmountModel.creditsAvailable + ")"))
                                        .toString()
                                layoutPayBillCreditSectionBinding.creditDeduction.text = getString(
                                        R.string.minus_rs_with_string,
                                        enterPostPaidAmountModel.creditsAvailable)
                                layoutPayBillCreditSectionBinding.creditApplicable.setOnCheckedChangeListener(
                                        CreditCheckedChangeListener(layoutEnterAmountBinding,
                                                this,
                                                enterPostPaidAmountModel))
                                layoutPayBillCreditSectionBinding.useMyCreditsText.setOnClickListener(
                                        CreditSectionClickListener(layoutPayBillCreditSectionBinding,
                                                layoutEnterAmountBinding,
                                                this,
                                                enterPostPaidAmountModel))
                                // Credits default to applied. With no amount entered yet this only
                                // sets the no-amount footer and its text.
                                validateUI(true)
                            }
                            layoutPayBillMergedBinding!!.container.addView(layoutPayBillCreditSectionBinding.root)
                            layoutPayBillMergedBinding!!.bottomShadow.visibility = View.VISIBLE
                            // The amount box takes focus once both V2 sections are in place.
                            layoutEnterAmountBinding.amountBox.requestFocus()
                        }
                    }
                }
            }
        }
    }

    /**
     * The two branches differ only in which set they apply and what footerEnabled becomes; the
     * transition animates the footer between the two layouts.
     */
    private fun switchFooterView(ammountEntered: Boolean) {
        if (ammountEntered) {
            // Keep the strike-through price's visibility across the constraint change
            val visibility = layoutPayBillMergedBinding!!.paybleStrikeText.visibility
            TransitionManager.beginDelayedTransition(layoutPayBillMergedBinding!!.footerViewPayBill)
            mConstraintSetWithAmount.applyTo(layoutPayBillMergedBinding!!.footerViewPayBill)
            layoutPayBillMergedBinding!!.paybleStrikeText.visibility = visibility
            footerEnabled = true
        } else {
            // Keep the strike-through price's visibility across the constraint change
            val visibility = layoutPayBillMergedBinding!!.paybleStrikeText.visibility
            TransitionManager.beginDelayedTransition(layoutPayBillMergedBinding!!.footerViewPayBill)
            mConstraintSetNoAmount.applyTo(layoutPayBillMergedBinding!!.footerViewPayBill)
            layoutPayBillMergedBinding!!.paybleStrikeText.visibility = visibility
            footerEnabled = false
        }
    }

    /**
     * Numeric fields start at zero rather than null, so a request sent before any amount was
     * evaluated carries zeros.
     */
    private fun initializeRewardsPaymentRequest() {
        initiatePaymentRewardsRequest = InitiatePaymentRequest()
        initiatePaymentRewardsRequest!!.creditsRequested = 0.0
        initiatePaymentRewardsRequest!!.totalPrice = 0.0
        initiatePaymentRewardsRequest!!.payable = 0.0
        initiatePaymentRewardsRequest!!.totalCashbackAmount = 0.0
    }

    // Handle Rewards UI
    internal fun validateUI(isCreditApplicable: Boolean) {
        // Net Price
        netPrice = if (totalPrice - couponDiscount >= 0) totalPrice - couponDiscount else 0.0

        // User Price
        userPrice = if (totalPrice - couponDiscount >= 0) totalPrice - couponDiscount else 0.0


        // Deduct available credits from the payable amount
        if (isCreditApplicable) {
            // Example: with 100.0 credit on a 450.0 net, creditToAvail is 100.0 and userPrice
            // 350.0. With 600.0 credit, creditToAvail is 450.0 and userPrice 0.0.
            creditToAvail = min(netPrice, this.userCredit)
            userPrice = if (userPrice - creditToAvail >= 0) userPrice - creditToAvail else 0.0
        } else {
            creditToAvail = 0.0
        }

        // No amount entered yet
        if (enteredAmount == 0.0) {
            switchFooterView(false)
            layoutPayBillMergedBinding!!.tvOfferingType.text = if (AppUtil.isNotNullOrEmpty(
                    initiateBillPayScreenData?.footerText)
            ) initiateBillPayScreenData!!.footerText else "Proceed to Pay "
        } else {
            // When user Entered Amount and credit is available with no user price
            if (creditToAvail > 0 && userPrice == 0.0) {
                switchFooterView(true)
                layoutPayBillMergedBinding!!.paybleText.text = AppUtil.getCurrencySymbol(this) + "0"
                layoutPayBillMergedBinding!!.paybleStrikeText.text =
                    AppUtil.getCurrencySymbol(this) + AppUtil.formattedPriceString(enteredAmount)
                layoutPayBillMergedBinding!!.tvOfferingType.text = "Pay With Credits"
            } else {
                // Otherwise the footer shows userPrice next to the struck-through entered amount,
                // e.g. 350 against 500.
                switchFooterView(true)
                layoutPayBillMergedBinding!!.paybleText.text =
                    AppUtil.getCurrencySymbol(this) + AppUtil.formattedPriceString(userPrice)
                layoutPayBillMergedBinding!!.paybleStrikeText.text =
                    AppUtil.getCurrencySymbol(this) + AppUtil.formattedPriceString(enteredAmount)
                layoutPayBillMergedBinding!!.tvOfferingType.text = if (AppUtil.isNotNullOrEmpty(
                        initiateBillPayScreenData?.footerText)
                ) initiateBillPayScreenData!!.footerText else "Proceed to Pay "
            }
        }

        //1. User entered amount
        if (enteredAmount > 0) {
            // The bill amount and discount rows are rewritten only when positive; at zero they
            // keep old text but are hidden further down.
            layoutPayBillCreditSectionBinding!!.billAmountText.text =
                AppUtil.getCurrencySymbol(this) + AppUtil.formattedPriceString(enteredAmount)
        }
        //2. Coupon discount
        if (couponDiscount > 0) {
            layoutPayBillCreditSectionBinding!!.instantDiscountText.text =
                AppUtil.getCurrencySymbol(this) + AppUtil.formattedPriceString(couponDiscount)
        }

        //3. Net Payable
        layoutPayBillCreditSectionBinding!!.netPaybleText.text =
            AppUtil.getCurrencySymbol(this) + AppUtil.formattedPriceString(userPrice)

        if (enteredAmount > 0) {
            layoutPayBillCreditSectionBinding!!.netPaybleTitle.visibility = View.VISIBLE
            layoutPayBillCreditSectionBinding!!.netPaybleText.visibility = View.VISIBLE
            // The bill row and divider show only when there is a discount or credits to set
            // against the bill; the discount row then shows only when couponDiscount is positive.
            if (couponDiscount > 0 || creditsAvailable) {
                layoutPayBillCreditSectionBinding!!.billAmountSection.visibility = View.VISIBLE
                layoutPayBillCreditSectionBinding!!.divider.visibility = View.VISIBLE

                //4. Promo (Coupon Discount)
                if (couponDiscount > 0) {
                    layoutPayBillCreditSectionBinding!!.instantDiscountSection.visibility =
                        View.VISIBLE
                } else {
                    layoutPayBillCreditSectionBinding!!.instantDiscountSection.visibility =
                        View.GONE
                }
            }
        } else {
            layoutPayBillCreditSectionBinding!!.billAmountSection.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.instantDiscountSection.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.divider.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.netPaybleTitle.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.netPaybleText.visibility = View.GONE
        }
        //5.Credits
        if (creditsAvailable) {
            // The credit deduction row shows the credits actually applied, e.g. "-" plus 100 for
            // the example above, and hides when none are applied.
            if (creditToAvail > 0) {
                layoutPayBillCreditSectionBinding!!.creditDeduction.visibility = View.VISIBLE
                layoutPayBillCreditSectionBinding!!.creditDeduction.text = getString(
                    R.string.minus_rs_with_string, AppUtil.formattedPriceString(creditToAvail))
            } else {
                layoutPayBillCreditSectionBinding!!.creditDeduction.visibility = View.GONE
            }
        }
    }

    /**
     * Called when the input is cleared: restores the persuasion lines from cashbackInfo, hides the
     * savings row and stops the popup from opening until a new amount is computed. Without a
     * section or cashbackInfo it changes nothing.
     */
    private fun refreshUserGetText() {
        if (postPayBillSections == null) {
            return
        }
        if (postPayBillSections?.cashbackInfo != null) {
            if (AppUtil.isNotNullOrEmpty(postPayBillSections?.cashbackInfo?.heading)) {
                layoutEnterAmountBinding!!.userCouponTextline1.text =
                    postPayBillSections?.cashbackInfo?.heading
            } else {
                // Marking the default GONE keeps setCouponshowState from showing this empty line
                // again.
                userTextLine1DefaultVisibility = View.GONE
                layoutEnterAmountBinding!!.userCouponTextline1.visibility = userTextLine1DefaultVisibility
            }
            if (AppUtil.isNotNullOrEmpty(postPayBillSections?.cashbackInfo?.description)) {
                layoutEnterAmountBinding!!.userCouponTextline2.text =
                    postPayBillSections?.cashbackInfo?.description
            } else {
                userTextLine2DefaultVisibility = View.GONE
                layoutEnterAmountBinding!!.userCouponTextline2.visibility = userTextLine2DefaultVisibility
            }
            setCouponshowState(View.VISIBLE)
            layoutEnterAmountBinding!!.savingsShowState.visibility = View.GONE
            showBillPopUp = false
        }
    }

    /**
     * Applies the visibility to both persuasion lines, except a line whose default was marked GONE
     * for lack of text, which stays hidden.
     */
    private fun setCouponshowState(visibilityState: Int) {
        if (userTextLine1DefaultVisibility != View.GONE) {
            layoutEnterAmountBinding!!.userCouponTextline1.visibility = visibilityState
        }
        if (userTextLine2DefaultVisibility != View.GONE) {
            layoutEnterAmountBinding!!.userCouponTextline2.visibility = visibilityState
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateEnterAmountSection(
        enterAmountSection: LayoutEnterAmountBinding?,
        postPayBillSection: EnterPostPaidAmountModel.PostPayBillSection?
    ) {
        // With no section nothing is set up, not even the text watcher, so entering an amount has
        // no effect.
        if (postPayBillSection != null) {
            if (AppUtil.isNotNullOrEmpty(postPayBillSection.title)) {
                // The first use asserts the binding is non-null; later uses rely on the smart cast
                // from it.
                enterAmountSection!!.title.text = postPayBillSection.title
            } else {
                enterAmountSection!!.title.visibility = View.GONE
            }
            if (AppUtil.isNotNullOrEmpty(postPayBillSection.subTitle)) {
                enterAmountSection.subtitle.text =
                    postPayBillSection.subTitle
            } else {
                enterAmountSection.subtitle.visibility = View.GONE
            }
            // The persuasion area and the popup toggle exist only when the section has a merchant
            // or a mellatra discount.
            if (postPayBillSection.nbDiscount != null || postPayBillSection.merchantDiscount != null) {

                enterAmountSection.cashbackInfoSection.visibility = View.VISIBLE

                setCouponshowState(View.VISIBLE)
                enterAmountSection.savingsShowState.visibility = View.GONE

                val persuesionDisplay = postPayBillSection.cashbackInfo
                if (persuesionDisplay != null) {
                    if (AppUtil.isNotNullOrEmpty(persuesionDisplay.heading)) {
                        layoutEnterAmountBinding!!.userCouponTextline1.text =
                            persuesionDisplay.heading
                    } else {
                        userTextLine1DefaultVisibility = View.GONE
                        layoutEnterAmountBinding!!.userCouponTextline1.visibility = userTextLine1DefaultVisibility
                    }
                    if (AppUtil.isNotNullOrEmpty(persuesionDisplay.description)) {
                        layoutEnterAmountBinding!!.userCouponTextline2.text =
                            persuesionDisplay.description
                    } else {
                        userTextLine2DefaultVisibility = View.GONE
                        layoutEnterAmountBinding!!.userCouponTextline2.visibility = userTextLine2DefaultVisibility
                    }
                }
                enterAmountSection.infoIcon.visibility = View.GONE
                // Screen width is read once when the listener is made. Example: if 30 dp converts
                // to 90 px, a 1080 px wide screen gives a 990 px wide popup.
                val display: Display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width  = size.x

                enterAmountSection.constraintLayout3.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Taps do nothing until an amount has produced a breakdown. Each tap
                        // toggles the popup, creating it first if it was dropped.
                        if (showBillPopUp) {
                            if (popupWindow == null) {
                                isPopUpIsShowing = false
                                popupWindow = PopupWindow(layoutPayBillPopupCashbackSectionBinding!!.root)
                            }

                            if (isPopUpIsShowing) {
                                popupWindow!!.dismiss()
                                isPopUpIsShowing = false
                            } else {

                                // The content root may still have the parent from an earlier show;
                                // it must be detached before the popup can use it again.
                                releaseParent(layoutPayBillPopupCashbackSectionBinding!!.root)

                                popupWindow!!.width = width - AppUtil.dpToPx(30f, resources)
                                popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                // Touches outside do not close the popup; it closes through this
                                // toggle, the amount box, the full-screen view or the CTA.
                                popupWindow!!.isOutsideTouchable = false
                                popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    popupWindow!!.elevation = 7f
                                }

                                isPopUpIsShowing = true
                                // Anchored under the amount box, with the cursor and keyboard
                                // hidden so they do not cover the breakdown.
                                popupWindow!!.showAsDropDown(layoutEnterAmountBinding!!.amountBox)
                                enterAmountSection.amountBox.isCursorVisible = false
                                hideSoftKeyboard(v!!)
                            }
                        }
                    }
                })
            } else
                enterAmountSection.cashbackInfoSection.visibility = View.GONE
            // Tapping the amount box to edit closes an open popup first.
            enterAmountSection.amountBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isPopUpIsShowing && popupWindow != null) {
                        popupWindow!!.dismiss()
                        isPopUpIsShowing = false
                    }
                }
            })
            // The watcher gets this activity as its EnteredAmountListener, so typed amounts come
            // back through setEnteredAmount and textChanged.
            val nbEditText: NB_EditText = enterAmountSection.amountBox
            nbEditText.addTextChangedListener(
                NumberTextWatcherForThousand(
                    nbEditText,
                    this
                )
            )

            enterAmountSection.amountBox.setOnTouchListener(EnterAmountTouchListener(enterAmountSection))

            // Gaining focus toggles the keyboard on; losing it hides the keyboard and the cursor.
            // The service lookup uses the activity's context.
            enterAmountSection.amountBox.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (hasFocus) {
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInputFromWindow(v.getWindowToken(), 2, 0)
                    }
                } else {
                    enterAmountSection.amountBox.isCursorVisible = false
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0)
                    }
                }
            }
        }
    }

    private fun hideSoftKeyboard(view: View) {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A child with no parent is left as it is.
     */
    private fun releaseParent(childView: View) {
        val parent: ViewParent? = childView.parent
        (parent as ViewGroup?)?.removeView(childView)
    }

    /**
     * Fills the bill pop-up cashback section from the post-paid bill details.
     */
    private fun initiateBillPopUpSection(
        billPopUpSection: LayoutPayBillPopupCashbackSectionBinding?,
        billPopUp: BillPopUp?,
        postPayBillSection: EnterPostPaidAmountModel.PostPayBillSection?
    ) {
        // With no popup data the layout's default texts stay as they are. postPayBillSection is
        // dereferenced with !!, so a popup needs its section.
        if (billPopUp != null) {
            if (AppUtil.isNotNullOrEmpty(billPopUp.billAmountText)) {
                billPopUpSection!!.billAmountTitle.text = billPopUp.billAmountText
            } else {
                billPopUpSection!!.billAmountTitle.visibility = View.GONE
                billPopUpSection.billAmountText.visibility = View.GONE
            }
            // Each offer row is shown only when that discount exists; its template text is stored
            // for updateBillPopUpSection to fill in.
            if (postPayBillSection!!.merchantDiscount != null) {
                billPopUpSection.merchantCashbackSection.visibility = View.VISIBLE
                if (AppUtil.isNotNullOrEmpty(billPopUp.merchantPromoText)) {
                    merchantCashbackText = billPopUp.merchantPromoText
                    billPopUpSection.merchantCashbackTitle.text = billPopUp.merchantPromoText
                }
            } else {
                billPopUpSection.merchantCashbackSection.visibility = View.GONE
            }
            if (postPayBillSection.nbDiscount != null) {
                billPopUpSection.mellatraCashbackSection.visibility = View.VISIBLE
                if (AppUtil.isNotNullOrEmpty(billPopUp.nbPromoText)) {
                    promoCashbackText = billPopUp.nbPromoText
                    billPopUpSection.mellatraCashbackTitle.text = billPopUp.nbPromoText
                }
                // A cap of zero or less is ignored and keeps the previous value.
                if (postPayBillSection.maxCap > 0) {
                    maxCap = postPayBillSection.maxCap.toLong()
                }
                // The promo tag shows only for a non-empty code, and that same code becomes the
                // code sent with the payment request.
                if (billPopUp.appliedPromo != null && AppUtil.isNotNullOrEmpty(billPopUp.appliedPromo!!.promoCode)) {
                    billPopUpSection.promoTag.text = billPopUp.appliedPromo!!.promoCode
                    if (AppUtil.isNotNullOrEmpty(billPopUp.appliedPromo!!.promoCode)) {
                        mellatraPromoCode = billPopUp.appliedPromo!!.promoCode
                    }
                } else {
                    billPopUpSection.promoTag.visibility = View.GONE
                }
                if (AppUtil.isNotNullOrEmpty(billPopUp.maxCapText)) {
                    billPopUpSection.cashbackInfo.text = billPopUp.maxCapText
                } else {
                    billPopUpSection.cashbackInfo.visibility = View.GONE
                }
            } else {
                billPopUpSection.mellatraCashbackSection.visibility = View.GONE
            }
            // The after-discount rows appear only when both a merchant and a mellatra discount
            // exist.
            if (postPayBillSection.merchantDiscount != null && postPayBillSection.nbDiscount != null) {
                billPopUpSection.billAfterDiscountTitle.visibility = View.VISIBLE
                billPopUpSection.billAfterDiscountText.visibility = View.VISIBLE
                if (AppUtil.isNotNullOrEmpty(billPopUp.afterDiscountText)) {
                    billPopUpSection.billAfterDiscountTitle.text = billPopUp.afterDiscountText
                }
            } else {
                billPopUpSection.billAfterDiscountTitle.visibility = View.GONE
                billPopUpSection.billAfterDiscountText.visibility = View.GONE
            }
            // Without a total description the total title is hidden; the total value itself is
            // written by setCashbackOrDiscountAmounts.
            if (AppUtil.isNotNullOrEmpty(billPopUp.totalDescriptionText)) {
                billPopUpSection.totalCashbackTitle.text = billPopUp.totalDescriptionText
            } else {
                billPopUpSection.totalCashbackTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Recomputes the popup from enteredAmount on every call. The merchant offer is applied first
     * and reduces the remaining bill. The mellatra offer is then worked out on what is left.
     * Example: 500.00 gives 50000 paise; a 10% merchant offer with maxCap 30 gives min(5000, 3000)
     * = 3000 paise, leaving 47000.
     */
    private fun updateBillPopUpSection() {
        // Remaining bill amount in paise
        var txnFinalAmount = (enteredAmount * 100).toLong()
        // Stays equal to the entered amount when there is no merchant discount, so the mellatra
        // title then quotes the full bill.
        var billAfterDiscount = enteredAmount
        var merchantCashbackOfferValueInPaise: Long = 0
        var mellatraCashbackOfferValueInPaise: Long = 0
        // Both totals restart from zero on every call, so retyping the amount does not add offers
        // up twice.
        couponDiscount = 0.0
        totalCashbackToSend = 0.0
        val merchantCashbackTitleTextView: TextView = layoutPayBillPopupCashbackSectionBinding!!.merchantCashbackTitle
        val merchantCashbackValueTextView: TextView = layoutPayBillPopupCashbackSectionBinding!!.merchantCashbackText
        val mellatraCashbackTitleTextView: TextView = layoutPayBillPopupCashbackSectionBinding!!.mellatraCashbackTitle
        val mellatraCashbackValueTextView: TextView = layoutPayBillPopupCashbackSectionBinding!!.mellatraCashbackText

        val billAmountTextView: TextView = layoutPayBillPopupCashbackSectionBinding!!.billAmountText
        billAmountTextView.text = getString(R.string.rs_with_string, formattedPriceString(enteredAmount))
        if (postPayBillSections!!.merchantDiscount != null) {
            val billAfterDiscountTextView: TextView = layoutPayBillPopupCashbackSectionBinding!!.billAfterDiscountText
            billAmountTextView.text = getString(R.string.rs_with_string, formattedPriceString(enteredAmount))
            if (isNotNullOrEmpty(postPayBillSections!!.merchantDiscount.type)) {
                if (postPayBillSections!!.merchantDiscount.type == PromoValueType.PERCENT.name) {
                    merchantMultiplier = postPayBillSections!!.merchantDiscount.amount / 100.0
                    // "%.0f" rounds to whole paise before toLong, e.g. 12345 paise at 15% is
                    // 1851.75, formatted "1852". A cap of zero or less means no cap.
                    merchantCashbackOfferValueInPaise = if (postPayBillSections!!.merchantDiscount.maxCap > 0) String.format(
                        "%.0f",
                        min(
                            txnFinalAmount * (merchantMultiplier),
                            postPayBillSections!!.merchantDiscount.maxCap * 100.0
                        )
                    )
                        .toLong()
                    else String.format("%.0f", txnFinalAmount * merchantMultiplier).toLong()
                } else if (postPayBillSections!!.merchantDiscount.type == PromoValueType.FLAT.name) {
                    // Flat offers convert rupees to paise: 200.0 becomes 20000. When that covers
                    // the bill (say 15000 paise), the title shows the bill value 150 in place of
                    // the offer amount text, because only the bill can be given off.
                    merchantCashbackOfferValueInPaise = (postPayBillSections!!.merchantDiscount.amount * 100).toLong()
                    if (merchantCashbackOfferValueInPaise >= txnFinalAmount) {
                        if (isNotNullOrEmpty(postPayBillSections!!.merchantDiscount.amountText)) merchantCashbackTitleTextView.text =
                            merchantCashbackText.replace(
                                postPayBillSections!!.merchantDiscount.amountText!!,
                                formattedPriceString(txnFinalAmount / 100.0),
                                false
                            ) else merchantCashbackTitleTextView.text = merchantCashbackText
                    } else merchantCashbackTitleTextView.text = merchantCashbackText
                } else merchantCashbackOfferValueInPaise = 0
            } else merchantCashbackOfferValueInPaise = 0
            // PROMO adds to couponDiscount, CASHBACK to totalCashbackToSend; both are clamped to
            // what is left of the bill. Example: 3000 paise on 50000 adds 30.0 and leaves 47000.
            // An offer of 60000 adds 500.0 and leaves 0. Any other scheme is shown but reduces
            // nothing.
            if (isNotNullOrEmpty(postPayBillSections!!.merchantDiscount.scheme)) {
                if (postPayBillSections!!.merchantDiscount.scheme == PromoType.PROMO.name) {
                    if (merchantCashbackOfferValueInPaise < txnFinalAmount) {
                        couponDiscount = couponDiscount + merchantCashbackOfferValueInPaise / 100.0
                        txnFinalAmount -= merchantCashbackOfferValueInPaise
                    } else {
                        couponDiscount = couponDiscount + txnFinalAmount / 100.0
                        merchantCashbackOfferValueInPaise = txnFinalAmount
                        txnFinalAmount = 0
                    }
                } else if (postPayBillSections!!.merchantDiscount.scheme == PromoType.CASHBACK.name) {
                    // Merchant cashback also comes off txnFinalAmount, like a PROMO. So
                    // billAfterDiscount and the mellatra base are both lower for either scheme.
                    if (merchantCashbackOfferValueInPaise < txnFinalAmount) {
                        totalCashbackToSend =
                            totalCashbackToSend + merchantCashbackOfferValueInPaise / 100.0
                        txnFinalAmount -= merchantCashbackOfferValueInPaise
                    } else {
                        totalCashbackToSend = totalCashbackToSend + txnFinalAmount / 100.0
                        merchantCashbackOfferValueInPaise = txnFinalAmount
                        txnFinalAmount = 0
                    }
                }
            }
            merchantCashbackValueTextView.text = getString(
                R.string.rs_with_string,
                formattedPriceString(merchantCashbackOfferValueInPaise / 100.0)
            )
            // The after-discount figure is what remains in paise, turned back into rupees: 47000
            // gives 470.0.
            billAfterDiscount = txnFinalAmount / 100.0
            billAfterDiscountTextView.text = getString(R.string.rs_with_string, formattedPriceString(billAfterDiscount))
            showBillPopUp = true
        } else {
            merchantCashbackOfferValueInPaise = 0
        }

        val mellatraCashbackSection: Group = layoutPayBillPopupCashbackSectionBinding!!.mellatraCashbackSection
        // The mellatra section shows only while something remains after the merchant offer. When
        // the merchant offer covers the whole bill, the mellatra value is 0.
        if (txnFinalAmount > 0) {
            mellatraCashbackSection.visibility = View.VISIBLE
            if (postPayBillSections!!.nbDiscount != null) {
                if (isNotNullOrEmpty(postPayBillSections!!.nbDiscount.type)) {
                    // Continuing the example, a 10% mellatra offer with no cap on 47000 gives 4700
                    // paise. PROMO would then make couponDiscount 30.0 + 47.0 = 77.0.
                    if (postPayBillSections!!.nbDiscount.type == PromoValueType.PERCENT.name) {
                        mellatraCashbackOrDiscountMultiplier = postPayBillSections!!.nbDiscount.amount / 100.0
                        mellatraCashbackOfferValueInPaise = if (postPayBillSections!!.nbDiscount.maxCap > 0) String.format(
                            "%.0f",
                            min(
                                txnFinalAmount * mellatraCashbackOrDiscountMultiplier,
                                postPayBillSections!!.nbDiscount.maxCap * 100.0
                            )
                        )
                            .toLong()
                        else String.format("%.0f", txnFinalAmount * mellatraCashbackOrDiscountMultiplier).toLong()
                        mellatraCashbackTitleTextView.text = String.format(
                            "%s %s",
                            promoCashbackText,
                            getString(R.string.rs_with_string, formattedPriceString(billAfterDiscount))
                        )
                    } else if (postPayBillSections!!.nbDiscount.type == PromoValueType.FLAT.name) {
                        // If a flat offer covers the remaining bill and amount text is present,
                        // the title shows the remaining bill in its place, and String.replace then
                        // drops every occurrence of "on" in the result. Otherwise the template
                        // gets the bill figure added after it.
                        mellatraCashbackOfferValueInPaise = (postPayBillSections!!.nbDiscount.amount * 100).toLong()
                        if (mellatraCashbackOfferValueInPaise >= txnFinalAmount &&
                            isNotNullOrEmpty(postPayBillSections!!.nbDiscount.amountText)
                        ) mellatraCashbackTitleTextView.text =
                            promoCashbackText.replace(
                                postPayBillSections!!.nbDiscount.amountText!!,
                                formattedPriceString(txnFinalAmount / 100.0)
                            ).replace("on", "")
                        else mellatraCashbackTitleTextView.text = String.format(
                            "%s %s",
                            promoCashbackText,
                            getString(R.string.rs_with_string, formattedPriceString(billAfterDiscount))
                        )
                    } else mellatraCashbackOfferValueInPaise = 0
                } else mellatraCashbackOfferValueInPaise = 0
                // Unlike the merchant step, the mellatra value never reduces txnFinalAmount. It
                // only adds to couponDiscount or totalCashbackToSend, clamped to the remaining
                // bill.
                if (isNotNullOrEmpty(postPayBillSections!!.nbDiscount.scheme)) {
                    if (postPayBillSections!!.nbDiscount.scheme == PromoType.PROMO.name) {
                        if (mellatraCashbackOfferValueInPaise >= txnFinalAmount) {
                            mellatraCashbackOfferValueInPaise = txnFinalAmount
                        }
                        couponDiscount = couponDiscount + mellatraCashbackOfferValueInPaise / 100.0
                    } else if (postPayBillSections!!.nbDiscount.scheme == PromoType.CASHBACK.name) {
                        if (mellatraCashbackOfferValueInPaise >= txnFinalAmount) {
                            totalCashbackToSend = totalCashbackToSend + txnFinalAmount / 100.0
                            mellatraCashbackOfferValueInPaise = txnFinalAmount
                        } else {
                            totalCashbackToSend =
                                totalCashbackToSend + mellatraCashbackOfferValueInPaise / 100.0
                        }
                    }
                }
                mellatraCashbackValueTextView.text = getString(
                    R.string.rs_with_string,
                    formattedPriceString(mellatraCashbackOfferValueInPaise / 100.0)
                )
            } else {
                mellatraCashbackSection.visibility = View.GONE
                mellatraCashbackOfferValueInPaise = 0
            }
        } else {
            mellatraCashbackSection.visibility = View.GONE
            mellatraCashbackOfferValueInPaise = 0
        }

        // Both values are in paise; the merchant value may already be clamped to the bill.
        setCashbackOrDiscountAmounts(merchantCashbackOfferValueInPaise, mellatraCashbackOfferValueInPaise)
    }

    // Amounts arrive in paise; the total saving is shown in rupees.
    private fun setCashbackOrDiscountAmounts(
        merchantCashback: Long,
        mellatraCashbackOrDiscount: Long
    ) : Double {
        // Example: 3000 + 4700 paise gives 77.0 rupees.
        val totalSaving : Double = ((merchantCashback+mellatraCashbackOrDiscount)/100.0)

        layoutPayBillPopupCashbackSectionBinding!!.totalCashbackText.text = getString(R.string.rs_with_string, AppUtil.formattedPriceString(totalSaving))

        layoutEnterAmountBinding!!.cashBackTitle.text = enterPostpaidAmountScreen!!.savingText
        layoutEnterAmountBinding!!.userGetText.text = getString(R.string.rs_with_string, AppUtil.formattedPriceString(totalSaving))
        layoutEnterAmountBinding!!.savingsShowState.visibility = View.VISIBLE
        // 8 is the value of View.GONE: the persuasion lines give way to the savings row.
        setCouponshowState(8)

        showBillPopUp = true
        return totalSaving
    }

    /**
     * Maps the three known section types to 0, 1 and 2; a null, empty or unknown type gives -1.
     */
    fun getItemViewType(postPayBillSection: EnterPostPaidAmountModel.PostPayBillSection?): Int {
        if (postPayBillSection != null && AppUtil.isNotNullOrEmpty(postPayBillSection.type)) {
            when (postPayBillSection.type) {
                "BOOKING_INFO" -> return 0
                "ENTER_AMOUNT" -> return 1
                "CREDIT_INFO" -> return 2
            }
        }
        return -1
    }

    private fun initHeader(){
        layoutPayBillMergedBinding!!.apply {
            headerView.visibility = View.VISIBLE
            // The back icon takes the same route as the system back key, including the exit
            // dialog.
            ibLeftIcon.setOnClickListener {
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // With an exit dialog configured, back opens the dialog and returns without leaving.
        // Otherwise the return deep link, if any, replaces normal back navigation.
        if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null)
            hideSoftKeyboard(layoutEnterAmountBinding!!.amountBox)
        if (initiateBillPayScreenData != null) {
            if (initiateBillPayScreenData!!.dialogModel != null) {
                // Despite its name, this handler serves the dialog's secondary button: it tracks
                // the secondary CTA title, then opens its deep link or finishes the activity when
                // there is none.
                val backDialogPrimaryClickListener: View.OnClickListener = View.OnClickListener {
                    AppTracker.getTracker(this@EnterPostPaidAmountActivity).trackEvent(initiateBillPayScreenData!!.dialogModel.gaEventCategory, if (initiateBillPayScreenData!!.dialogModel.secondaryCTA != null) initiateBillPayScreenData!!.dialogModel.secondaryCTA.title else null, initiateBillPayScreenData!!.dialogModel.gaPageLabel, null, if (gaPayload != null && gaPayload!!.gaHitCdMap != null) gaPayload!!.gaHitCdMap else null, false)
                    if (initiateBillPayScreenData!!.dialogModel != null && initiateBillPayScreenData!!.dialogModel.secondaryCTA != null && initiateBillPayScreenData!!.dialogModel.secondaryCTA.deepLink != null)
                        AppUtil.openDeepLink(this@EnterPostPaidAmountActivity, initiateBillPayScreenData!!.dialogModel.secondaryCTA.deepLink)
                    else
                        finish()
                    overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
                }
                // This handler serves the primary button: it tracks the primary CTA title and
                // opens its deep link if there is one. Without a link it only closes the dialog,
                // so the user stays here.
                val backDialogSecondaryClickListener: View.OnClickListener = View.OnClickListener {
                    AppTracker.getTracker(this@EnterPostPaidAmountActivity).trackEvent(initiateBillPayScreenData!!.dialogModel.gaEventCategory, if (initiateBillPayScreenData!!.dialogModel.primaryCTA != null && initiateBillPayScreenData!!.dialogModel.primaryCTA.title != null) initiateBillPayScreenData!!.dialogModel.primaryCTA.title else null, initiateBillPayScreenData!!.dialogModel.gaPageLabel, null, if (gaPayload != null && gaPayload!!.gaHitCdMap != null) gaPayload!!.gaHitCdMap else null, false)
                    if (initiateBillPayScreenData!!.dialogModel != null && initiateBillPayScreenData!!.dialogModel.primaryCTA != null && initiateBillPayScreenData!!.dialogModel.primaryCTA.deepLink != null)
                        AppUtil.openDeepLink(this@EnterPostPaidAmountActivity, initiateBillPayScreenData!!.dialogModel.primaryCTA.deepLink)
                }
                // The primary title is paired with backDialogSecondaryClickListener and the
                // secondary title with backDialogPrimaryClickListener, matching what each handler
                // tracks.
                MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_almost_done, null, initiateBillPayScreenData!!.dialogModel.title, initiateBillPayScreenData!!.dialogModel.subTitle, if (initiateBillPayScreenData!!.dialogModel.primaryCTA != null && initiateBillPayScreenData!!.dialogModel.primaryCTA.title != null) initiateBillPayScreenData!!.dialogModel.primaryCTA.title else null, backDialogSecondaryClickListener, if (initiateBillPayScreenData!!.dialogModel.secondaryCTA != null && initiateBillPayScreenData!!.dialogModel.secondaryCTA.title != null) initiateBillPayScreenData!!.dialogModel.secondaryCTA.title else null, backDialogPrimaryClickListener)
                return
            }
        }
        if (AppUtil.isNotNullOrEmpty(returnDeeplink)) {
            AppUtil.openReturnDeepLink(this, returnDeeplink)
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    /**
     * Runs before updatePostPayInfo. In V3 that method then sets the CTA title and click listener
     * again, so this click handler takes effect only in the V2 flow.
     */
    private fun initFooter() {
        if (initiateBillPayScreenData != null && initiateBillPayScreenData?.footer != null) {
            layoutPayBillMergedBinding!!.footerViewPayBill.visibility = View.VISIBLE
            val cta = initiateBillPayScreenData?.footer?.cta
            layoutPayBillMergedBinding!!.paybleAmountTitle.text = "Payment Amount"
            if (cta != null) {
                layoutPayBillMergedBinding!!.shimOfferingType.setShimmer(AppUtil.getDisableListingShimmerEffect(this))
                layoutPayBillMergedBinding!!.shimOfferingType.clearAnimation()
                layoutPayBillMergedBinding!!.tvOfferingType.safeAssign(
                        cta.title,
                        textColor = cta.textColor
                )
                (layoutPayBillMergedBinding!!.tvOfferingType.background.mutate() as GradientDrawable).apply {
                    if (AppUtil.isNotNullOrEmpty(cta.bgColor)) {
                        setColor(Color.parseColor(cta.bgColor))
                    } else {
                        setColor(resources.getColor(R.color.nbpay))

                    }

                }
            }

            layoutPayBillMergedBinding!!.cvCta.setOnClickListener {

                if (isPopUpIsShowing && popupWindow != null) {
                    popupWindow!!.dismiss()
                    isPopUpIsShowing = false
                }
                // The V2 CTA needs non-empty text in the amount box plus an attached presenter
                // setup and an order id; otherwise it asks for the amount first.
                if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null &&
                        layoutEnterAmountBinding!!.amountBox.text != null &&
                        AppUtil.isNotNullOrEmpty(layoutEnterAmountBinding!!.amountBox.text.toString())) {

                    if (enterPostPaidDetailsPresenter != null && orderId != null) {
                        AppTracker.getTracker(this@EnterPostPaidAmountActivity)
                                .setNavigation("pay bill")
                        callInitiatePaymentApi()
                    }
                } else {
                    showToast("Please enter your bill amount first", null, null)
                }
            }

            // The footer starts in the no-amount layout until validateUI or the V3 pipeline
            // switches it.
            mConstraintSetNoAmount.applyTo(layoutPayBillMergedBinding!!.footerViewPayBill)
        } else {
            layoutPayBillMergedBinding!!.footerViewPayBill.visibility = View.GONE
        }

    }

    /**
     * Presenter callback with the bill details. It stores ids, moves merchant dimensions into the
     * tracker, then builds the entry UI or goes straight to payment.
     */
    override fun setPostPaidAmountData(initiateBillPayResponse: InitiateBillPayResponse) {
        this.initiateBillPayResponse = initiateBillPayResponse
        noOfGuest = initiateBillPayResponse.noOfGuest
        // A merchant id from the URI takes priority over the response's.
        if (merchantid == null)
            merchantid = initiateBillPayResponse.merchantId
        offerId = initiateBillPayResponse.offerId
        dealId = initiateBillPayResponse.dealId
        val gson = Gson()
        // The copy is taken before the custom dimensions below are removed, so rewards tracking
        // still sees the merchant name, category and id.
        rewardsGaPayload = gson.fromJson(gson.toJson(initiateBillPayResponse.gaPayload), ItemModel.GAPayload::class.java)

        // Hand merchant name and primary category over to the tracker, then drop those dimensions from the map
        initiateBillPayResponse.gaPayload?.apply {
            gaCdMap?.let {
                // Works only when the map carries a non-empty merchant id entry; after handing
                // values to the tracker it removes the name, category and id keys from the
                // original map.
                if (it.size > 0 && AppUtil.isNotNullOrEmpty(it[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT])) {
                    if (AppUtil.isNotNullOrEmpty(it[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME])) {
                        AppTracker.getTracker(this@EnterPostPaidAmountActivity).setMerchantName(it[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT], it[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME])
                        it.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME)
                    }

                    if (AppUtil.isNotNullOrEmpty(it[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY])) {
                        AppTracker.getTracker(this@EnterPostPaidAmountActivity).setPrimaryCategory(it[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT], it[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY])
                        it.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY)
                    }

                    it.remove(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT)

                }
            }

        }

        if (AppUtil.isNotNullOrEmpty(initiateBillPayResponse.orderId))
            orderId = initiateBillPayResponse.orderId

        // productListName is attached to the stored payload, so checkout tracking and the order
        // summary get the list name.
        initiateBillPayResponse.gaPayload?.run {
            gaPayload = this
            gaPayload?.productListName = this@EnterPostPaidAmountActivity.productListName
        }

        initiateBillPayResponse.bookingId?.run {
            if (AppUtil.isNotNullOrEmpty(initiateBillPayResponse.bookingId))
                bookingId = initiateBillPayResponse.bookingId
        }



        // Screen data wins: the footer is set up first, then the sections. With neither screen
        // data nor payment screen data, nothing is built.
        if (initiateBillPayResponse.initiateBillPayScreenData != null) {
            initiateBillPayResponse.initiateBillPayScreenData?.run {
                initiateBillPayScreenData = this
                initFooter()
                updatePostPayInfo(this, initiateBillPayResponse.noOfGuest)
            }
        } else initiateBillPayResponse.paymentScreenData?.run {
            updatePaymentInfo(this, getSavedGaValues(initiateBillPayResponse.gaPayload), initiateBillPayResponse.noOfGuest)
        }

    }

    /**
     * A failed bill-details load shows the error and closes the screen.
     */
    override fun setPostPaidAmountError(error: ErrorObject) {
        showToast(error.errorMessage, "Enter amount Screen", "prompt_error")
        finish()
    }

    /**
     * Copies the checkout response into order summary parameters and opens the order summary on
     * top; this activity stays open. gaPayload must be present, since it is read with !!.
     */
    override fun setInitiateCheckoutData(initiateCheckoutResponse: InitiateCheckoutResponse) {
        val orderSummaryParams = OrderSummaryParams()
        orderSummaryParams.orderId = initiateCheckoutResponse.orderId
        orderSummaryParams.orderIdText = initiateCheckoutResponse.orderIdText
        orderSummaryParams.merchantName = initiateCheckoutResponse.merchantName
        orderSummaryParams.merchantLocation = initiateCheckoutResponse.merchantLocation
        orderSummaryParams.cashbackText = initiateCheckoutResponse.cashbackText
        orderSummaryParams.cashbackInfo = initiateCheckoutResponse.cashbackInfo
        orderSummaryParams.dealId = initiateCheckoutResponse.dealId
        orderSummaryParams.enableCreditsUI = initiateCheckoutResponse.enableCreditUI
        orderSummaryParams.enablePromoUI = initiateCheckoutResponse.enablePromoUI
        orderSummaryParams.vertical = gaPayload!!.vertical
        orderSummaryParams.categoryId = gaPayload!!.categoryId
        orderSummaryParams.dealUrl = gaPayload!!.dealUrl
        orderSummaryParams.socialShare = gaPayload!!.socialShare
        orderSummaryParams.dealPrice = initiateCheckoutResponse.amount
        orderSummaryParams.payable = initiateCheckoutResponse.paybleAmount
        orderSummaryParams.showBillSection = initiateCheckoutResponse.showBillSection
        orderSummaryParams.noteText = initiateCheckoutResponse.noteText
        orderSummaryParams.cashBackAmount = initiateCheckoutResponse.cashBackAmount
        orderSummaryParams.gaPageLabel = initiateCheckoutResponse.gaPageLabel
        orderSummaryParams.gaPayload = getSavedGaValues(gaPayload)
        orderSummaryParams.cashbackDetail = initiateCheckoutResponse.cashbackDetail
        orderSummaryParams.couponDiscount = initiateCheckoutResponse.couponDiscount
        orderSummaryParams.couponDiscountTitle = initiateCheckoutResponse.couponDiscountTitle
        // The payable amount becomes the option price and the response's amount string its
        // formatted price, with the guest count as quantity.
        orderSummaryParams.postPaidSelectedDealOptions = getSelectedOptions(noOfGuest, initiateCheckoutResponse.paybleAmount, initiateCheckoutResponse.amount)
        orderSummaryParams.paymentType = "POSTPAID"
        orderSummaryParams.paymentResultPageLabel = "postpaid"
        orderSummaryParams.productListName = productListName
        orderSummaryParams.merchantId = merchantid
        val intent = Intent(this, OrderSummaryActivity::class.java)
        intent.putExtra("orderSummaryParams", orderSummaryParams)
        startActivity(intent)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Changes the given payload in place and returns the same object. Without booking values, or
     * with a null payload, it is returned unchanged.
     */
    private fun getSavedGaValues(mGaPayload: ItemModel.GAPayload?): ItemModel.GAPayload? {
        // Fall back to the booking values stored for the current booking
        val mItemModel: BookingItemValues? = itemValues ?: bookingId?.let { PreferenceKeeper.getBookingValues(it) }
        if (mItemModel != null && mGaPayload != null) {
            // The offering tab goes into custom dimension 161
            mItemModel.offeringTab?.apply {
                mGaPayload.gaCdMap?.put(MixpanelConstant.CustomDimensionConstants.CD_OFFERING_TAB, this)
            }
            // Only the first product gets the booking's list position.
            mGaPayload.gaProducts?.run {
                if (size > 0)
                    this[0].position = mItemModel.position
            }

            // Maps from the stored payload are merged in this order: CD map, search product CD
            // map, OP CD map. A key in a later map overwrites the same key from an earlier one.
            val sfGaPayload = mItemModel.sfGaPayload
            if (mGaPayload.gaCdMap != null && sfGaPayload != null && sfGaPayload.gaCdMap != null && sfGaPayload.gaCdMap.size > 0) {
                mGaPayload.gaCdMap.putAll(sfGaPayload.gaCdMap)
            }
            if (mGaPayload.gaCdMap != null && sfGaPayload != null && sfGaPayload.gaSearchProductCdMap != null && sfGaPayload.gaSearchProductCdMap.size > 0) {
                mGaPayload.gaCdMap.putAll(sfGaPayload.gaSearchProductCdMap)
            }
            if (mGaPayload.gaCdMap != null && sfGaPayload != null && sfGaPayload.opCdMap != null && sfGaPayload.opCdMap.size > 0) {
                mGaPayload.gaCdMap.putAll(sfGaPayload.opCdMap)
            }

        }
        return mGaPayload
    }

    /**
     *  Tracks the enter amount screen with the GA hit custom dimensions.
     *  The merchant id is taken from dimension 84 when present.
     */
    private fun trackScreen(enterPostPaidAmountModel: EnterPostPaidAmountModel?) {
        if (enterPostPaidAmountModel != null) {
            // Copies the hit map into the event properties; the screen label is read back out of
            // that same map, so it is null when the payload carries none.
            val eventPropsMap: HashMap<Int?, String?> = HashMap()
            if (gaPayload != null && gaPayload!!.gaHitCdMap != null) {
                if (gaPayload!!.gaHitCdMap.size > 0) {
                    if (gaPayload!!.gaHitCdMap.containsKey(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT))
                        merchantid = gaPayload!!.gaHitCdMap[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT]
                    for (key in gaPayload!!.gaHitCdMap.keys) {
                        eventPropsMap[key.toInt()] = gaPayload!!.gaHitCdMap[key.toInt()]
                    }
                }
            }
            AppTracker.getTracker(this).trackScreen(
                "enter amount",
                eventPropsMap[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL],
                eventPropsMap as Map<Int, String>,
                this
            )
        }
    }

    /**
     * Uses the payload's CD map, not its hit map. A null payload still tracks the screen, with no
     * properties.
     */
    private fun trackNBRewardsScreen(gaPayloadRewards: ItemModel.GAPayload?) {
        val eventPropsMap: HashMap<Int?, String?> = HashMap()
        if (gaPayloadRewards != null&&gaPayloadRewards.gaCdMap!=null) {
            if (gaPayloadRewards.gaCdMap!=null && gaPayloadRewards.gaCdMap!!.size > 0) {
                for (key in gaPayloadRewards.gaCdMap!!.keys) {
                    eventPropsMap[key.toInt()] = gaPayloadRewards.gaCdMap!![key.toInt()]
                }
            }
        }
        AppTracker.getTracker(this).trackScreen(
            "enter amount",
            eventPropsMap[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL],
            eventPropsMap as Map<Int, String>,
            this
        )
    }

    override fun setInitiateCheckoutError(error: ErrorObject) {
        showToast(error.errorMessage,"Enter amount Screen","prompt_error")
    }

    /**
     * Always one option carrying the payload's deal id, so gaPayload must be present.
     */
    private fun getSelectedOptions(noOfGuest:Int, price:Double, formattedPrice:String?):ArrayList<DealOption>{
        val optionList = ArrayList<DealOption>()
        val dealOption = DealOption()
        dealOption.dealId = gaPayload!!.dealId
        dealOption.price = Currency()
        dealOption.price.amount = price
        dealOption.price.formattedAmount = formattedPrice
        dealOption.quantity = noOfGuest
        optionList.add(dealOption)
        return optionList
    }

    /**
     * The order matters: the breakdown recomputes couponDiscount and cashback before validateUI
     * reads them. Credits apply only when available and the checkbox is ticked.
     */
    override fun setEnteredAmount(amount: Double) {
        enteredAmount = amount
        totalPrice = amount
        updateBillPopUpSection()
        validateUI(creditsAvailable && layoutPayBillCreditSectionBinding!!.creditApplicable.isChecked)
    }

    /**
     * Only an empty value or "0" is handled here, resetting the amounts and restoring the
     * persuasion text; other values change nothing in this method.
     */
    override fun textChanged(value: String) {
        if (!AppUtil.isNotNullOrEmpty(value) || value == "0") {
            totalPrice = 0.0
            enteredAmount = 0.0
            validateUI(creditsAvailable && layoutPayBillCreditSectionBinding!!.creditApplicable.isChecked)
            refreshUserGetText()
        }
    }

    var filter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // null keeps the typed input unchanged
            return null
        }
    }

    fun callInitiatePaymentApi() {
        // V3 completes the rewards request the pipeline already filled with totals; if that
        // request is null nothing is sent. Every other flow builds a fresh request from the V2
        // fields.
        if(flowType!=null && flowType==EBAPaymentType.ENTER_AMOUNT_V3.name){
            if (initiatePaymentRewardsRequest!=null) {
                initiatePaymentRewardsRequest!!.offers = ArrayList()
                val user = PreferenceKeeper.getUserDetails()
                initiatePaymentRewardsRequest!!.customerId = user.customerId
                // The promo code, order id and category id are set only when non-empty, so any
                // values already on the rewards request otherwise stay.
                if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) initiatePaymentRewardsRequest!!.promocode = mellatraPromoCode
                initiatePaymentRewardsRequest!!.productInfo = merchantid
                initiatePaymentRewardsRequest!!.totalCashbackAmount = totalCashbackToSend
                initiatePaymentRewardsRequest!!.name = user.name
                initiatePaymentRewardsRequest!!.email = user.primaryEmailAddress
                initiatePaymentRewardsRequest!!.phoneNumber = user.primaryPhoneNumber
                initiatePaymentRewardsRequest!!.isTravel = false
                if (AppUtil.isNotNullOrEmpty(orderId))   initiatePaymentRewardsRequest!!.orderId = orderId
                if (gaPayload!=null){
                    if (AppUtil.isNotNullOrEmpty(gaPayload!!.categoryId)) initiatePaymentRewardsRequest!!.categoryId = gaPayload!!.categoryId
                }
                initiatePaymentRewardsRequest!!.gaEventAction = "Proceed to pay click"
                initiatePaymentRewardsRequest!!.merchantId = merchantid
                initiatePaymentRewardsRequest!!.offerId = offerId
                initiatePaymentRewardsRequest!!.dealId = dealId
                initiatePaymentRewardsRequest!!.productListName = productListName
                initiatePaymentRewardsRequest!!.workflowType = workflowType
                enterPostPaidDetailsPresenter!!.callInitiatePaymentAPI(initiatePaymentRewardsRequest!!)
            }
        }else {
            // Example: a 500.0 bill with 50.0 coupon discount and 100.0 credits applied sends
            // totalPrice 500.0, payable 450.0 and creditsRequested 100.0.
            val initiatePaymentRequest = InitiatePaymentRequest()
            initiatePaymentRequest.offers = ArrayList()
            val user = PreferenceKeeper.getUserDetails()
            initiatePaymentRequest.customerId = user.customerId
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) initiatePaymentRequest.promocode = mellatraPromoCode
            initiatePaymentRequest.totalPrice = totalPrice
            initiatePaymentRequest.payable = netPrice
            initiatePaymentRequest.creditsRequested = creditToAvail
            initiatePaymentRequest.productInfo = merchantid
            initiatePaymentRequest.totalCashbackAmount = totalCashbackToSend
            initiatePaymentRequest.name = user.name
            initiatePaymentRequest.email = user.primaryEmailAddress
            initiatePaymentRequest.phoneNumber = user.primaryPhoneNumber
            initiatePaymentRequest.isTravel = false
            initiatePaymentRequest.orderId = orderId
            // gaPayload!! makes the V2 request need the bill response's GA payload.
            initiatePaymentRequest.categoryId = gaPayload!!.categoryId
            initiatePaymentRequest.gaEventAction = "Proceed to pay click"
            initiatePaymentRequest.merchantId = merchantid
            initiatePaymentRequest.productListName = productListName
            initiatePaymentRequest.workflowType = workflowType

            enterPostPaidDetailsPresenter!!.callInitiatePaymentAPI(initiatePaymentRequest)
        }
    }

    /**
     * Handles the outcome of a payment: stores the response, fills the transaction bundle,
     * tracks analytics and routes the user to the next screen.
     */
    override fun setPaymentResult(initPaymentResponse: InitPaymentResponse) {
        // Stored before anything else, so onActivityResult can find the transaction after the SDK
        // returns. Without a paymentResponse nothing happens.
        mInitPaymentResponse = initPaymentResponse
        if (mInitPaymentResponse!!.paymentResponse != null) {
            if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null) {
                hideSoftKeyboard(layoutEnterAmountBinding!!.amountBox)
            }

            val paymentResponse = mInitPaymentResponse!!.paymentResponse
            val transactionScreenBundle =
                TransactionScreenBundle()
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
                transactionScreenBundle.paymentType = "PREPAID"
            }
            val cashback = paymentResponse.cashback
            // Unlike updatePaymentInfo, a promo offer with zero amount also passes its
            // post-purchase message on.
            if (cashback != null && (cashback.isPromoOffer || cashback.amount > 0) && AppUtil.isNotNullOrEmpty(
                    cashback.postPurchaseMsg
                )
            ) {
                transactionScreenBundle.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg
            }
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

            // The checkout event goes out only for PREPAID payments on a known, non-travel
            // vertical.
            if (paymentResponse.paymentType
                    .equals("PREPAID", ignoreCase = true)
            ) {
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

            // No payment pending means the server settled it, as with full credits: the bundle is
            // marked TXN_SUCCESS and TransactionActivity opens at once.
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
                // A started Paytm SDK transaction returns here, skipping PaymentActivity, the
                // payment method and the checkout tracking below.
                if (setPaymentResultNew(initPaymentResponse, transactionScreenBundle)) {
                    return
                }
                val mIntent = Intent(this, PaymentActivity::class.java)
                val transactionBundle = Bundle()
                transactionBundle.putParcelable("transactionScreenBundle", transactionScreenBundle)
                transactionBundle.putSerializable("intPaymentBundle", initPaymentResponse)
                mIntent.putExtras(transactionBundle)
                startActivity(mIntent)
                // Set after PaymentActivity is started but before tracking, so the checkout step
                // records partial credit or online.
                paymentMethod = if (creditToAvail > 0) "partial credit" else "online"
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            // Only these two workflows record a checkout; other values skip straight to the
            // ecommerce event.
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
            // The checkout-step event carries the merchant id and the screen's page label, or
            // "postpaid" when there is none.
            val eventData = HashMap<Int, String?>()
            eventData[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = merchantid
            if (initiateBillPayScreenData != null) {
                if (AppUtil.isNotNullOrEmpty(initiateBillPayScreenData!!.gaPageLabel)) {
                    AppTracker.getTracker(this).trackEvent(
                        "ecommerce",
                        "checkout step 1",
                        initiateBillPayScreenData!!.gaPageLabel,
                        null,
                        eventData as Map<Int, String>,
                        false
                    )
                } else {
                    AppTracker.getTracker(this).trackEvent(
                        "ecommerce",
                        "checkout step 1",
                        "postpaid",
                        null,
                        eventData as Map<Int, String>,
                        false
                    )
                }
            } else {
                AppTracker.getTracker(this).trackEvent(
                    "ecommerce",
                    "checkout step 1",
                    "postpaid",
                    null,
                    eventData as Map<Int, String>,
                    false
                )
            }
        }
    }

    /**
     * Shows the error as a toast tagged with the merchant id; the user stays on the screen to
     * retry.
     */
    override fun setPaymentError(errorObject: ErrorObject) {
        val eventData = HashMap<Int, String?>()
        eventData[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = merchantid
        showToast(errorObject.errorMessage, null, "proceed to pay", eventData)
    }

    /**
     * Records checkout step data. With products in the bundle's payload, products are built from
     * them. Otherwise the stored current product list is reused, with the promo code added to each
     * product.
     */
    private fun checkOutProduct(bundle: TransactionScreenBundle?, step: Int, productActionValue: String, transactionId: String) {
        if (bundle != null && bundle.gaPayload != null && bundle.gaPayload.gaProducts != null) {
            val action = ProductAction(productActionValue)
            if (AppUtil.isNotNullOrEmpty(productListName)) {
                productListName?.let { listName ->
                    action.setProductActionList(listName.toLowerCase())
                }
            }
            try {
                // Revenue is the gross totalPrice, not the amount after discounts or credits.
                action.setTransactionRevenue(totalPrice)
            } catch (e: Exception) {
                // TODO: handle exception
            }
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) {
                mellatraPromoCode?.let { action.setTransactionCouponCode(it.toLowerCase()) }
            }

            paymentMethod?.let { action.setCheckoutOptions(it.toLowerCase()) }
            if (AppUtil.isNotNullOrEmpty(transactionId)) action.setTransactionId(transactionId)
            action.setCheckoutStep(step)
            val products = ArrayList<Product>()
            bundle.gaPayload.gaProducts?.let { gaAnalyticsProduct ->
                for (gaProduct in gaAnalyticsProduct) {
                    val product = Product()
                    gaProduct.id?.let {
                        product.setId(it)
                    }

                    if (AppUtil.isNotNullOrEmpty(gaProduct.brand)) product.setBrand(gaProduct.brand.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.name)) product.setName(gaProduct.name.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.variant)) product.setVariant(gaProduct.variant.toLowerCase())

                    if (AppUtil.isNotNullOrEmpty(gaProduct.coupon)) {
                        product.setCouponCode(gaProduct.coupon.toLowerCase())
                        // A product coupon sets the transaction coupon again, in its original
                        // case, replacing the lowercased one set above.
                        mellatraPromoCode?.let { action.setTransactionCouponCode(it) }
                    }
                    gaProduct.price?.let {
                        product.setPrice(it)
                    } ?: kotlin.run {
                        // Without a product price the unit price is derived from the payable
                        // price: 500.0 for quantity 2 gives 250.0. Quantity zero leaves the price
                        // unset.
                        if (gaProduct.quantity > 0) {
                            val unitPrice = bundle.payablePrice / gaProduct.quantity.toDouble()
                            AppUtil.getFormattedPrice(unitPrice, true)
                            product.setPrice(unitPrice)
                        }
                    }

                    if (gaProduct.quantity > 0) product.setQuantity(gaProduct.quantity)
                    if (AppUtil.isNotNullOrEmpty(gaProduct.category)) product.setCategory(gaProduct.category.toLowerCase())

                    if (bundle.gaPayload.gaCdMap != null && bundle.gaPayload.gaCdMap.size > 0) {
                        for (key in bundle.gaPayload.gaCdMap.keys) {
                            // Every custom dimension value is lowercased and must be non-null,
                            // because the !! below throws on null.
                            val value = if (bundle.gaPayload.gaCdMap[key] != null) bundle.gaPayload.gaCdMap[key]?.toLowerCase() else null
                            product.setCustomDimension(key, value!!)
                        }
                    }
                    products.add(product)
                }
            }
            AppTracker.getTracker(this).trackTransaction("enter amount", products, action, false)
        } else {
            // Fallback: the list name from the intent's GA payload, replaced by the stored current
            // list name when one exists.
            val action = ProductAction("checkout")
            sfGaPayload?.let { payload ->
                if (AppUtil.isNotNullOrEmpty(payload.productListName)) {
                    action.setProductActionList(payload.productListName.toLowerCase())
                }
            }
            action.setTransactionRevenue(totalPrice)
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) action.setTransactionCouponCode(mellatraPromoCode!!.toLowerCase())
            paymentMethod?.let { action.setCheckoutOptions(it.toLowerCase()) }
            if (AppUtil.isNotNullOrEmpty(transactionId)) action.setTransactionId(transactionId.toLowerCase())
            action.setCheckoutStep(step)

            if (PreferenceKeeper.getCurrentProductListName() != null) action.setProductActionList(PreferenceKeeper.getCurrentProductListName().toLowerCase())
            if (PreferenceKeeper.getCurrentProductList() != null && PreferenceKeeper.getCurrentProductList().size > 0) {
                val currentProductList = PreferenceKeeper.getCurrentProductList()
                for (product in currentProductList) {
                    if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) product.setCouponCode(mellatraPromoCode!!.toLowerCase())
                }
                PreferenceKeeper.setCurrentProductList(currentProductList)
            }
            AppTracker.getTracker(this).trackTransaction("enter amount", PreferenceKeeper.getCurrentProductList(), action, false)
        }
    }

    /**
     * Same product building as checkOutProduct, but from the bill-pay response's payload. Without
     * products it tracks nothing.
     */
    private fun checkoutNBRewardsProducts(response: InitiateBillPayResponse?, transactionScreenBundle: TransactionScreenBundle, step: Int, productActionValue: String, transactionId: String) {
        if ((response != null) && (response.gaPayload != null) && (response.gaPayload.gaProducts != null)) {
            val action = ProductAction(productActionValue)
            if (AppUtil.isNotNullOrEmpty(productListName)) {
                productListName?.let { listName ->
                    action.setProductActionList(listName.toLowerCase())
                }
            }
            try {
                action.setTransactionRevenue(totalPrice)
            } catch (e: Exception) {
                // TODO: handle exception
            }
            if (AppUtil.isNotNullOrEmpty(mellatraPromoCode)) {
                mellatraPromoCode?.let { action.setTransactionCouponCode(it.toLowerCase()) }
            }

            paymentMethod?.let { action.setCheckoutOptions(it.toLowerCase()) }
            if (AppUtil.isNotNullOrEmpty(transactionId)) action.setTransactionId(transactionId)
            action.setCheckoutStep(step)
            val products = ArrayList<Product>()
            response.gaPayload.gaProducts?.let { gaAnalyticsProduct ->
                for (gaProduct in gaAnalyticsProduct) {
                    val product = Product()
                    gaProduct.id?.let {
                        product.setId(it)
                    }

                    if (AppUtil.isNotNullOrEmpty(gaProduct.brand)) product.setBrand(gaProduct.brand.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.name)) product.setName(gaProduct.name.toLowerCase())
                    if (AppUtil.isNotNullOrEmpty(gaProduct.variant)) product.setVariant(gaProduct.variant.toLowerCase())

                    if (AppUtil.isNotNullOrEmpty(gaProduct.coupon)) {
                        product.setCouponCode(gaProduct.coupon.toLowerCase())
                        mellatraPromoCode?.let { action.setTransactionCouponCode(it) }
                    }
                    gaProduct.price?.let {
                        product.setPrice(it)
                    } ?: kotlin.run {
                        if (gaProduct.quantity > 0) {
                            val unitPrice = transactionScreenBundle.payablePrice / gaProduct.quantity.toDouble()
                            AppUtil.getFormattedPrice(unitPrice, true)
                            product.setPrice(unitPrice)
                        }
                    }

                    if (gaProduct.quantity > 0) product.setQuantity(gaProduct.quantity)
                    if (AppUtil.isNotNullOrEmpty(gaProduct.category)) product.setCategory(gaProduct.category.toLowerCase())

                    if (response.gaPayload.gaCdMap != null && response.gaPayload.gaCdMap.size > 0) {
                        for (key in response.gaPayload.gaCdMap.keys) {
                            val value = if (response.gaPayload.gaCdMap[key] != null) response.gaPayload.gaCdMap[key]?.toLowerCase() else null
                            product.setCustomDimension(key, value!!)
                        }
                    }

                    products.add(product)
                }
            }
            AppTracker.getTracker(this).trackTransaction("enter amount", products, action, false)
        }
    }

    /**
     * A new intent sent to this instance is redirected, with its data and extras, to OPActivity,
     * and this screen closes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.setClass(this, OPActivity::class.java)
        startActivity(intent)
        finish()
    }
}
