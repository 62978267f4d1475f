/*
 * Shows the summary of one reservation or home service booking, identified by the bookingId and
 * merchantId query parameters of the launching URI, and lets the user cancel it or pay for it.
 * onCreate reads the intent, issues the first fetch through ReservationSummaryViewModel and then
 * subscribes to its LiveData streams. Each summary that arrives refreshes the section list and the
 * status header. While the status is not final, each summary also schedules another fetch ten
 * seconds later and starts an XMPP connection, whose "reservation_summary" broadcasts push
 * summaries back into the view model. Cancelling runs from the reasons request through a bottom
 * dialog to the submit call. Paying runs from the summary popup through payment initiation to the
 * transaction or payment screen.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.appevents.AppEventsLogger
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.CancelBookingRequest
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.PaymentSummaryPopupModel
import com.mellatra.nearbuymobile.model.ReservationSummary
import com.mellatra.nearbuymobile.model.StatusDetail
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.model.apiResponse.CancelReasons
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_form.PaymentSummaryPopup
import com.mellatra.nearbuymobile.modules.utility.CTAClickListener
import com.mellatra.nearbuymobile.modules.utility.CancelBookingBottomDialog
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.ItemSpaceDecoration
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.getDeepLinkParams
import com.mellatra.nearbuymobile.util.getDeepLinkStringParams
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import kotlinx.android.synthetic.main.activity_reservation_summary.*
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class ReservationSummaryActivity : AppBaseActivity(), Injectable {

    /**
     * Created with the activity, so it posts to the looper of the thread that constructs the
     * activity, which is the main thread; it only ever carries the polling runnable, and onDestroy
     * removes that runnable.
     */
    private val handler = Handler()

    private var bookingId: String? = null
    private var currentStatus: String? = null

    /**
     * The URI host, which selects the analytics categories, the polling rule and the list
     * decoration. It stays "reservationSummary" when the intent has no data or the data has no
     * host.
     */
    private var host = "reservationSummary"

    /**
     * Set by the first polling run and never cleared afterwards. From then on, responses still
     * refresh the list and the status header, but they no longer rebuild the page header or
     * replace summaryResponse.
     */
    private var isPollingActive = false

    /**
     * Re-fetches the summary with the current ids and queryHashMap. It does nothing when either id
     * is missing, and it passes false for the flag that initUi passes as true.
     */
    private val runnable = object : Runnable {
        override fun run() {
            isPollingActive = true
            if (bookingId != null && merchantId != null) {
                viewModel.callGetReservationSummaryApi(
                    PreferenceKeeper.getCustomerID(),
                    bookingId!!,
                    merchantId!!,
                    PreferenceKeeper.getAccessToken(),
                    false,
                    queryHashMap,
                    host
                )
            }
        }
    }

    /**
     * Declared lateinit, so something must assign it before onCreate reads it; otherwise onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ReservationSummaryViewModel

    var transactionScreenBundle: TransactionScreenBundle? = null
    private var isGoToStoreFront: Boolean = false
    private var headerManager: HeaderManager? = null
    /**
     * Stays null until the first summary is observed. That first value triggers the screen view,
     * and onStart only tracks once it is set.
     */
    internal var summaryResponse: ReservationSummary? = null
    private var shouldTrackGA: Boolean = false
    /**
     * Starts as every query parameter of the launch URI. A response that carries a refreshDeeplink
     * replaces it with that link's parameters, and later polls send whatever it holds.
     */
    private var queryHashMap = HashMap<String, String>()
    /**
     * Filled by onCancelBookingClick and reused by callBookingCancelAPI, so the reasons request
     * has to come before the submit or the submit goes out with an empty map.
     */
    private var cancelBookingDeepLinkParams: HashMap<String, Any> = HashMap()
    private lateinit var adapter: ReservationSummaryAdapter
    internal var merchantId: String? = null
    private var checkoutEventLabel: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the shared header layout with the summary layout; the views used later, such as
        // rv_section and progress_bar, come from that layout.
        addContentToHeaderLayout(R.layout.header, R.layout.activity_reservation_summary, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ReservationSummaryViewModel::class.java]
        // initUi reads the ids and host set by getIntentData, and initObserving needs the adapter
        // built in initUi, so the order of these calls matters.
        initiateStaticAPIPresenter()
        getIntentData()
        initUi()
        initObserving()
        // Summaries pushed over XMPP arrive as local broadcasts with this action; onDestroy
        // unregisters the receiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(xmppReceiver, IntentFilter("reservation_summary"))
        // Runs only when the URI host is serviceDetails and its trackGA parameter is true, and
        // only in onCreate, so a purchase is reported once per activity instance.
        if (host == "serviceDetails" && shouldTrackGA) {
            trackSuccessfulTransaction()
        }
    }

    override fun onStart() {
        super.onStart()
        // On first launch summaryResponse is still null here; the first screen view then comes
        // from the response observer, so this check avoids tracking the screen twice.
        if (summaryResponse != null)
            trackScreenView()
    }

    @SuppressLint("UseSparseArrays")
    private fun trackScreenView() {
        val customDimensions = HashMap<Int, String>()
        // Copies the response's GA custom dimensions when they exist; otherwise the map sent with
        // the screen view stays empty.
        if (summaryResponse?.gaPayload != null && summaryResponse?.gaPayload?.gaCdMap != null) {
            val gacdMap = summaryResponse?.gaPayload?.gaCdMap ?: HashMap()
            customDimensions.putAll(gacdMap)
        }
        if (host == "serviceDetails") {
            AppTracker.getTracker(this).trackScreen(
                "home service summary",
                summaryResponse?.status?.lowercase(Locale.getDefault()),
                customDimensions.toMutableMap(),
                this
            )
        } else {
            AppTracker.getTracker(this).trackScreen(
                "reservation summary",
                summaryResponse?.status?.lowercase(Locale.getDefault()),
                customDimensions.toMutableMap(),
                this
            )
        }
    }

    /**
     * The event category follows host. value must be null or a whole-number string: "3" becomes
     * 3L, while "3.5" makes toLong throw NumberFormatException.
     */
    fun trackEvent(
        action: String,
        label: String?,
        value: String?,
        gaHitCdMap: HashMap<Int, String>?,
        nonInteraction: Boolean
    ) {
        if (host == "serviceDetails") {
            AppTracker.getTracker(this).trackEvent(
                "home services",
                action,
                label,
                value?.toLong(),
                gaHitCdMap,
                nonInteraction
            )
        } else {
            AppTracker.getTracker(this).trackEvent(
                "reservation events",
                action,
                label,
                value?.toLong(),
                gaHitCdMap,
                nonInteraction
            )
        }
    }


    /**
     * Both header layouts route taps to onBackPressed. When isGoToStoreFront is set, the page
     * shows a right-hand "Done" instead of the left back arrow, and back then leads to the store
     * front.
     */
    private fun initHeader(pageTittle: String?, pageSubtitle: String?) = headerManager?.apply {
        parentView?.show()
        pageTittle?.let { showCenterHeading(it) }
        pageSubtitle?.let { showCenterSubHeading(it) }
        if (isGoToStoreFront) {
            removeLHSPanel()
            showRHSPanel()
            setRightHeadingText("Done")
            setRightHeadingClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
        } else {
            removeRHSPanel()
            showLHSPanel()
            showLeftButton()
            setLeftIconClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onBackPressed()
                }
            })
        }
    }

    @SuppressLint("UseSparseArrays")
    private fun trackSuccessfulTransaction() {
        transactionScreenBundle?.let { transactionScreenBundle ->
            if (transactionScreenBundle.gaPayload != null && null != transactionScreenBundle.gaPayload.gaProducts) {
                val productAction = ProductAction("purchase")
                transactionScreenBundle.gaPayload?.let { gaPayload ->
                    if (AppUtil.isNotNullOrEmpty(gaPayload.productListName)) {
                        productAction.setProductActionList(
                            gaPayload.productListName.lowercase(Locale.getDefault())
                        )
                    }
                }
                // Booking specific info
                productAction.setTransactionId(transactionScreenBundle.orderId)
                transactionScreenBundle.dealPrice?.let {
                    try {
                        // A dealPrice that does not parse as a number leaves the revenue unset,
                        // and the purchase is still tracked.
                        productAction.setTransactionRevenue(java.lang.Double.parseDouble(it))
                    } catch (nfe: NumberFormatException) {
                    }
                    transactionScreenBundle.couponCode?.let {
                        productAction.setTransactionCouponCode(it.lowercase(Locale.getDefault()))
                    }
                }
                val products = ArrayList<Product>()
                transactionScreenBundle.gaPayload?.let { gaPayload ->
                    gaPayload.gaProducts.run {
                        for (item in this) {
                            val product = Product().apply {
                                item.id?.run { setId(this) }
                                item.name?.run {
                                    setName(toLowerCase(Locale.getDefault()))
                                }
                                item.brand?.run {
                                    setBrand(toLowerCase(Locale.getDefault()))
                                }
                                item.category?.run {
                                    setCategory(toLowerCase(Locale.getDefault()))
                                }
                                item.variant?.run {
                                    setVariant(toLowerCase(Locale.getDefault()))
                                }
                                // When an item has no price, its price is payablePrice divided by
                                // quantity. For example, 900.0 over 3 items gives 300.0. With a
                                // quantity of 0 the price stays unset.
                                item.price?.run { setPrice(this) } ?: run {
                                    // For example, payablePrice 900.0 and quantity 3 give 300.0,
                                    // while quantity 0 leaves both price and quantity unset.
                                    if (item.quantity > 0) {
                                        // average price of an item
                                        val unitPrice =
                                            transactionScreenBundle.payablePrice / item.quantity.toDouble()
                                        AppUtil.getFormattedPrice(unitPrice)
                                        setPrice(java.lang.Double.valueOf(unitPrice))
                                    }
                                }
                                if (item.quantity > 0) {
                                    setQuantity(item.quantity)
                                }
                            }

                            // Every custom dimension of the payload is attached to each product,
                            // with its value lowercased.
                            gaPayload.gaCdMap?.run {
                                if (size > 0) {
                                    keys.run {
                                        forEach { key ->
                                            run {
                                                gaPayload.gaCdMap[key]?.let { value ->
                                                    product.setCustomDimension(
                                                        key,
                                                        value.lowercase(Locale.getDefault())
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            products.add(product)
                        }
                    }
                }

                // Sent whenever GA product data exists, even when dealPrice is null and no revenue
                // was set.
                AppTracker.getTracker(this).trackTransaction(
                    "payment result",
                    products,
                    productAction, false
                )
            } else {
                val productAction = ProductAction("purchase").setTransactionId(transactionScreenBundle.orderId)
                transactionScreenBundle.dealPrice?.let {
                    try {
                        productAction.setTransactionRevenue(java.lang.Double.parseDouble(it))
                    } catch (nfe: NumberFormatException) {
                    }
                    transactionScreenBundle.couponCode?.let {
                        productAction.setTransactionCouponCode(it.lowercase(Locale.getDefault()))
                    }

                    if (PreferenceKeeper.getCurrentProductListName() != null) {
                        productAction.setProductActionList(
                            PreferenceKeeper.getCurrentProductListName().lowercase(Locale.getDefault())
                        )
                    }

                    AppTracker.getTracker(this).trackTransaction(
                        "payment result",
                        PreferenceKeeper.getCurrentProductList(),
                        productAction,
                        false
                    )
                }
            }

            val map: HashMap<Int, String> = HashMap()
            // Keyed by the merchant-id custom dimension, so the purchase event can be tied to the
            // merchant.
            map[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = transactionScreenBundle.merchantId
            AppTracker.getTracker(this).trackEvent(
                "ecommerce", "purchase ",
                transactionScreenBundle.paymentResultPageLabel, null, map, false
            )

            try {
                // A null or non-numeric dealPrice makes parseDouble throw. The catch below absorbs
                // it, and then none of the Facebook or AppsFlyer purchase events are sent.
                if (java.lang.Double.parseDouble(transactionScreenBundle.dealPrice) > 0) {
                    // The Facebook purchase is logged only when vertical is set and is not
                    // "travel", case ignored. The AppsFlyer events below are sent either way.
                    if (transactionScreenBundle.vertical != null && !transactionScreenBundle.vertical.equals(
                            "travel",
                            ignoreCase = true
                        )
                    ) {

                        val params = Bundle()
                        if (transactionScreenBundle.merchantId != null) {
                            params.putString(
                                "fb_content_id",
                                transactionScreenBundle.merchantId
                            )
                        }

                        params.putString(
                            "fb_content_type",
                            "product"
                        ) // Constant value for Product Content Type

                        params.putInt(
                            "fb_num_items",
                            transactionScreenBundle.totalQuantity
                        )

                        params.putString(
                            "fb_currency",
                            "INR".lowercase(Locale.getDefault())
                        )

                        // BigDecimal parses the same dealPrice string that parseDouble accepted
                        // above, in Indian rupees.
                        AppEventsLogger.newLogger(this).logPurchase(
                            BigDecimal(transactionScreenBundle.dealPrice), Currency.getInstance("INR"),
                            params
                        )

                    }
                    // all transactions in af_purchase_non_zero - dealPrice > 0
                    AppTracker.getTracker(this).trackAppsflyerTransaction(
                        "af_purchase",
                        transactionScreenBundle
                    )
                    // A price above zero goes to af_purchase_non_zero, for example "250"; a price
                    // of "0" goes to af_purchase_zero. Both cases also send af_purchase.
                    AppTracker.getTracker(this).trackAppsflyerTransaction(
                        "af_purchase_non_zero",
                        transactionScreenBundle
                    )
                } else {
                    // all transactions in af_purchase_zero - dealPrice <= 0
                    AppTracker.getTracker(this).trackAppsflyerTransaction(
                        "af_purchase",
                        transactionScreenBundle
                    )
                    AppTracker.getTracker(this).trackAppsflyerTransaction(
                        "af_purchase_zero",
                        transactionScreenBundle
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initObserving() {
        // Any value other than true, null included, hides the progress bar.
        viewModel.showProgressBar().observe(this, Observer {
            if (it == true) {
                progress_bar.show()
            } else {
                progress_bar.hide()
            }
        })
        viewModel.response.observe(this, Observer {
            it?.let { summary ->
                adapter.refresh(summary.sections)
                // The list and the status header update on every response, polling results
                // included.
                setupReservationStatusHeader(summary.statusDetail)
                // Only responses that arrive before the first polling run rebuild the page header
                // and store summaryResponse; see isPollingActive.
                if (!isPollingActive) {
                    initHeader(summary.title, summary.subTitle)
                    if (summaryResponse == null) {
                        summaryResponse = summary
                        trackScreenView()
                    } else {
                        summaryResponse = summary
                    }
                }

                // The first response only records its status. A later response whose status
                // differs, say INITIATED then CONFIRMED, sends one status-change event.
                if (currentStatus != null && currentStatus != summary.status) {
                    AppTracker.getTracker(this).trackEvent(
                        "reservation summary",
                        "reservation status changed",
                        summary.status,
                        null,
                        null, false
                    )
                }
                currentStatus = summary.status
                summary.refreshDeeplink?.let { refreshDeeplink ->
                    queryHashMap = refreshDeeplink.getDeepLinkStringParams()
                }
                // For example, on host serviceDetails a CONFIRMED status keeps polling while
                // CLOSED or REJECTED stops it. On any host, INITIATED or AMR keeps polling. Each
                // qualifying response schedules one more run of the runnable.
                if ((host == "serviceDetails" && (summary.status != "CLOSED" && summary.status != "REJECTED")) ||
                    summary.status == "INITIATED" || summary.status == "AMR") {
                    handler.postDelayed(runnable, 10000)
                    // Connects with stored Jabber credentials when both jid and password are
                    // non-empty; otherwise it goes through account creation first.
                    if (PreferenceKeeper.getJabberCredentials() != null && AppUtil.isNotNullOrEmpty(
                            PreferenceKeeper.getJabberCredentials().jid
                        ) && AppUtil.isNotNullOrEmpty(PreferenceKeeper.getJabberCredentials().password)
                    )
                        (application as MainApplication).startXMPPConnection()
                    else
                        callXmppAccountCreation()
                }
            }
        })

        viewModel.status.observe(this, Observer { status ->
            AppTracker.getTracker(this).trackEvent(
                "home services",
                "booking status changed",
                status, null, @Suppress("UNCHECKED_CAST") (mapOf(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT to merchantId) as Map<Int, String>), false
            )
        })

        viewModel.bookingCancelModel.observe(this, Observer { cancelModel ->
            cancelModel ?: return@Observer
            // The dialog's primary action submits the cancellation and then reports the primaryCta
            // GA event, but only when that CTA has a category.
            val cancelBookingBottomDialog = CancelBookingBottomDialog(this, cancelModel)
            cancelBookingBottomDialog.setCTAClickListener(object : CTAClickListener {
                override fun onClick(
                    refundId: String?,
                    reasons: ArrayList<CancelReasons>?,
                    comment: String?,
                    isRefundRequired: Boolean
                ) {
                    callBookingCancelAPI(refundId, reasons, comment, isRefundRequired)
                    cancelModel.primaryCta?.let {
                        if (it.gaCategory != null) {
                            AppTracker.getTracker(this@ReservationSummaryActivity).trackEvent(
                                cancelModel.primaryCta.gaCategory,
                                cancelModel.primaryCta.gaAction,
                                cancelModel.primaryCta.gaLabel, null, cancelModel.gaCdMap, false
                            )
                        }
                    }
                }
            })
            cancelBookingBottomDialog.showDialog()
        })
        // A null value is ignored. A successful cancel passes its message, if any, to show and
        // then leaves for the store front.
        viewModel.submitCancelResponse.observe(this, Observer { successModel ->
            successModel ?: return@Observer
            successModel.message?.let {
                it.show(this)
            }
            openStoreFrontActivity()
        })
        viewModel.initiatePaymentResponse.observe(this, Observer { response ->
            response ?: return@Observer
            onPaymentInitiated(response)
        })
    }

    private fun onPaymentInitiated(initPaymentResponse: InitPaymentResponse) {
        // Nothing happens, neither navigation nor tracking, when the response has no
        // paymentResponse.
        val paymentInitResponse = initPaymentResponse.paymentResponse
        paymentInitResponse?.let { paymentResponse ->
            val transactionScreenBundle = TransactionScreenBundle().apply {
                this.screenLabel = paymentResponse.gaPageLabel
                this.merchantId = this@ReservationSummaryActivity.merchantId
                this.orderId = paymentResponse.orderId
                this.workflowType = summaryResponse?.workflowType
                // A missing paymentInitiationData gives a payable of 0.0 and leaves checkSum and
                // transactionId unset.
                this.payablePrice = paymentResponse.paymentInitiationData?.payable ?: 0.0
                this.bookingId = this@ReservationSummaryActivity.bookingId
                paymentResponse.paymentInitiationData?.let {
                    this.checkSum = initPaymentResponse.paymentResponse.paymentInitiationData.checksum
                }
                // A response without a payment type is treated as "PREPAID", which also enables
                // the checkout event below.
                paymentResponse.paymentType?.let {
                    this.paymentType = it
                } ?: run {
                    this.paymentType = "PREPAID"
                }
                paymentResponse.cashback?.let {
                    // The post-purchase message is only copied when the cashback is a promo offer
                    // or has a positive amount, and the message is non-empty.
                    if (it.isPromoOffer || it.amount > 0) {
                        if (AppUtil.isNotNullOrEmpty(it.postPurchaseMsg)) {
                            this.postPurchaseMsg = paymentResponse.cashback.postPurchaseMsg
                        }
                    }
                }
                paymentResponse.redirectionDeeplink?.let { this.redirectionDeeplink = it }

            }
            initPaymentResponse.paymentResponse?.let {
                transactionScreenBundle.savingText = it.cashbackText
            }
            paymentResponse.paymentInitiationData?.let {
                transactionScreenBundle.transactionId = it.transactionId
            }

            if ("PREPAID".equals(paymentResponse.paymentType, ignoreCase = true)) {
                // vertical is never assigned in this method, so the event fires only if
                // TransactionScreenBundle supplies a non-travel value itself.
                if (transactionScreenBundle.vertical != null && !transactionScreenBundle.vertical.equals(
                        "travel",
                        ignoreCase = true
                    )
                ) {
                    val params = Bundle()
                    params.putString(
                        "fb_content_id",
                        transactionScreenBundle.merchantId
                    )
                    params.putString(
                        "fb_content_type",
                        "product"
                    )
                    params.putInt(
                        "fb_num_items",
                        transactionScreenBundle.totalQuantity
                    )
                    params.putString(
                        "fb_currency",
                        "INR"
                    )

                    AppTracker.getTracker(this).trackFaceBookEvent(
                        "fb_mobile_initiated_checkout",
                        transactionScreenBundle.dealPrice?.toDouble(),
                        params
                    )
                }
            }

            // With nothing left to pay, the flow skips the payment screen and opens the
            // transaction result directly, marked TXN_SUCCESS. Otherwise PaymentActivity receives
            // both the bundle and the raw initiation response.
            if (!paymentResponse.isPaymentPending) {
                AppTracker.getTracker(this).setNavigation("pay with credits")
                val intent = Intent(this, TransactionActivity::class.java)
                transactionScreenBundle.status = "TXN_SUCCESS"
                transactionScreenBundle.paymentResultPageLabel = "postpaid"
                paymentResponse.chatInfo?.let {
                    transactionScreenBundle.showHelp = it.showHelp
                    transactionScreenBundle.deepLinkChat = it.chatDeepLink
                }
                val bundle = Bundle().apply {
                    putParcelable("transactionScreenBundle", transactionScreenBundle)
                }
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                AppTracker.getTracker(this).setNavigation("proceed to pay")
                val intent = Intent(this, PaymentActivity::class.java)
                val bundle = Bundle().apply {
                    putParcelable("transactionScreenBundle", transactionScreenBundle)
                    putSerializable("intPaymentBundle", initPaymentResponse)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
            val customDimension = HashMap<Int, String>()
            merchantId?.let { customDimension[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it }
            // Sent for both branches; the label is the CTA text captured in openPaymentDialog, or
            // null if that dialog never set it.
            AppTracker.getTracker(this)
                .trackEvent("ecommerce", "checkout step 1", checkoutEventLabel, null, customDimension, false)
        }
    }

    private fun getIntentData() {
        // Without a data URI, bookingId and merchantId stay null, so initUi never fetches, and the
        // transaction bundle extra is not read either.
        intent.data?.let { data ->
            isGoToStoreFront = (data.getQueryParameter("isGoToStoreFront")?.toBoolean() ?: false)
            bookingId = data.getQueryParameter("bookingId")
            merchantId = data.getQueryParameter("merchantId")
            transactionScreenBundle = intent.getParcelableExtra("transactionScreenBundle")
            shouldTrackGA = data.getBooleanQueryParameter("trackGA", false)
            // A URI whose host is serviceDetails switches the page to home-service behaviour; a
            // URI without a host keeps the default.
            host = data.host ?: "reservationSummary"
        }
        // Rebuilds the map from every query parameter of the same URI, so the first fetch forwards
        // all of them, the ids included.
        queryHashMap.clear()
        val intent = intent
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                val paramNames = uri.queryParameterNames
                if (paramNames != null) for (param in paramNames) {
                    queryHashMap[param] = uri.getQueryParameter(param)
                }
            }
        }
    }

    private fun initUi() {
        // The first fetch needs both ids, and this call passes true where polling passes false.
        if (bookingId != null && merchantId != null) {
            viewModel.callGetReservationSummaryApi(
                PreferenceKeeper.getCustomerID(),
                bookingId!!,
                merchantId!!,
                PreferenceKeeper.getAccessToken(),
                true,
                queryHashMap,
                host
            )
        }
        headerManager = HeaderManager(this)
        adapter = ReservationSummaryAdapter(this, null, host, viewModel)
        // Adds the spacing decoration only once, and never for serviceDetails.
        if (rv_section.itemDecorationCount == 0 && host != "serviceDetails") {
            rv_section.addItemDecoration(
                ItemSpaceDecoration(
                    this,
                    R.dimen.dp_5,
                    R.dimen.dp_10
                )
            )
        }
        rv_section.adapter = adapter
    }

    private fun setupReservationStatusHeader(statusDetail: StatusDetail?) {
        statusDetail?.let {
            // bgColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; any other
            // value makes it throw IllegalArgumentException.
            header_bg.setBackgroundColor(Color.parseColor(it.bgColor))
            iv_status_header.loadImageFromObject(it.icon)
            tv_status_header.applyTo(it.title)
            tv_subtitle_header.applyTo(it.subTitle)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the view model's pending work on stop. The polling runnable stays posted until
        // onDestroy, so it can still fire while the activity is stopped.
        viewModel.cancelPendingTasks()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(xmppReceiver)
        handler.removeCallbacks(runnable)
    }

    override fun onBackPressed() {
        // Screens opened with isGoToStoreFront go to the store front instead of popping back to
        // the previous screen.
        if (isGoToStoreFront) {
            openStoreFrontActivity()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    /**
     * Keeps the deep link's parameters for the later submit, then requests the reasons; the answer
     * arrives through bookingCancelModel and opens the bottom dialog.
     */
    fun onCancelBookingClick(deeplink: String) {
        cancelBookingDeepLinkParams =
            deeplink.getDeepLinkParams()
        viewModel.getCancellationReasons(
            cancelBookingDeepLinkParams,
            true
        )
    }

    internal fun callBookingCancelAPI(
        refundId: String?,
        reasons: ArrayList<CancelReasons>?,
        comment: String?,
        isRefundRequired: Boolean
    ) {
        // A submission is dropped when a refund is required but no refund option was chosen, or
        // when there are neither reasons nor a comment. An empty but non-null comment with no
        // reasons still goes through.
        if (isRefundRequired && refundId == null)
            return
        if ((reasons == null || reasons.size == 0) && comment == null)
            return
        val cancelBookingRequest = CancelBookingRequest().apply {
            // Elvis binds tighter than >, so this is true only when the trimmed comment has
            // characters: "  ok " sets the comment, while "   " leaves it unset.
            val isCommentEmpty = comment?.trim()?.length ?: 0 > 0
            if (isCommentEmpty) {
                this.comment = comment
            }
            this.reasons = reasons
            this.refundOptionId = refundId
        }
        viewModel.submitCancellationReasons(
            bookingId,
            cancelBookingRequest,
            cancelBookingDeepLinkParams,
            true
        )
    }

    fun openPaymentDialog(popupData: PaymentSummaryPopupModel?, ctaTitle: String?) {
        // The click event is sent even when popupData is null, in which case no popup is shown.
        val customDimension = HashMap<Int, String>()
        merchantId?.let { customDimension[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it }
        AppTracker.getTracker(this).trackEvent(
            "home services",
            "click",
            ctaTitle?.lowercase(Locale.getDefault()), null, customDimension, false
        )
        popupData?.run {
            val paymentSummaryPopup = PaymentSummaryPopup(popupData, this@ReservationSummaryActivity)
            // Stored so that onPaymentInitiated can use the popup's CTA text as the checkout event
            // label.
            checkoutEventLabel = paymentSummaryPopup.getCtaText()
            paymentSummaryPopup.onCTAClick = {
                paymentSummaryPopup.dismissDialog()
                val initiatePaymentRequest = InitiatePaymentRequest().apply {
                    val user = PreferenceKeeper.getUserDetails()
                    customerId = user?.customerId
                    name = user?.name
                    email = user?.primaryEmailAddress
                    phoneNumber = user?.primaryPhoneNumber
                    offers = ArrayList()
                    isTravel = false

                    gaEventAction = "Proceed to pay" + " click"
                    // Both amounts are divided by 100 before comparison. For example, 50000 and
                    // 20000 become 500.0 and 200.0, so with the box checked 200.0 credits are
                    // requested, and with it unchecked 0.0.
                    creditsRequested = getRequestedCredits(
                        paymentSummaryPopup.isCreditsChecked() ?: false,
                        paybleAmount?.toDouble()?.div(100) ?: 0.0,
                        (creditsAvailable?.toDouble() ?: 0.0).div(100)
                    )
                    // Inside run, this@run is popupData, so the order and booking ids come from
                    // the popup model rather than from the activity's fields.
                    orderId = this@run.orderId
                    bookingId = this@run.bookingId
                    workflowType = summaryResponse?.workflowType
                    productInfo = this@ReservationSummaryActivity.merchantId
                    merchantId = this@ReservationSummaryActivity.merchantId
                }

                viewModel.callInitiatePayment(initiatePaymentRequest)
            }
            paymentSummaryPopup.showDialog()
        }
    }

    /**
     * Requests the whole payable amount when credits cover it, otherwise all available credits,
     * and none when unchecked. For example, a payable of 150 with 200 available gives 150, and a
     * payable of 500 with 200 available gives 200.
     */
    internal fun getRequestedCredits(
        isCreditsChecked: Boolean,
        paybleAmount: Double,
        creditsAvailable: Double
    ): Double {
        var creditsUsed = paybleAmount
        if (!isCreditsChecked)
            creditsUsed = 0.0
        else if (creditsUsed > creditsAvailable)
            creditsUsed = creditsAvailable
        return creditsUsed
    }

    /**
     * Initialised with the activity, so it already exists when onCreate registers it.
     */
    private val xmppReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.run {
                // Only a "msg" extra that is a ReservationSummary is passed to the view model,
                // together with the current host; anything else is ignored.
                val reservationSummary = if (hasExtra("msg")) getParcelableExtra<Parcelable>("msg")
                        ?.takeIf { it is ReservationSummary }
                        ?.let { it as? ReservationSummary } else null
                reservationSummary?.run {
                    viewModel.setXMPPResponse(this,host)
                }
            }
        }
    }
}
