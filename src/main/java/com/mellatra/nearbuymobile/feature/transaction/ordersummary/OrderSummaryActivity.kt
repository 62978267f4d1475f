/*
 * Drives the order summary screen through a presenter and a view model. onCreate reads the extras
 * into orderSummaryParams, binds the layout, observes the view model and asks the presenter for
 * the summary; the presenter's answers arrive through the OrderSummaryMVPCallBack overrides. The
 * user's choices are kept in fields (couponCode, couponValidationResponse, isCreditSelected,
 * userCredits, additionalOptionsAmount, selectedPartialPayId); the section adapter calls back into
 * the public methods to change them, and each change ends in updatePayableView, which recomputes
 * the payable through getPayableBeforeCredits, getCreditsToUse and getPayable. The pay button
 * turns the same state into an InitiatePaymentRequest. setPaymentResult then routes to the result
 * or payment screen, and onActivityResult handles the promo, address, payment-back and payment-SDK
 * results.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.app.Activity
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.databinding.ActivityOrderSummaryBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.fragment.NB_DialogFragment
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.model.apiResponse.CouponValidationResponse
import com.mellatra.nearbuymobile.model.apiResponse.CreditResponse
import com.mellatra.nearbuymobile.modules.home_services.HomeServiceAddress
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import javax.inject.Inject

/**
 * Order summary: shows the sections of `POST users/{id}/payment/orderSummary` for the options the
 * caller passes in `orderSummaryParams`, lets the user apply a promo code (PromoActivity or a promo
 * card), use credits, pick additional options and a partial-pay option, then initiates the payment
 * and hands it to the payment screen (or the result screen when nothing is left to pay).
 */
class OrderSummaryActivity : AppBaseActivity(), OrderSummaryMVPCallBack, Injectable {

