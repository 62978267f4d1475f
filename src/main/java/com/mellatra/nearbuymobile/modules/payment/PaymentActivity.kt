/*
 * Runs the screen where the user picks a payment method for a transaction. handleIntent copies the
 * transaction bundle and the init-payment response from the intent into PaymentViewModel, then the
 * activity draws the list the view model emits and reacts to its LiveData for progress, errors,
 * finishing, redirection, card removal and the header title. A tap on a row either opens a
 * dedicated activity with extras, opens a deep link or popup, or goes back to the view model's
 * payment-mode API, depending on the row's supported type. Back presses are blocked while the
 * progress overlay shows and are shaped by flags in the payment response. Removing a saved card
 * animates rows out and edits the list the adapter shares, so section headers and separators stay
 * consistent.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.config.PaymentMethodScreenTypes
import com.mellatra.nearbuymobile.config.PaymentMethodSupportedTypes
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.InitPaymentResponse
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentRedirectionManager
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedUPI
import com.mellatra.nearbuymobile.feature.transaction.payment.UPIAppsPaymentMode
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletAddMonetActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletLinkActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.DialogModel
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.animateSlideLeft
import com.mellatra.nearbuymobile.util.isVisible
import com.mellatra.nearbuymobile.util.show

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class PaymentActivity : AppBaseActivity(), Injectable {

    /**
     * Assigned in onCreate before anything else reads it; the connectivity receiver and every
     * observer depend on it being set.
     */
    lateinit var viewModel: PaymentViewModel

    internal val gaTracker: AppTracker by lazy {
        AppTracker.getTracker(this)
    }
    /**
     * Holds the static strings for this screen; its dialog supplies the texts for the
     * cancel-payment confirmation in onBackPressed.
     */
    private val paymentScreen by lazy {
        StaticStringPrefHelper.getInstance().paymentScreen
    }

    private val headerManager by lazy { HeaderManager(this) }

    /**
     * One instance is shared by the RecyclerView, the adapter and removeSectionItem, which asks it
     * for row views; findViewByPosition returns null for rows not currently laid out.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * The same list object is handed to the adapter, so removals made here followed by notify
     * calls keep the adapter in step. It is replaced on each paymentUI emission.
     */
    private var paymentMethodItems: ArrayList<PaymentMethodItem>? = null
    private var paymentMethodsAdapter: PaymentMethodsAdapter? = null

    /**
     * Must be injected before onCreate reads it at the view model lookup, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var selectedPaymentModeRequest: PaymentModeRequest? = null
    /**
     * Recorded in onPaymentModeClick before dispatch, for every tap with a non-null item.
     */
    var selectedPaymentModeData: PaymentMethodItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header,R.layout.activity_payment)

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes while the activity instance is recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
        viewModel.packageManager = packageManager
        // Swallows touches while the progress overlay is shown
        findViewById<RelativeLayout>(R.id.progress_parent)?.setOnClickListener(View.OnClickListener { })
        // Order matters: the view model must exist before handleIntent writes the extras into it,
        // and the extras are in place before observers start receiving values.
        handleIntent()
        initHeader()
        observeLiveData()
    }


    /**
     * While the progress overlay is visible, back does nothing. If the payment response asks for
     * cancel confirmation, back never leaves: it shows a dialog whose confirm action calls
     * callCancelPaymentRequest, and does nothing when the dialog model is null. Otherwise a
     * deepLinkOnBack is opened and the activity finishes; only when neither applies does default
     * back navigation run with the slide animation.
     */
    override fun onBackPressed() {
        val progressParent = findViewById<RelativeLayout>(R.id.progress_parent)
        if (progressParent == null|| !progressParent.isVisible) {
            AppTracker.getTracker(this).setNavigation("back")
            val paymentResponse = viewModel.paymentResponse
            if (paymentResponse?.paymentResponse?.cancelPayment == true) {
                if (paymentScreen.dialog != null) {
                    val cancelListener = View.OnClickListener { viewModel.callCancelPaymentRequest() }
                    MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_almost_done, null, paymentScreen?.dialog?.title, paymentScreen?.dialog?.subTitle,
                            paymentScreen?.dialog?.ctaText, null, paymentScreen?.dialog?.secondaryCtaText, cancelListener)
                }
                return
            }
            if (viewModel.paymentResponse?.paymentResponse?.deepLinkOnBack != null) {
                AppUtil.openDeepLinkForPaymentRedirection(this, viewModel.paymentResponse?.paymentResponse?.deepLinkOnBack)
                finish()
                return
            }
            super.onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }

    /**
     * Posts "true" to isConnected on any connectivity broadcast whose network status is not "NOT
     * CONNECTED" (case-insensitive); disconnections post nothing.
     */
    private val connectivityManager = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (!AppUtil.getInstance().getNetworkStatus().equals("NOT CONNECTED", true)) {
                viewModel.isConnected.postValue("true")
            }
        }
    }

    /**
     * Runs on every start, including returns from the child payment activities, so the screen is
     * tracked and isRefreshed is posted each time.
     */
    override fun onStart() {
        super.onStart()
        trackScreen()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Paired with the unregister in onStop; the receiver is registered only between start and
        // stop.
        registerReceiver(connectivityManager, filter)
        viewModel.isRefreshed.postValue("true")
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(connectivityManager)
    }

    private fun observeLiveData() {
        // Each emission replaces the list and builds a fresh adapter around that same list object,
        // so later in-place edits by removeSectionItem show up in the adapter.
        viewModel.paymentUI.observe(this, Observer<ArrayList<PaymentMethodItem>> { paymentMethodItemsInternal ->
            paymentMethodItems = paymentMethodItemsInternal
            val paymentMethodsListView = findViewById<RecyclerView>(R.id.paymentMethodsListView)
            paymentMethodsListView.layoutManager = layoutManager
            // The double-bang throws if the view model emits null.
            paymentMethodsAdapter = PaymentMethodsAdapter(paymentMethodItems!!, this, layoutManager)
            paymentMethodsListView.adapter = paymentMethodsAdapter
        })

        viewModel.showProgressBar().observe(this, Observer {
            // Both null and false hide the overlay.
            if (it == true) showProgressBar() else hideProgressBar()
        })

        // Only errors that carry a message are shown; an error without one, or a null value, is
        // ignored.
        viewModel.apiError.observe(this, Observer { apiError ->
            apiError?.let { errorObject ->
                errorObject.errorMessage?.let {
                    it.show(this)
                }
            } ?: Unit
        })
        // Any emission finishes the screen, whatever its value.
        viewModel.finisActivity.observe(this, Observer {
            finish()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        })
        // The pair's first value is the payment response and its second is passed through to the
        // redirection manager.
        viewModel.redirectScreen.observe(this, Observer {
            it?.let { intPaymentResponse ->
                PaymentRedirectionManager.redirectScreenBasedOnRetry(intPaymentResponse.first, this, intPaymentResponse.second)
            }
        })

        // Handling is delegated to observer classes that receive both the view model and this
        // activity.
        viewModel.paymentModeResponse.observe(this, PaymentModeResponseObserver(viewModel, this))

        viewModel.withdrawBalanceResult.observe(this, WithdrawBalanceResultObserver(viewModel, this))

        // A saved card the server removed leaves the list.
        viewModel.removeCardResponse.observe(this, Observer {
            // The pair holds a success flag and the removed item; indexOf matches by equals and
            // falls back to -1 when the list is null or the item is absent, so nothing is removed
            // then.
            val index = paymentMethodItems?.indexOf(it?.second) ?: -1
            if (it?.first == true && index >= 0) removeSectionItem(index)
        })

        viewModel.headerText.observe(this, Observer {
            // A null title falls back to the default payment-method heading.
            headerManager.showCenterHeading(it ?: resources.getString(R.string.txt_payment_method))
        })
    }

    private fun initHeader() {
        headerManager.apply {
            setContextSpecificHeader("", R.drawable.ic_arrow, null, 0, 0, 0)
            // Routing the header arrow through onBackPressed gives it the same overlay and
            // cancel-confirmation gating as the system back key.
            setLeftIconClickListener(View.OnClickListener { onBackPressed() })

        }
    }

    /**
     * Without a network connection nothing is dispatched and a toast-style message appears.
     * Launching branches use the slide-in transition and, apart from the saved-UPI branch, set a
     * navigation label; all four log checkout step 2 via trackProduct. Types not matched here go
     * to the view model's payment-mode API.
     */
    fun onPaymentModeClick(data: PaymentMethodItem?) {
        if (!AppUtil.getInstance().isNetworkAvailable(this)) {
            "No internet connection".show(this)
            return
        }
        data?.let {
            selectedPaymentModeData = it
            when (it.supportedType) {
                PaymentMethodSupportedTypes.INFO_POPUP -> {
                    showInfoPopup(it.popUp)
                }
                PaymentMethodSupportedTypes.UPI -> {
                    gaTracker.setNavigation("upi")
                    // The UPI screen receives the checksum from paymentInitiationData, unlike the
                    // card and net-banking screens, which get paymentResponse.checksum through
                    // getPaymentModeRequest.
                    startActivity<UPIPaymentActivity>(
                            "paymentDetailBundle" to it,
                            "transactionScreenBundle" to viewModel.transactionScreenBundle,
                            "payment_banner" to viewModel.paymentResponse?.paymentBanners,
                            "ADD_UPI_SUBTITLE" to viewModel.paymentResponse?.addUpiSubtitle,
                            "upi_checksum" to viewModel.paymentResponse?.paymentResponse?.paymentInitiationData?.checksum
                    )
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                    trackProduct("upi", 2)
                }
                PaymentMethodSupportedTypes.SAVED_UPI_APP -> {
                    // Combines the transaction id and checksum from the payment response with the
                    // row's token and mode; the row's title text serves as both app name and
                    // display name.
                    val savedUPI = SavedUPI().apply {
                        transactionId = viewModel.paymentResponse?.paymentResponse?.transactionId
                        transactionToken = it.transactionToken
                        checksum = viewModel.paymentResponse?.paymentResponse?.checksum
                        paymentMode = it.paymentMode
                        upiApp = UPIAppsPaymentMode().apply {
                            appName = it.titleObj?.text
                            packageName = it.packageName
                        }
                        displayName = it.titleObj?.text
                    }
                    // These extra keys use snake case, unlike the camel-case keys passed to the
                    // other screens, so the receiving activity must read them exactly as written.
                    startActivity<UPISavedAppsActivity>(
                            "saved_upi" to savedUPI,
                            "transaction_screen_bundle" to viewModel.transactionScreenBundle
                    )
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                    trackProduct("saved upi app", 2)

                }
                PaymentMethodSupportedTypes.CREDIT_CARD,
                PaymentMethodSupportedTypes.DEBIT_CARD -> {
                    gaTracker.setNavigation("cc / dc")
                    startActivity<EnterCardDetailActivity>(
                            "paymentDetailBundle" to it,
                            "transactionScreenBundle" to viewModel.transactionScreenBundle,
                            "paymentModeRequestBundle" to getPaymentModeRequest(it)
                    )
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                    trackProduct("cc / dc", 2)
                }
                PaymentMethodSupportedTypes.NET_BANKING -> {
                    gaTracker.setNavigation("netbanking")
                    startActivity<NetBankingActivity>(
                            "paymentDetailBundle" to it,
                            "transactionScreenBundle" to viewModel.transactionScreenBundle,
                            "paymentModeRequestBundle" to getPaymentModeRequest(it)
                    )
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                    trackProduct("netbanking", 2)
                }
                PaymentMethodSupportedTypes.DEEPLINK -> {
                    AppUtil.openDeepLink(this, it.deepLink)
                }
                else -> viewModel.callPaymentModeApi(it)

            }
        }
    }

    /**
     * Returns without launching when either amount is null. The passed item is changed in place
     * before launch. For example, a wallet balance of 40.0 gives a priceText of the rupee string
     * plus " 40.0", because the balance is concatenated as a raw Double, while the payable amount
     * goes through the two-decimal formatter.
     */
    internal fun startAddMoneyFlow(payableAmt: Double?, walletBalance: Double?, paymentMethodDetail: PaymentMethodItem?) {
        if (payableAmt == null || walletBalance == null)
            return
        gaTracker.setNavigation("pay")
        paymentMethodDetail?.apply {
            this.payable = payableAmt
            this.remainingPayable = resources.getString(R.string.rs) + " " + AppUtil.getNumberFormatWithDecimal(payableAmt, 2, true)
            this.priceText = resources.getString(R.string.rs) + " " + walletBalance
            this.balance = walletBalance
        }
        startActivity<WalletAddMonetActivity>(
                "paymentDetailBundle" to paymentMethodDetail,
                "transactionScreenBundle" to viewModel.transactionScreenBundle
        )
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * Passes the whole payment response under "intPaymentBundle", the same key handleIntent reads,
     * so the wallet screen gets the same transaction context.
     */
    internal fun startWalletLinkingFlow(paymentMethodDetail: PaymentMethodItem?) {
        startActivity<WalletLinkActivity>(
                "paymentDetailBundle" to paymentMethodDetail,
                "transactionScreenBundle" to viewModel.transactionScreenBundle,
                "intPaymentBundle" to viewModel.paymentResponse
        )
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    /**
     * A null popup does nothing. Opening logs "change initiated" and dismissing logs "change
     * cancelled". Confirming sets BACK_REFRESH_RESULT_CODE as the result for the caller, logs
     * "mode changed", and asks the view model to cancel the payment.
     */
    fun showInfoPopup(infoPopup:DialogModel?){
        infoPopup?.let {
            AppTracker.getTracker(this).trackEvent("payment", "change initiated", null, null, null, false)
            MessageHandler.getThemeAlertDialog(this, it, View.OnClickListener { AppTracker.getTracker(this@PaymentActivity).trackEvent("payment", "change cancelled", null, null, null, false) }, View.OnClickListener {
                setResult(OrderSummaryActivity.BACK_REFRESH_RESULT_CODE)
                AppTracker.getTracker(this@PaymentActivity).trackEvent("payment", "mode changed", null, null, null, false)
                viewModel.callCancelPaymentRequest()
            })
        }
    }

    /**
     * Without extras both view model fields keep their previous values; a payment response of the
     * wrong type becomes null through the safe cast.
     */
    fun handleIntent() {
        intent?.extras?.let { bundle ->
            viewModel.transactionScreenBundle = bundle.getParcelable("transactionScreenBundle")
            viewModel.paymentResponse = bundle.getSerializable("intPaymentBundle") as? InitPaymentResponse
        }
    }

    /**
     * Builds the request sent to the card and net-banking screens from the row's payment mode plus
     * the current transaction id and checksum.
     */
    private fun getPaymentModeRequest(paymentMethodItem: PaymentMethodItem?): PaymentModeRequest {
        return PaymentModeRequest().apply {
            this.paymentMode = paymentMethodItem?.paymentMode
            this.transactionId = viewModel.paymentResponse?.paymentResponse?.transactionId
            this.checksum = viewModel.paymentResponse?.paymentResponse?.checksum
        }
    }

    // When the removed item closes a section, its header and/or trailing separator are removed or hidden as well
    fun removeSectionItem(itemPosition: Int, handleSingleItemInSection: Boolean = true) {
        // Null when the row is off screen; the branches below then remove the data without
        // animating where they provide a fallback.
        val itemAtPosition = layoutManager.findViewByPosition(itemPosition)
        // In this mode nothing is removed when the row's view is null, because the removal only
        // runs as the slide's end action.
        if (!handleSingleItemInSection) {
            itemAtPosition?.animateSlideLeft()?.withEndAction {
                paymentMethodItems?.removeAt(itemPosition)
                paymentMethodsAdapter?.notifyItemRemoved(itemPosition)
            }
            return
        }

        val nextElementPos = itemPosition + 1
        val prevElementPos = itemPosition - 1
        val prevItem = layoutManager.findViewByPosition(prevElementPos)
        val nextItem = layoutManager.findViewByPosition(nextElementPos)
        // Case one: the next row is not a separator, or it is the last index. Only the item goes.
        // For example, with five rows and the item at 3, next is 4, which is not below 4, so only
        // row 3 is removed.
        if (nextElementPos < 0 || nextElementPos >= (paymentMethodItems?.size ?: 0) - 1 ||
                paymentMethodItems?.get(nextElementPos)?.itemType != PaymentMethodScreenTypes.SEPARATOR) {
            itemAtPosition?.animateSlideLeft()?.withEndAction {
                paymentMethodItems?.removeAt(itemPosition)
                paymentMethodsAdapter?.notifyItemRemoved(itemPosition)
            } ?: run {
                paymentMethodItems?.removeAt(itemPosition)
                paymentMethodsAdapter?.notifyItemRemoved(itemPosition)
            }
            return
        }
        // Case two: a header above and a separator below mean the item is alone in its section.
        // For [header, card, separator, …] with the card at 1, rows 0 to 2 slide out together and
        // subList(0, 3) is cleared.
        if ((prevElementPos >= 0 && prevElementPos < (paymentMethodItems?.size ?: 0) - 1)
                && paymentMethodItems?.get(prevElementPos)?.itemType == PaymentMethodScreenTypes.HEADER) {
            animateSlideLeftViews(views = *arrayOf(prevItem, itemAtPosition, nextItem), endListener = {
                paymentMethodItems?.subList(prevElementPos, nextElementPos + 1)?.clear()
                paymentMethodsAdapter?.notifyItemRangeRemoved(prevElementPos, 3)
            })
            return
        }
        // Case three: a separator on both sides. The item and the separator after it go, leaving
        // the earlier separator to close the gap.
        if ((prevElementPos >= 0 && prevElementPos < (paymentMethodItems?.size ?: 0) - 1)
                && paymentMethodItems?.get(prevElementPos)?.itemType == PaymentMethodScreenTypes.SEPARATOR) {
            animateSlideLeftViews(views = *arrayOf(itemAtPosition, nextItem), endListener = {
                paymentMethodItems?.subList(itemPosition, nextElementPos + 1)?.clear()
                paymentMethodsAdapter?.notifyItemRangeRemoved(itemPosition, 2)
            })
            return
        }

        // Remaining case: the next row is a separator but the previous row is neither a header nor
        // a separator, so only the item is removed and the previous row's own separator is hidden
        // instead.
        itemAtPosition?.animateSlideLeft()?.withEndAction {
            paymentMethodItems?.removeAt(itemPosition)
            paymentMethodsAdapter?.notifyItemRemoved(itemPosition)
        } ?: run {
            paymentMethodItems?.removeAt(itemPosition)
            paymentMethodsAdapter?.notifyItemRemoved(itemPosition)
        }
        // This runs at once. The row removal waits for the slide to finish when the row is on
        // screen, and the previous row's position is unaffected either way.
        paymentMethodItems?.get(prevElementPos)?.separatorVisible = false
        paymentMethodsAdapter?.notifyItemChanged(prevElementPos)
    }

    /**
     * Null views are skipped. The rest slide together to an x of minus their width over 500 ms,
     * and endListener runs when the set ends; list edits wait for it, so the data changes only
     * after the rows have left.
     */
    fun animateSlideLeftViews(vararg views: View?, endListener: (() -> Unit)? = null) {
        AnimatorSet().apply {
            playTogether(views.mapNotNull { it?.let { view -> ObjectAnimator.ofFloat(view, "x", -view.width.toFloat()) } })
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    endListener?.invoke()
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            start()
        }
    }

    /**
     * Adds the merchant id as a custom dimension when present. With a transaction bundle it logs
     * the checkout option with price, coupon and order id, then a "checkout step N" event; without
     * one it logs only the checkout option with null details.
     */
    internal fun trackProduct(methodChoosen: String, step: Int) {
        val customDimensionsMap = java.util.HashMap<Int, String>()
        if (viewModel.transactionScreenBundle != null) {
            if (viewModel.transactionScreenBundle?.merchantId != null) {
                viewModel.transactionScreenBundle?.merchantId?.let { customDimensionsMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, it) }
            }
        }
        if (viewModel.transactionScreenBundle != null) {
            AppTracker.getTracker(this).checkOutProduct("payment mode",
                    methodChoosen,
                    viewModel.transactionScreenBundle?.dealPrice,
                    viewModel.transactionScreenBundle?.couponCode,
                    step, "checkout_option",
                    viewModel.transactionScreenBundle?.orderId,
                    false)
            AppTracker.getTracker(this).trackEvent("ecommerce", "checkout step $step", viewModel.transactionScreenBundle?.paymentResultPageLabel, null, customDimensionsMap, false)
        } else {
            AppTracker.getTracker(this).checkOutProduct("payment mode", methodChoosen, null, null, step, "checkout_option", null, false)
        }
    }

    @SuppressLint("UseSparseArrays")
    private fun trackScreen() {
        // Starts from the payload's custom-dimension map, then the merchant id is written under
        // its own key, overriding any value the payload had there.
        var dimensions: MutableMap<Int, String> = HashMap()
        viewModel.transactionScreenBundle?.gaPayload?.let { gaPayload ->
            gaPayload.gaHitCdMap?.let { dimensions.putAll(it) }
        }

        viewModel.transactionScreenBundle?.let {
            if (it.merchantId != null)
                dimensions[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it.merchantId
        }

        val screenName = viewModel.transactionScreenBundle?.screenLabel
        // The screen label may be null when no transaction bundle was passed; a copy of the
        // dimensions map is sent.
        gaTracker.trackScreen("payment mode", screenName, dimensions.toMutableMap(), this)
    }

}
