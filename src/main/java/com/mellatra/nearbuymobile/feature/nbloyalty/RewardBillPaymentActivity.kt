/*
 * Shows a screen where the user types a bill amount, sees the rewards and credits breakdown for
 * it, and starts payment. onCreate reads the ids from the launching intent and asks the view model
 * for screen data, and the empty view stays up until that data arrives. initUi then fills the
 * views and stores a TextModel in the tag of each computed view. Each amount change or credit
 * toggle recomputes those views through the view model's expression evaluation. The pay click
 * builds an InitiatePaymentRequest from the same expressions, using the merchant, deal and offer
 * ids cached from the initiate response, and the payBillResponse observer then opens the next
 * screen.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.EBAWorkflowType
import com.mellatra.nearbuymobile.feature.transaction.TransactionActivity
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.HeaderManager
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.PaymentParams
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DecimalDigitsInputFilter
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.android.synthetic.main.activity_reward_bill_payment.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * As a CoroutineScope bound to the main dispatcher, coroutines started with launch here run on the
 * UI thread, so the delayed amount handling can update views directly.
 */
class RewardBillPaymentActivity : AppBaseActivity(), Injectable, CoroutineScope {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: RewardBillPaymentViewModel
    /**
     * Must hold "dealId" and "merchantId" entries, because onCreate reads both with !! and throws
     * if either is missing.
     */
    private lateinit var queryHashMap: HashMap<String, String>
    /**
     * These three ids come from the initiate response, not the intent. offerId must be non-null by
     * the time pay is clicked, because PaymentParams is built with offerId!!.
     */
    private var dealId: String? = null
    private var merchantId: String? = null
    private var offerId: String? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * handleIntent has to run before initiateBillPayment because that call reads queryHashMap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addContentToHeaderLayout(R.layout.header, R.layout.activity_reward_bill_payment, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RewardBillPaymentViewModel::class.java]
        handleIntent()
        initObserving()
        viewModel.initiateBillPayment(
            PreferenceKeeper.getCustomerID(),
            queryHashMap["dealId"]!!,
            queryHashMap["merchantId"]!!
        )
        // Until initUi receives non-null screen data, only the empty view is visible and the CTA
        // card stays hidden.
        KotlinUtils.show(empty_view)
        KotlinUtils.hide(cv_cta)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start because the pay click sets TYPE_NULL, so coming back to this
        // screen makes the field typeable again.
        amountText.inputType = 0x00002002
    }

    private fun handleIntent() {
        // The cast is unchecked. If the extra is absent, casting null to the non-null HashMap type
        // throws.
        queryHashMap = intent.getSerializableExtra("queryHashMap") as HashMap<String, String>
    }

    private fun initObserving() {
        // The loader shows only for an exact true; false and null both hide it.
        viewModel.showProgressBar().observe(this, Observer {
            if (it == true) showProgressBar() else hideProgressBar()
        })
        // The input type is restored here because the pay click disabled typing before the request
        // went out.
        viewModel.apiErrors().observe(this, Observer {
            KotlinUtils.show(it?.errorMessage, this)
            amountText.inputType = 0x00002002 //enable keyboard
        })
        // Caching these ids lets the pay click send them without re-reading the response.
        viewModel.initiateResponse.observe(this, Observer {
            merchantId = it?.merchantId
            dealId = it?.dealId
            offerId = it?.offerId
            initUi(it?.initiateBillPayScreenData, it?.gaPayload?.gaCdMap)
            trackScreenView(it?.gaPageLabel, it?.gaPayload?.gaCdMap)
        })
        // The pair's first value picks PaymentActivity when true and TransactionActivity
        // otherwise; the second is the extras bundle passed on. Null emissions are ignored.
        viewModel.payBillResponse.observe(this, Observer {
            if (it == null) return@Observer
            if (it.first) {
                startActivity(Intent(this, PaymentActivity::class.java).apply {
                    putExtras(it.second)
                })
            } else {
                startActivity(Intent(this, TransactionActivity::class.java).apply {
                    putExtras(it.second)
                })
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
            }
        })
    }

    private fun initUi(response: InitiateBillPayScreenData?, gaCdMap: HashMap<Int, String>?) {
        // A null screen model leaves the empty view showing and registers no listeners.
        if (response == null) return
        KotlinUtils.hide(empty_view)
        KotlinUtils.show(cv_cta)
        amountText.inputType = 0x00002002
        // LengthFilter(7) caps the text at seven characters, e.g. "12345.6".
        amountText.filters = arrayOf(
            DecimalDigitsInputFilter(2),
            InputFilter.LengthFilter(7)
        )
        setUpHeader(response)
        // Only the first section is used. A null or empty section list throws here.
        val sections = response.postPayBillSections!![0]
        tv_title.text = sections.title
        subtitle.text = sections.subTitle
        amountText.hint = sections.hintText
        KotlinUtils.safeAssignObject(
            tv_bill_amount_label,
            sections.payableInfo.firstOrNull { it.type == "TOTAL" }?.title
        )
        KotlinUtils.safeAssignObject(
            tv_total_amount_label,
            sections.payableInfo.firstOrNull { it.type == "PAYABLE" }?.title
        )
        hideBreakupSection()
        // Whether REWARDS and CREDITS entries exist decides which views appear, and the listeners
        // below capture these two values.
        val availableCashBack = sections.payableInfo.firstOrNull { it.type == "REWARDS" }
        val availableCredits = sections.payableInfo.firstOrNull { it.type == "CREDITS" }
        if (availableCashBack != null) {
            KotlinUtils.show(credit_layout)
            KotlinUtils.safeAssignObject(
                credit_layout.findViewById<NB_TextView>(R.id.tv_amount_title),
                availableCashBack.title
            )
        } else {
            KotlinUtils.hide(credit_layout)
        }
        if (availableCredits != null) {
            KotlinUtils.show(cb_credits)
            KotlinUtils.show(tv_credits)
            // Credits start checked whenever a CREDITS entry exists.
            cb_credits.isChecked = true

            KotlinUtils.safeAssignObject(tv_credits, availableCredits.title)
        } else {
            KotlinUtils.hide(cb_credits)
            KotlinUtils.hide(tv_credits)
            KotlinUtils.hide(tv_credit_used)

        }
        // The footer starts disabled and shows the CTA title until a valid amount is entered.
        setFooterEnabled(false, response.footer.cta.title)
        KotlinUtils.safeAssignObject(tv_heading, response.nbRewardsInfo?.defaultTitle)
        KotlinUtils.safeAssignObject(tv_sub_heading, response.nbRewardsInfo?.subTitle)
        // This must run before any handleAmountEntered call, because getTextModel casts each
        // view's tag to TextModel.
        setModelAsTag(response)
        amountText.addTextChangedListener(object : TextWatcher {
            // Holds the latest trimmed text, so only the newest edit is acted on.
            var amount = ""

            override fun afterTextChanged(s: Editable?) {
                val newValue = s.toString().trim()
                // An edit that does not change the trimmed text, such as an added trailing space,
                // is ignored.
                if (amount == newValue) return
                amount = newValue
                // handle the input only if it is unchanged after a short delay
                launch {
                    delay(100)
                    // Each edit launches its own coroutine, and older ones quit once amount has
                    // moved on. Typing "1", "12" and "125" less than 100 ms apart handles only
                    // "125".
                    if (amount != newValue) return@launch
                    handleAmountEntered(
                        s.toString(),
                        response,
                        availableCashBack != null,
                        availableCredits != null
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Expressions depend on cb_credits.isChecked, so a checkbox click must recompute the
        // breakdown.
        cb_credits.setOnClickListener {
            handleAmountEntered(
                amountText.text.toString(),
                response,
                availableCashBack != null,
                availableCredits != null
            )
        }
        tv_credits.setOnClickListener {
            // A click on the label toggles the box by hand and then recomputes, the same as a
            // direct checkbox click.
            cb_credits.isChecked = !cb_credits.isChecked
            handleAmountEntered(
                amountText.text.toString(),
                response,
                availableCashBack != null,
                availableCredits != null
            )
        }
        tv_pay.setOnClickListener {
            AppUtil.hideKeyBoard(this@RewardBillPaymentActivity)
            AppTracker.getTracker(this@RewardBillPaymentActivity).trackEvent(
                "enter amount",
                "click", tv_pay.text.toString(), null, gaCdMap, false
            )
            // Typing stays disabled while the request runs. The apiErrors observer or onStart
            // turns it back on.
            amountText.inputType = InputType.TYPE_NULL
            val amount = amountText.text.toString()
            var creditRequested = false
            // Credits count as requested only when a CREDITS entry exists and its box is checked.
            if (availableCredits != null) creditRequested = cb_credits.isChecked
            val initiatePaymentRequest = InitiatePaymentRequest().apply {
                productInfo = "12345"
                totalCashbackAmount = viewModel.evaluateExpression(
                    amount,
                    creditRequested,
                    null,
                    response.totalCashbackExpression
                )
                    ?.replace(",", "")
                    ?.toDouble() ?: 0.0
                // Unlike the other fields, this stays a string with its commas removed and is not
                // parsed.
                loyaltyPointsUsed = viewModel.evaluateExpression(
                    amount,
                    creditRequested,
                    null,
                    response.loyaltyPointsUsedExpression
                )
                    ?.replace(",", "")
                workflowType = EBAWorkflowType.PAYMENT.name
                payable =
                    viewModel.evaluateExpression(amount, creditRequested, null, response.payableAmountExpression)
                        ?.replace(",", "")
                        ?.toDouble() ?: 0.0
                merchantId = this@RewardBillPaymentActivity.merchantId
                customerId = PreferenceKeeper.getCustomerID()
                dealId = this@RewardBillPaymentActivity.dealId
                creditsRequested = if (availableCredits != null) {
                    // The CREDITS entry must carry a desc, or desc!! throws.
                    viewModel.evaluateExpression(amount, creditRequested, null, availableCredits.desc!!.expression)
                        ?.replace(",", "")
                        ?.toDouble() ?: 0.0
                } else {
                    0.0
                }
                offerId = this@RewardBillPaymentActivity.offerId

                totalPrice =
                    viewModel.evaluateExpression(amount, creditRequested, null, response.totalAmountExpression)
                        ?.replace(",", "")
                        ?.toDouble() ?: 0.0
                loyaltyPointsEarned = viewModel.evaluateExpression(
                    amount,
                    creditRequested,
                    null,
                    response.loyaltyPointsEarnedExpression
                )
                    ?.replace(",", "")
                phoneNumber = PreferenceKeeper.getUserDetails().primaryPhoneNumber
            }
            viewModel.callPaymentApi(
                initiatePaymentRequest,
                PaymentParams(offerId = offerId!!, merchantId = merchantId)
            )
        }

    }

    fun handleAmountEntered(
        amount: String,
        response: InitiateBillPayScreenData,
        isCashBackAvailable: Boolean,
        isCreditsAvailable: Boolean
    ) {
        handleFooterText(amount, response)
        if (!KotlinUtils.isAvailable(amount) || amount.startsWith(".") || amount.toDouble() <= 0) {
            KotlinUtils.hide(total_bill_group)
            KotlinUtils.hide(payable_amount_group)
            KotlinUtils.hide(credit_layout.findViewById<NB_TextView>(R.id.tv_desc))
            KotlinUtils.hide(credit_layout.findViewById<NB_TextView>(R.id.tv_sub_title))
            KotlinUtils.hide(tv_credit_used)
            KotlinUtils.safeAssignObject(tv_heading, response.nbRewardsInfo?.defaultTitle)
        } else {
            KotlinUtils.show(total_bill_group)
            KotlinUtils.show(payable_amount_group)
            // The rewards description and subtitle appear only when a REWARDS entry existed at
            // setup.
            if (isCashBackAvailable) {
                KotlinUtils.show(credit_layout.findViewById<NB_TextView>(R.id.tv_desc))
                KotlinUtils.safeAssignObject(
                    credit_layout.findViewById<NB_TextView>(R.id.tv_desc),
                    getTextModel(amount, credit_layout.findViewById<NB_TextView>(R.id.tv_desc))
                )
                KotlinUtils.show(credit_layout.findViewById<NB_TextView>(R.id.tv_sub_title))
            }

            if (isCreditsAvailable) {
                KotlinUtils.show(tv_credit_used)
                KotlinUtils.safeAssignObject(tv_credit_used, getTextModel(amount, tv_credit_used))
            }
            KotlinUtils.safeAssignObject(tv_bill_amount, getTextModel(amount, tv_bill_amount))
            KotlinUtils.safeAssignObject(tv_total_bill, getTextModel(amount, tv_total_bill))
            // getTextModel returns the tag object itself and resets its text from the evaluated
            // expression each time, so appending " Cashback" does not pile up across calls.
            val heading = getTextModel(amount, tv_heading).apply {
                text += " Cashback"
            }
            KotlinUtils.safeAssignObject(tv_heading, heading)
        }
    }

    /**
     * Builds the pay button text from the CTA title and the evaluated payable amount.
     */
    private fun handleFooterText(amount: String, response: InitiateBillPayScreenData) {
        if (!KotlinUtils.isAvailable(amount) || amount.startsWith(".") || amount.toDouble() <= 0) {
            setFooterEnabled(false, response.footer.cta.title)
        } else {
            val availableCashBack =
                response.postPayBillSections?.get(0)?.payableInfo?.firstOrNull { it.type == "REWARDS" }
            val availableCredits =
                response.postPayBillSections?.get(0)?.payableInfo?.firstOrNull { it.type == "CREDITS" }
            val amountModel = getTextModel(amount, tv_pay)
            var text = "${response.footer.cta.title} "
            // With neither a REWARDS entry nor checked credits, the original amount is left out.
            // Otherwise it appears before the payable amount and is struck through, e.g. "Pay P500
            // P450" with "P500" struck, where P stands for the model's prefix.
            val cutCashBack =
                availableCashBack == null && (availableCredits == null || !cb_credits.isChecked)
            text += if (cutCashBack) "" else "${amountModel.prefix}$amount "
            text += "${amountModel.prefix}${amountModel.text}"
            val spannable = SpannableStringBuilder(text)
            // indexOf finds the first occurrence of prefix plus amount, and the strikethrough is
            // applied to that span.
            if (!cutCashBack) spannable.setSpan(
                StrikethroughSpan(), text.indexOf("${amountModel.prefix}$amount"),
                text.indexOf("${amountModel.prefix}$amount") + "${amountModel.prefix}$amount".length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_pay.text = spannable
            setFooterEnabled(true)
        }
    }

    /**
     * Enabling keeps whatever text the caller already set. Disabling replaces it with
     * disabledText, which defaults to null and leaves the button blank.
     */
    private fun setFooterEnabled(enabled: Boolean, disabledText: String? = null) {
        tv_pay.isEnabled = enabled
        if (enabled) {
            tv_pay.setBackgroundResource(R.drawable.rounded_corner_theme_background)
        } else {
            tv_pay.text = disabledText
            tv_pay.setBackgroundResource(R.drawable.background_grey_solid)
        }
    }

    /**
     * The view's tag must be a TextModel, or the cast throws. The tag object is changed in place
     * and returned, not copied.
     */
    private fun getTextModel(amount: String, view: View): TextModel {
        return (view.tag as TextModel).apply {
            text = viewModel.evaluateExpression(amount, cb_credits.isChecked, view)
        }
    }

    /**
     * Entries with a null type are skipped and unknown types are ignored. If a type repeats, the
     * last entry's desc wins here, while the labels in initUi use the first match.
     */
    private fun setModelAsTag(response: InitiateBillPayScreenData) {
        tv_heading.tag = response.nbRewardsInfo?.title
        tv_pay.tag = response.footer.payableAmount
        for (payableInfo in response.postPayBillSections!![0].payableInfo) {
            when (payableInfo.type ?: continue) {
                "PAYABLE" -> tv_total_bill.tag = payableInfo.desc
                "TOTAL" -> tv_bill_amount.tag = payableInfo.desc
                "REWARDS" -> credit_layout.findViewById<NB_TextView>(R.id.tv_desc).tag = payableInfo.desc
                "CREDITS" -> tv_credit_used.tag = payableInfo.desc
            }
        }
    }

    private fun hideBreakupSection() {
        KotlinUtils.hide(total_bill_group)
        KotlinUtils.hide(payable_amount_group)
    }

    private fun setUpHeader(response: InitiateBillPayScreenData) {
        val headerManager = HeaderManager(this)
        // The header container is shown only when HeaderManager finds one.
        headerManager.parentView?.let {
            KotlinUtils.show(it)
        }

        response.title?.let { headerManager.showCenterHeading(it) }
        response.subTitle?.let { headerManager.showCenterSubHeading(it) }
        headerManager.showLHSPanel()
        headerManager.showLeftButton()
        // The back arrow uses the reverse transition animation after onBackPressed.
        headerManager.setLeftIconClickListener(View.OnClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        })

    }

    /**
     * Overridden so the base activity's progress calls drive this layout's progressBar.
     */
    override fun showProgressBar() {
        KotlinUtils.show(progressBar)
    }

    override fun hideProgressBar() {
        KotlinUtils.hide(progressBar)
    }

    /**
     * The custom dimension map is copied into a mutable map before being passed to the tracker.
     */
    private fun trackScreenView(gaPageLabel: String?, gaCdMap: HashMap<Int, String>?) {
        AppTracker.getTracker(this).trackScreen(gaPageLabel, null, gaCdMap?.toMutableMap(), this)
    }
}