    companion object {
        /** Set by the payment screens when the user goes back to change the order: it is reloaded. */
        const val BACK_REFRESH_RESULT_CODE = 1539
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OrderSummaryViewModel

    var orderSummaryParams: OrderSummaryParams? = null

    private lateinit var binding: ActivityOrderSummaryBinding
    private val presenter = OrderSummaryPresenter()
    /**
     * Lazy and nullable: when these strings are missing, the texts taken from them are left unset
     * rather than replaced.
     */
    private val orderSummaryScreen: StaticStringModel.OrderSummaryScreen? by lazy {
        StaticStringPrefHelper.getInstance().orderSummaryScreen
    }
    /**
     * Forwarded unchanged to the summary request; it stays empty when the intent has no such map.
     */
    private var deeplinkParams: HashMap<String, String> = HashMap()
    private var gaPayload: ItemModel.GAPayload? = null
    private var orderSummaryResponse: OrderSummaryResponse? = null
    private var osPrepaidAdapter: OsPrepaidAdapter? = null
    private var osSummaryAdapter: OsSummaryAdapter? = null

    private var couponCode: String? = null
    private var couponValidationResponse: CouponValidationResponse? = null
    private var userCredits = 0.0
    private var isCreditSelected = false
    private var selectedPartialPayId: String? = null
    private var additionalOptionsAmount = 0.0
    private var initPaymentResponse: InitPaymentResponse? = null
    private var transactionScreenBundle: TransactionScreenBundle? = null
    private var dialogFragment: DialogFragment? = null
    /**
     * Promo impressions are collected while the screen is visible and sent together in onStop.
     */
    private val promoImpressions = ArrayList<GAEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before the first binding assignment, because the layout binds
        // orderSummaryParams.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summary)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderSummaryViewModel::class.java)
        handleIntent()
        binding.orderSummaryScreen = orderSummaryScreen
        binding.orderSummaryParams = orderSummaryParams
        initUI()
        observeLiveData()
        // The view is attached before the first request is made.
        presenter.attachView(this)
        callOrderSummaryApi()
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleIntent() {
        orderSummaryParams = intent.getParcelableExtra("orderSummaryParams")
        (intent.getSerializableExtra("deeplinkParams") as? HashMap<String, String>)?.let { deeplinkParams = it }
        // An explicit "gapayload" extra wins over the one carried inside orderSummaryParams.
        gaPayload = intent.getParcelableExtra("gapayload") ?: orderSummaryParams?.gaPayload
    }

    private fun initUI() {
        binding.headerView.ibLeftIcon.visibility = View.VISIBLE
        binding.headerView.ibLeftIcon.setOnClickListener { onBackPressed() }
        orderSummaryScreen?.primaryTitle?.let { binding.headerView.tvCenterHeading.text = it }
        binding.rvPrepaidView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPaymentSummary.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.cvCtaBuyNow.setOnClickListener { onProceedToPayClick() }
        binding.llCashback.setOnClickListener(OrderSummaryCashbackClickListener(this))
        initBookingDetails()
    }

    /** The guest (or travel) details entered before the summary open on their own screen. */
    private fun initBookingDetails() {
        val params = orderSummaryParams
        // The booking-details link is shown only when user info or a travel form was collected
        // before this screen.
        val shown = params != null && (params.userInfoResponse != null || params.travelFormSubmitRequest != null)
        binding.tvBookingDetails.visibility = if (shown) View.VISIBLE else View.GONE
        binding.viewBookingDetailsShadow.visibility = if (shown) View.VISIBLE else View.GONE
        if (!shown) return
        binding.tvBookingDetails.text = orderSummaryScreen?.bookingDetailsTitle
        binding.tvBookingDetails.setOnClickListener {
            startActivity(Intent(this, BookingDetailsActivity::class.java).putExtra("orderSummaryParams", orderSummaryParams)
                .putExtra(AppConstant.IntentExtras.BOOKING_DETAIL_HEADER, orderSummaryScreen?.bookingDetailsTitle))
            overridePendingTransition(R.anim.slide_up, 0)
        }
    }

    private fun observeLiveData() {
        viewModel.showProgress.observe(this, Observer {
            if (it == true) showProgressBar() else hideProgressBar()
        })
        // A failed status check comes as null: the payment is then left to the payment screen.
        viewModel.paymentStatusResponse.observe(this, Observer { triple ->
            val pgResponse = triple?.first
            if (pgResponse != null) {
                PaymentRedirectionManager.parseResponse(pgResponse.paymentStatus, triple.third, this, pgResponse.chatInfo, pgResponse.panelMessage)
            } else {
                openPaymentScreen()
            }
        })
    }

    private fun callOrderSummaryApi() {
        // Without params nothing is requested, so the screen keeps whatever it shows.
        val params = orderSummaryParams ?: return
        val body = OrderSummaryRequestBody()
        body.offers = ArrayList()
        params.selectedDealOptions?.forEach { option ->
            val offer = OrderSummaryOffers()
            offer.offerId = option.id
            // The option id is written to both offerId and ofrId.
            offer.ofrId = option.id
            offer.qty = option.quantity
            // An option without its own deal id uses the order's deal id.
            offer.dealId = option.dealId ?: params.dealId
            offer.categoryId = params.categoryId
            body.offers.add(offer)
        }
        body.cdMap = gaPayload?.gaCdMap
        body.dateOfVisit = params.dateOfVisit
        // The request goes through the presenter, which this activity was attached to as its view
        // in onCreate.
        presenter.getOrderSummaryData(params.paymentType, params.dealId, params.merchantId, params.categoryId, deeplinkParams, body)
    }

    override fun setOrderSummaryData(orderSummaryResponse: OrderSummaryResponse?) {
        if (orderSummaryResponse == null) return
        this.orderSummaryResponse = orderSummaryResponse
        binding.internetHandlingLayout.visibility = View.GONE
        // If the activity had no params, a new one is created and kept, so later reads of
        // orderSummaryParams see this response.
        val params = orderSummaryParams ?: OrderSummaryParams().also { orderSummaryParams = it }
        params.sections = orderSummaryResponse.sections
        params.paymentSummary = orderSummaryResponse.paymentSummary
        params.additionalCharges = orderSummaryResponse.additionalCharges
        params.conversionText = orderSummaryResponse.conversionText
        params.announcementCard = orderSummaryResponse.announcementCard
        params.guestDetailsPayload = orderSummaryResponse.guestDetailsPayload
        // These fields are only overwritten when the response carries them; otherwise the caller's
        // values stay.
        orderSummaryResponse.merchantId?.let { params.merchantId = it }
        orderSummaryResponse.merchantName?.let { params.merchantName = it }
        orderSummaryResponse.workflowType?.let { params.workflowType = it }
        orderSummaryResponse.vertical?.let { params.vertical = it }
        orderSummaryResponse.dealType?.let { params.dealType = it }
        orderSummaryResponse.dealUrl?.let { params.dealUrl = it }
        orderSummaryResponse.socialShare?.let { params.socialShare = it }
        binding.orderSummaryParams = params

        // A reloaded summary starts without the earlier promo and option changes.
        additionalOptionsAmount = 0.0
        // userCredits is not reset here; the credits call below sets it again when a CREDITS
        // section exists.
        isCreditSelected = false
        selectedPartialPayId = null
        couponCode = null
        couponValidationResponse = null
        val sections = orderSummaryResponse.sections ?: ArrayList()
        // A new adapter is built for each response, so rows from an earlier summary do not survive
        // a reload.
        osPrepaidAdapter = OsPrepaidAdapter(this, sections, orderSummaryScreen)
        binding.rvPrepaidView.adapter = osPrepaidAdapter
        binding.rvPrepaidView.visibility = View.VISIBLE

        val details = orderSummaryResponse.paymentSummary?.paymentDetails
        // An empty or missing breakdown hides the whole payment summary block.
        if (details != null && details.isNotEmpty()) {
            binding.llPaymentSummary.visibility = View.VISIBLE
            binding.tvSummaryTitle.text = orderSummaryResponse.paymentSummary.title
            osSummaryAdapter = OsSummaryAdapter(this, details)
            binding.rvPaymentSummary.adapter = osSummaryAdapter
        } else {
            binding.llPaymentSummary.visibility = View.GONE
        }

        // Credits are fetched only when there is a CREDITS section and the user is logged in;
        // otherwise userCredits keeps its value.
        if (sections.any { "CREDITS".equals(it.type, true) } && PreferenceKeeper.isUserLogedIn()) {
            presenter.creditsAPI()
        }
        if (orderSummaryResponse.dealId != null) {
            // The bank-offers request carries the current promo request, built from the options,
            // credits and partial-pay choice in use.
            presenter.paymentOffersAPI(orderSummaryResponse.dealId, getPromoValidationRequest())
        }
        updatePayableView()
    }

    override fun setOrderSummaryError(errorObject: ErrorObject?) {
        binding.internetHandlingLayout.visibility = View.VISIBLE
        binding.internetHandlingTitle.text = orderSummaryScreen?.pageLoadFailTitle
        binding.internetHandlingText.text = errorObject?.errorMessage ?: orderSummaryScreen?.pageLoadFailMessage
        binding.internetHandlingLayout.setOnClickListener { callOrderSummaryApi() }
    }

    override fun setCreditResult(creditResponse: CreditResponse?) {
        // A null response or null credits counts as zero credits.
        userCredits = creditResponse?.credits ?: 0.0
        updatePayableView()
    }

    override fun setCreditError(errorObject: ErrorObject?) {
        userCredits = 0.0
        // After a failed credits call the credits toggle is treated as off, so nothing is
        // deducted.
        isCreditSelected = false
        updatePayableView()
    }

    override fun setPaymentOffersResult(result: PaymentOffersResponse?) {
        // Offers that arrive before a summary has loaded are dropped.
        val sections = orderSummaryResponse?.sections ?: return
        sections.forEachIndexed { index, section ->
            if ("BANK_OFFERS".equals(section.type, true)) {
                // The offers are written into each BANK_OFFERS section and only that row is
                // refreshed, by its index.
                section.paymentOffersResponse = result
                osPrepaidAdapter?.notifyItemChanged(index)
            }
        }
    }

    override fun setPaymentOffersError(error: ErrorObject?) {
        // Bank offers are optional: their row stays hidden.
    }

    override fun setCouponValidateResult(couponValidationResponse: CouponValidationResponse?, isReset: Boolean) {
        if (couponValidationResponse == null) return
        // A response that carries promoErrorMsg is handled as a failure: it goes through the error
        // path with the current code, which clears the coupon.
        if (AppUtil.isNotNullOrEmpty(couponValidationResponse.promoErrorMsg)) {
            setCouponValidateError(couponCode, ErrorObject("", couponValidationResponse.promoErrorMsg))
            return
        }
        this.couponValidationResponse = couponValidationResponse
        updatePromoSection(couponValidationResponse)
        // A partial-payment object from the promo replaces every RADIO_OPTION section in place.
        couponValidationResponse.partialPaymentObj?.let { partialPay ->
            orderSummaryResponse?.sections?.forEachIndexed { index, section ->
                if ("RADIO_OPTION".equals(section.type, true)) {
                    orderSummaryResponse?.sections?.set(index, partialPay)
                    osPrepaidAdapter?.notifyItemChanged(index)
                }
            }
        }
        // The success popup is shown when the response carries one, otherwise the screen's success
        // text as a toast.
        couponValidationResponse.successPopup?.let {
            MessageHandler.getThemeAlertDialog(this, it, View.OnClickListener { }, View.OnClickListener { })
        } ?: orderSummaryScreen?.promoAppliedSuccessDialogMessage?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        AppTracker.getTracker(this).trackEvent("order summary", "promo applied", couponCode, null, null, false)
        updatePayableView()
    }

    override fun setCouponValidateError(couponCode: String?, errorObject: ErrorObject?) {
        // The parameter shadows the field: the field is cleared, and the failed code is still
        // reported to tracking.
        this.couponCode = null
        this.couponValidationResponse = null
        showToast(errorObject?.errorMessage, null, "prompt_error")
        AppTracker.getTracker(this).trackEvent("order summary", "promo failed", couponCode, null, null, false)
        updatePromoSection(null)
        updatePayableView()
    }

    /**
     * Writes the coupon state into the PROMO_OFFERS row, which the adapter shows as applied when
     * it has a coupon discount or a cashback.
     */
    private fun updatePromoSection(response: CouponValidationResponse?) {
        orderSummaryResponse?.sections?.forEachIndexed { index, section ->
            if ("PROMO_OFFERS".equals(section.type, true)) {
                val oldTotal = response?.oldTotalPrice
                val newTotal = response?.newTotalPrice
                // Same rule as getCouponDiscount, so the row and the payable agree: old 1200 and
                // new 1000 give 200; without a drop, discountAfterPromo is used, or 0.
                section.couponDiscount = if (oldTotal != null && newTotal != null && oldTotal > newTotal) oldTotal - newTotal
                    else response?.discountAfterPromo?.amount ?: 0.0
                section.cashback = response?.cashback
                response?.creditsState?.let { section.creditState = it }
                osPrepaidAdapter?.notifyItemChanged(index)
            }
        }
    }

    override fun setPaymentResult(initPaymentResponse: InitPaymentResponse?) {
        // Without a paymentResponse the initiation is ignored, and initPaymentResponse keeps its
        // earlier value.
        val paymentResponse = initPaymentResponse?.paymentResponse ?: return
        this.initPaymentResponse = initPaymentResponse
        val params = orderSummaryParams
        val bundle = TransactionScreenBundle()
        bundle.dealUrl = params?.dealUrl
        bundle.vertical = params?.vertical
        bundle.dealId = params?.dealId
        bundle.categoryId = params?.categoryId
        bundle.merchantId = params?.merchantId
        bundle.socialShare = params?.socialShare
        bundle.gaPayload = gaPayload
        bundle.workflowType = params?.workflowType
        bundle.appsFlyerSelectedDealOptions = params?.selectedDealOptions
        // Null quantities count as 0: options with 2, null and 3 give 5.
        bundle.totalQuantity = params?.selectedDealOptions?.sumOf { it.quantity ?: 0 } ?: 0
        bundle.dealPrice = params?.dealPrice
        // Computed from the same state that was sent as payable in the initiation request.
        bundle.payablePrice = getPayable()
        bundle.couponCode = couponCode
        bundle.orderId = paymentResponse.orderId
        bundle.screenLabel = paymentResponse.gaPageLabel
        // A response without a payment type is treated as prepaid.
        bundle.paymentType = paymentResponse.paymentType ?: "PREPAID"
        bundle.paymentResultPageLabel = paymentResponse.paymentResultPageLabel ?: params?.paymentResultPageLabel
        bundle.paymentReceiptDeepLink = paymentResponse.paymentReceiptDeepLink
        bundle.savingText = paymentResponse.cashbackText
        bundle.transactionId = paymentResponse.paymentInitiationData?.transactionId
        // Travels with the payment: the result screen opens it on success and, marked failed, on failure.
        bundle.redirectionDeeplink = paymentResponse.redirectionDeeplink
        paymentResponse.cashback?.let {
            // The post-purchase message is copied only when the cashback amount is positive or it
            // is a promo offer, and the message is not empty.
            if ((it.amount > 0 || it.isPromoOffer) && AppUtil.isNotNullOrEmpty(it.postPurchaseMsg)) {
                bundle.postPurchaseMsg = it.postPurchaseMsg
            }
        }
        // Stored so that openPaymentScreen and the payment status check can use it after this
        // method returns.
        transactionScreenBundle = bundle
        // A redirection screen in the response takes precedence over both routes below.
        if (AppUtil.isNotNullOrEmpty(initPaymentResponse.redirectionScreen)) {
            PaymentRedirectionManager.redirectScreenBasedOnRetry(initPaymentResponse, this, bundle)
            return
        }
        if (!paymentResponse.isPaymentPending) {
            // Fully paid with credits or a 100% promo: straight to the result.
            AppTracker.getTracker(this).setNavigation("pay with credits")
            bundle.status = "TXN_SUCCESS"
            paymentResponse.chatInfo?.let {
                bundle.showHelp = it.showHelp
                bundle.deepLinkChat = it.chatDeepLink
            }
            startActivity(Intent(this, TransactionActivity::class.java).putExtra("transactionScreenBundle", bundle))
        } else {
            AppTracker.getTracker(this).setNavigation("proceed to pay")
            openPaymentScreen()
        }
    }

    private fun openPaymentScreen() {
        // Also reached from the status observer; with no initiated payment it does nothing.
        val response = initPaymentResponse ?: return
        val intent = Intent(this, PaymentActivity::class.java)
        val extras = Bundle()
        extras.putParcelable("transactionScreenBundle", transactionScreenBundle)
        extras.putSerializable("intPaymentBundle", response)
        intent.putExtras(extras)
        // This request code is what lets a payment screen's BACK_REFRESH_RESULT_CODE reload the
        // summary in onActivityResult.
        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_PROMO_LOCKED_PAYMENT)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    override fun setPaymentError(errorObject: ErrorObject?) {
        showToast(errorObject?.errorMessage, null, "prompt_error")
    }

    private fun onProceedToPayClick() {
        val params = orderSummaryParams ?: return
        // A tap before any summary has loaded retries the load instead of paying.
        if (orderSummaryResponse == null) {
            callOrderSummaryApi()
            return
        }
        val request = InitiatePaymentRequest()
        val user = PreferenceKeeper.getUserDetails()
        // When no user details are stored, the customer id saved on its own is used.
        request.customerId = user?.customerId ?: PreferenceKeeper.getCustomerID()
        request.name = user?.name
        request.email = user?.primaryEmailAddress
        request.phoneNumber = user?.primaryPhoneNumber
        request.merchantId = params.merchantId
        // productInfo carries the merchant id, as the code sets it.
        request.productInfo = params.merchantId
        request.dealId = params.dealId
        request.categoryId = params.categoryId
        request.workflowType = params.workflowType
        request.bookingId = params.bookingId
        request.externalBookingId = params.externalBookingId
        request.productId = params.productId
        request.productListName = params.productListName
        request.dateOfVisit = params.dateOfVisit
        request.payload = orderSummaryResponse?.payload
        request.guestDetailsPayload = params.guestDetailsPayload
        request.isTravel = "travel".equals(params.vertical, true)
        request.offers = ArrayList()
        params.selectedDealOptions?.forEach { option ->
            val offer = SelectedOffers()
            offer.offerId = option.id
            offer.dealId = option.dealId ?: params.dealId
            offer.merchantId = params.merchantId
            offer.price = option.price?.amount
            offer.quantity = option.quantity
            request.offers.add(offer)
        }
        // Every additional option is sent; a mandatory one is always marked selected, whatever the
        // user chose.
        orderSummaryResponse?.sections?.filter { "ADDITIONAL_OPTIONS".equals(it.type, true) }?.forEach { section ->
            val offer = SelectedOffers()
            // offerId is converted to a string here, as it is when matching in
            // updateAdditionalOptionSelection.
            offer.offerId = section.offerId.toString()
            offer.price = section.amount
            offer.isMandatory = section.isMandatory
            offer.isSelected = section.isMandatory || section.isSelected
            request.offers.add(offer)
        }
        request.totalPrice = orderSummaryResponse?.totalPrice
        // Credits and payable use the same helpers as the displayed amount, so the request matches
        // the screen.
        request.creditsRequested = getCreditsToUse()
        request.payable = getPayable()
        request.promocode = couponCode
        request.partialPaymentOptionId = selectedPartialPayId
        request.totalCashbackAmount = couponValidationResponse?.cashback?.amount
        request.gaEventAction = "Proceed to pay click"
        presenter.callInitiatePaymentAPI(params.paymentType, request)
    }

    /** The promo request that PromoActivity and the coupon check send for the current order. */
    private fun getPromoValidationRequest(): PromoValidationRequest {
        val params = orderSummaryParams
        val request = PromoValidationRequest()
        request.offers = ArrayList()
        params?.selectedDealOptions?.forEach { option ->
            val offer = PromoOffers()
            offer.ofrId = option.id
            // A missing quantity or price is sent as 0, and a missing MRP falls back to the
            // selling price.
            offer.qty = option.quantity ?: 0
            offer.msp = option.price?.amount ?: 0.0
            offer.mrp = option.value?.amount ?: offer.msp
            offer.isMrpVisible = option.isMrpVisible ?: false
            request.offers.add(offer)
        }
        request.collectionIds = params?.collectionIds
        request.workflowType = params?.workflowType
        request.merchantId = params?.merchantId
        request.externalBookingId = params?.externalBookingId
        // Case-insensitive, and false when there are no params.
        request.isTravel = "travel".equals(params?.vertical, true)
        // The credits actually applied, so the promo is validated against the amount left after
        // them.
        request.credits = getCreditsToUse()
        request.additionalCharges = params?.additionalCharges
        request.partialPaymentOptionId = selectedPartialPayId
        return request
    }

    fun getCouponCode(): String? = couponCode

    fun openPromoScreen() {
        AppTracker.getTracker(this).setNavigation("apply promo")
        val intent = Intent(this, PromoActivity::class.java)
        intent.putExtra("promoValidationRequest", getPromoValidationRequest())
        // An empty string stands for no partial-pay choice.
        intent.putExtra("selectedPartialPayId", selectedPartialPayId ?: "")
        intent.putExtra("userCredit", getCreditsToUse())
        intent.putExtra("paymentAdditionalCharge", orderSummaryParams?.additionalCharges)
        intent.putExtra("merchantId", orderSummaryParams?.merchantId)
        intent.putExtra("externalBookingId", orderSummaryParams?.externalBookingId)
        // Only the first PROMO_OFFERS section's promos are passed on, and only when it has some.
        orderSummaryResponse?.sections?.firstOrNull { "PROMO_OFFERS".equals(it.type, true) }?.promos?.let {
            intent.putExtra("promos", it)
        }
        startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_PROMO_SCREEN)
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /** Validates a code picked from a promo card (isFromPromo) or typed in. */
    fun onApplyInCouponDialog(couponCode: String, isFromPromo: Boolean) {
        // The check ignores case, so "SAVE10" with "save10" applied shows the same-coupon toast
        // and makes no call.
        if (couponCode.equals(this.couponCode, true)) {
            orderSummaryScreen?.sameCouponAppliedToast?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            return
        }
        // An empty code acts as removing the applied promo.
        if (couponCode.isEmpty()) {
            onPromoRemoveClick()
            return
        }
        // Stored before validation so the result and error paths can report it; the error path
        // clears it again.
        this.couponCode = couponCode
        val request = getPromoValidationRequest()
        request.pcId = couponCode
        request.promoCode = couponCode
        presenter.callCouponValidateAPI(request, true)
        AppTracker.getTracker(this).trackEvent("order summary", "promo initiated", if (isFromPromo) "promo card" else "typed", null, null, false)
    }

    fun onPromoRemoveClick() {
        AppTracker.getTracker(this).trackEvent("order summary", "promo removed", couponCode, null, null, false)
        couponCode = null
        couponValidationResponse = null
        // Clears the PROMO_OFFERS row's discount and cashback, so the payable goes back to its
        // value without a promo.
        updatePromoSection(null)
        updatePayableView()
    }

    fun trackPromoImpression(itemModel: ItemModel?) {
        AppTracker.getTracker(this).trackSFPromotion(itemModel)?.let { promoImpressions.add(it) }
    }

    fun updateCreditSelection(isChecked: Boolean) {
        isCreditSelected = isChecked
        // Each toggle is tracked, whether or not the payable changes.
        AppTracker.getTracker(this).trackEvent("order summary", "credits", if (isChecked) "selected" else "unselected", null, null, false)
        // A code is validated against the credits in use, so it is checked again.
        couponCode?.let { code ->
            val request = getPromoValidationRequest()
            request.pcId = code
            request.promoCode = code
            // Revalidated with false as the second argument, where a code entered by the user is
            // validated with true.
            presenter.callCouponValidateAPI(request, false)
        }
        updatePayableView()
    }

    /**
     * The adapter calls this before it stores the new state, so `osSections.isSelected` still holds
     * the old one.
     */
    fun updateAdditionalOptionSelection(isChecked: Boolean, osSections: OsSections) {
        // Guards against counting the same option twice: if the state already matches, the total
        // is unchanged.
        if (osSections.isSelected == isChecked) return
        // An option of 200 adds 200 when ticked and takes 200 off when unticked.
        additionalOptionsAmount += if (isChecked) osSections.amount else -osSections.amount
        // The first additional charge with the same offer id is updated, so later promo requests
        // send the new choice.
        orderSummaryParams?.additionalCharges?.firstOrNull { it.offerId == osSections.offerId.toString() }?.isSelected = isChecked
        updatePayableView()
    }

    fun onPartialPaySelect(radioOptions: OsSections) {
        selectedPartialPayId = radioOptions.id
        AppTracker.getTracker(this).trackEvent("order summary", "partial pay", radioOptions.title?.text, null, null, false)
        // The code is revalidated because the request now carries the new partial-pay option.
        couponCode?.let { code ->
            val request = getPromoValidationRequest()
            request.pcId = code
            request.promoCode = code
            presenter.callCouponValidateAPI(request, false)
        }
        updatePayableView()
    }

    fun onPaymentOffersClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent?.adapter?.getItem(position) as? PaymentOffersItemModel ?: return
        val dialogData = item.dialogData ?: return
        // A new dialog is created only when none is showing, so repeated taps do not stack
        // dialogs.
        if (dialogFragment?.dialog == null || dialogFragment?.dialog?.isShowing != true) {
            dialogFragment = NB_DialogFragment.newInstance(dialogData, this, "", "", false)
            dialogFragment?.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.InAppNotificationDialogThemeWithoutAnimation)
            dialogFragment?.show(fragmentManager, "InAppNotification")
        }
        AppTracker.getTracker(this).trackEvent("order summary", "bank offer", item.title, null, null, false)
    }

    /**
     * Shows or hides a line of the payment breakdown. `id` is the line's id or type ("PROMO", or an
     * additional option's type followed by its offer id); a given `amountText` replaces its amount.
     */
    fun updatePaymentSummaryView(isSelected: Boolean, id: String, amountText: String?) {
        val details = orderSummaryResponse?.paymentSummary?.paymentDetails ?: return
        var changed = false
        for (detail in details) {
            // Matches on id or type, ignoring case; updatePayableView passes "CREDITS", which can
            // match a line by type.
            if (id.equals(detail.id, true) || id.equals(detail.type, true)) {
                if (detail.isSelected != isSelected) {
                    detail.isSelected = isSelected
                    changed = true
                }
                // The subtitle is replaced only when the text differs, so repeated calls with the
                // same amount change nothing.
                if (amountText != null && amountText != detail.subTitle?.text) {
                    detail.subTitle = TextModel(amountText)
                    changed = true
                }
            }
        }
        // Called while the section list binds, so the breakdown list is refreshed afterwards.
        if (changed) binding.rvPaymentSummary.post { osSummaryAdapter?.notifyDataSetChanged() }
    }

    private fun getCouponDiscount(): Double {
        // No validated coupon means no discount.
        val response = couponValidationResponse ?: return 0.0
        val oldTotal = response.oldTotalPrice
        val newTotal = response.newTotalPrice
        // The drop between the old and new totals is preferred; without a drop the response's
        // discountAfterPromo is used, or 0.
        if (oldTotal != null && newTotal != null && oldTotal > newTotal) return oldTotal - newTotal
        return response.discountAfterPromo?.amount ?: 0.0
    }

    private fun getCreditsToUse(): Double {
        if (!isCreditSelected) return 0.0
        // Credits never exceed what is left to pay: 300 credits against 1050 use 300, and 2000
        // credits against 1050 use 1050.
        return minOf(userCredits, getPayableBeforeCredits()).coerceAtLeast(0.0)
    }

    private fun getPayableBeforeCredits(): Double =
        ((orderSummaryResponse?.totalPrice ?: 0.0) + additionalOptionsAmount - getCouponDiscount()).coerceAtLeast(0.0)

    /**
     * With 1050 before credits and 300 credits applied, 750 is payable; it never goes below 0.
     */
    private fun getPayable(): Double = (getPayableBeforeCredits() - getCreditsToUse()).coerceAtLeast(0.0)

    private fun updatePayableView() {
        // Nothing is drawn before a summary has loaded.
        val response = orderSummaryResponse ?: return
        val payable = getPayable()
        binding.llPayable.visibility = View.VISIBLE
        binding.tvPayableTitle.text = orderSummaryScreen?.payableViewTitle
        binding.tvPayableAmount.text = getString(R.string.rs_with_string, AppUtil.formattedPriceString(payable))
        // Kept in the params, which the layout is bound to.
        orderSummaryParams?.payable = payable
        // The credits line of the breakdown is shown only while credits are selected and an amount
        // is actually used.
        updatePaymentSummaryView(isCreditSelected && getCreditsToUse() > 0, "CREDITS",
            getString(R.string.minus_rs_with_string, AppUtil.formattedPriceString(getCreditsToUse())))
        // When credits cover everything (payable 0 with credits used), the button shows the
        // pay-from-credits text.
        val ctaText = if (payable <= 0.0 && getCreditsToUse() > 0) {
            orderSummaryScreen?.proceedToPayFromCreditsText
        } else {
            orderSummaryScreen?.proceedToPayTextNormalUser
        }
        ctaText?.let { binding.tvCtaBuyNow.text = it }
        binding.llCashback.visibility = if (orderSummaryParams?.cashbackDetail != null) View.VISIBLE else View.GONE
        if (response.totalPriceText != null) binding.tvTxtTotal.text = response.totalPriceText
        // The total text repeats the payable amount already formatted above.
        binding.tvTotal.text = binding.tvPayableAmount.text
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            AppConstant.RequestCodes.REQUEST_CODE_PROMO_SCREEN -> {
                // A cancelled promo screen or one without data leaves the coupon unchanged.
                if (resultCode != Activity.RESULT_OK || data == null) return
                val response: CouponValidationResponse? = data.getParcelableExtra("CouponValidationResponse")
                // The reset flag wins over any response in the same result.
                if (data.getBooleanExtra("isResetCouponResponse", false)) {
                    onPromoRemoveClick()
                } else if (response != null) {
                    // The code is set before the result is applied, so tracking and the error path
                    // see it.
                    couponCode = data.getStringExtra("couponCode")
                    setCouponValidateResult(response, true)
                }
            }
            AppConstant.RequestCodes.REQUEST_CODE_ADDRESS_DEEPLINK -> {
                val address: HomeServiceAddress? = data?.getParcelableExtra("selected_address")
                if (resultCode == Activity.RESULT_OK && address != null) {
                    osPrepaidAdapter?.updateSelectedAddress(address)
                } else if (resultCode == 1002) {
                    callOrderSummaryApi()
                }
            }
            AppConstant.RequestCodes.REQUEST_CODE_PROMO_LOCKED_PAYMENT -> {
                if (resultCode == BACK_REFRESH_RESULT_CODE) {
                    // Credits and partial pay are reset here; a successful reload also clears the
                    // coupon and option amounts in setOrderSummaryData.
                    isCreditSelected = false
                    selectedPartialPayId = null
                    callOrderSummaryApi()
                }
            }
            256, 257 -> {
                // Result of the payment SDK: its extras go to the status check.
                val paymentResponse = initPaymentResponse?.paymentResponse
                if (resultCode == Activity.RESULT_OK && paymentResponse != null) {
                    val responseMap = HashMap<String, String>()
                    data?.extras?.let { extras ->
                        for (key in extras.keySet()) extras.getString(key)?.let { responseMap[key] = it }
                    }
                    // The view model's answer comes back through the paymentStatusResponse
                    // observer set up in observeLiveData.
                    viewModel.callPaymentStatusAPI(responseMap, paymentResponse.transactionId, "", paymentResponse, transactionScreenBundle)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every start, including returns from the promo and payment screens.
        AppTracker.getTracker(this).trackScreen("order summary", orderSummaryParams?.gaPageLabel, gaPayload?.gaCdMap, this)
    }

    override fun onStop() {
        super.onStop()
        if (promoImpressions.isNotEmpty()) {
            // A copy is sent so clearing the list right after does not empty what was handed to
            // the tracker.
            AppTracker.getTracker(this).trackSFImpressions(ArrayList(promoImpressions), "order summary")
            promoImpressions.clear()
        }
    }

    override fun onBackPressed() {
        AppTracker.getTracker(this).setNavigation("back")
        // Seats blocked for a movie booking are released when the user leaves this screen by going
        // back.
        orderSummaryParams?.movieBlockedSeatRequest?.let { presenter.callReleaseSeatsAPI(it) }
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    override fun onDestroy() {
        // The presenter is detached before the activity is torn down, so it keeps no reference to
        // this view.
        presenter.detachView()
        super.onDestroy()
    }
}
