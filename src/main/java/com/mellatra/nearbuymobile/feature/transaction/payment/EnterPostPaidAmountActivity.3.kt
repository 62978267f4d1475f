package com.mellatra.nearbuymobile.feature.transaction.payment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.EBAPaymentType
import com.mellatra.nearbuymobile.config.EBAWorkflowType
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.getRewardsEBAView
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

// Screen where the user enters the amount of a post-paid bill.
class EnterPostPaidAmountActivity : AppBaseActivity(),
        EnterPostPaidAmountMVPCallback,
        EnteredAmountListener, Injectable {

    private var layoutPayBillMergedBinding: LayoutPayBillMergedBinding? = null
    private var enterPostpaidAmountScreen: StaticStringModel.EnterPostpaidAmountScreen? = null
    private var postPayBillSections: EnterPostPaidAmountModel.PostPayBillSection? = null
    private val mConstraintSetNoAmount: ConstraintSet = ConstraintSet()
    private var popupWindow: PopupWindow? = null
    private var ebaAmountObservable: PublishSubject<Pair<String, Boolean>>? = null
    private var paymentRequestObservable: PublishSubject<InitiatePaymentRequest>? = null
    private var initiatePaymentRewardsRequest: InitiatePaymentRequest? = null
    private var amountEntered: String? = null
    private var flowType: String? = null
    private var workflowType: String? = null
    private var gaEventCategory: String? = null
    private var gaPageLabel: String? = null
    private var userCredit = 0.0
    private var creditToAvail = 0.0
    private var creditsAvailable = false
    private var totalPrice: Double = 0.0
    private var totalCashbackToSend: Double = 0.0
    private var rewardsGaPayload: ItemModel.GAPayload? = null

    // Builds the bill entry UI from the first post-pay section: the rewards (V3) view or the popup/credit (V2) view.
    private fun updatePostPayInfo(enterPostPaidAmountModel: EnterPostPaidAmountModel, noOfGuest: Int) {
        layoutPayBillMergedBinding!!.tvHeading.text = enterPostPaidAmountModel.title
        layoutPayBillMergedBinding!!.tvSubheading.text = enterPostPaidAmountModel.subTitle
        layoutPayBillMergedBinding!!.paybleAmountTitle.text = "Payment Amount"
        gaEventCategory = enterPostPaidAmountModel.gaEventCategory
        gaPageLabel = enterPostPaidAmountModel.gaPageLabel
        if (enterPostPaidAmountModel.postPayBillSections != null &&
                enterPostPaidAmountModel.postPayBillSections.size > 0) {
            // Clearing first keeps a repeated call from stacking a second set of section views.
            layoutPayBillMergedBinding!!.container.removeAllViews()
            // Only the first section is used; any further sections are ignored.
            postPayBillSections = enterPostPaidAmountModel.postPayBillSections[0]
            flowType = postPayBillSections?.type
            // Screen tracking is skipped entirely when workflowType is null or empty.
            if (AppUtil.isNotNullOrEmpty(
                            workflowType)) {
                if (workflowType == EBAWorkflowType.PAYMENT.name) {
                    trackNBRewardsScreen(rewardsGaPayload)
                } else if (workflowType == EBAWorkflowType.BOOKING_TYPE2.name) {
                    trackScreen(enterPostPaidAmountModel)
                }
            }
            // Types other than V3 and V2 leave the container empty after the clear above.
            if (postPayBillSections?.type == EBAPaymentType.ENTER_AMOUNT_V3.name) {
                initializeRewardsPaymentRequest()
                val enterAmountView = getRewardsEBAView(postPayBillSections, this)
                layoutPayBillMergedBinding!!.container.addView(enterAmountView.first)
                // The view with id ticker_calender must be an NB_EditText, or this cast throws. It
                // is used only for initial focus and the keyboard.
                val today = enterAmountView.first.findViewById<View>(R.id.ticker_calender) as NB_EditText
                ebaAmountObservable = enterAmountView.second
                paymentRequestObservable = enterAmountView.third
                // Each emitted request replaces the rewards request and sets creditToAvail from
                // creditsRequested. Errors are ignored.
                if (paymentRequestObservable != null) paymentRequestObservable!!.subscribeOn(
                        Schedulers.computation()).subscribe(object : Observer<InitiatePaymentRequest> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}

                    override fun onNext(initiatePaymentRequest: InitiatePaymentRequest) {
                        setInitiatePaymentRewardsRequest(initiatePaymentRequest)
                        creditToAvail = initiatePaymentRequest.creditsRequested
                    }
                })
                val enterpriseNumber = enterPostPaidAmountModel.footer
                if (enterpriseNumber != null) {
                    // Positional destructuring follows the component order of the footer type.
                    // Reordering its properties silently swaps which text goes to which view.
                    val (billPrice, priceToPay, dealPrice, cta) = enterpriseNumber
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
                    if (cta != null) {
                        // This defaults the footer text to the static title until an amount
                        // produces an evaluated one.
                        if (cta.title != null) footerTitleHolder[0] = cta.title
                        KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                cta.title,
                                cta.textColor)
                        layoutPayBillMergedBinding!!.shimOfferingType
                                .setShimmer(AppUtil.getDisableListingShimmerEffect(this))
                        layoutPayBillMergedBinding!!.shimOfferingType.clearAnimation()
                        layoutPayBillMergedBinding!!.footerViewPayBill.visibility = View.VISIBLE
                        // mutate() gives this view its own drawable, so recoloring does not affect
                        // other views sharing the same background state. The cast throws if the
                        // background is not a GradientDrawable.
                        val ctaWrapper = layoutPayBillMergedBinding!!.tvOfferingType
                                .background.mutate() as GradientDrawable
                        if (AppUtil.isNotNullOrEmpty(cta.bgColor)) {
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // color string.
                            ctaWrapper.setColor(Color.parseColor(cta.bgColor))
                        } else {
                            ctaWrapper.setColor(resources.getColor(R.color.nbpay))
                        }
                        layoutPayBillMergedBinding!!.cvCta.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // amountEntered is set only by the map step, so the payment call
                                // stays blocked until a non-null amount has been emitted.
                                if (AppUtil.isNotNullOrEmpty(amountEntered)) {
                                    callInitiatePaymentApi()
                                } else {
                                    KotlinUtils.show("Please enter your bill amount first",
                                            this@EnterPostPaidAmountActivity)
                                }
                            }
                        })
                        // When a cta is present, footerTitle must be non-null or this throws. With
                        // no expression, the CTA keeps its static title and the footer is never
                        // toggled by the amount.
                        if (cta.footerTitle!!.expression != null) {
                            // The map step writes amountEntered, totalCashbackToSend, totalPrice
                            // and the request fields. Only the subscriber after observeOn touches
                            // views, so view updates stay on the main thread.
                            ebaAmountObservable!!.subscribeOn(Schedulers.computation())
                                    .map { stringPairPair ->
                                        if (stringPairPair != null) {
                                            amountEntered = stringPairPair.first
                                            // This is written before the pair reaches the
                                            // main-thread subscriber, which then reads the same
                                            // slot to set the CTA text.
                                            footerTitleHolder[0] = KotlinUtils.evaluateExpr(cta.footerTitle!!.expression,
                                                    stringPairPair)
                                            if (totalCashbackExpression != null) {
                                                totalCashbackToSend = KotlinUtils.evaluateExpr(totalCashbackExpression,
                                                        stringPairPair).toDouble()
                                            }
                                            if (enterPostPaidAmountModel.loyaltyPointsEarnedExpression != null) {
                                                // The !! here needs initializeRewardsPaymentRequest
                                                // to have run first, so a request exists before the
                                                // first amount arrives. Once
                                                // paymentRequestObservable emits, the writes go to
                                                // the request set from that emission instead.
                                                getInitiatePaymentRewardsRequest()!!.loyaltyPointsEarned = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.loyaltyPointsEarnedExpression,
                                                        stringPairPair)
                                            }
                                            if (enterPostPaidAmountModel.loyaltyPointsUsedExpression != null) {
                                                getInitiatePaymentRewardsRequest()!!.loyaltyPointsUsed = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.loyaltyPointsUsedExpression,
                                                        stringPairPair)
                                            }
                                            if (AppUtil.isNotNullOrEmpty(
                                                            enterPostPaidAmountModel.payableAmountExpression)) {
                                                val payableAmount = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.payableAmountExpression,
                                                        stringPairPair)
                                                        .toDouble()
                                                getInitiatePaymentRewardsRequest()!!.payable = payableAmount
                                            }
                                            if (AppUtil.isNotNullOrEmpty(
                                                            enterPostPaidAmountModel.totalAmountExpression)) {
                                                val totalAmount = KotlinUtils.evaluateExpr(
                                                        enterPostPaidAmountModel.totalAmountExpression,
                                                        stringPairPair)
                                                        .toDouble()
                                                getInitiatePaymentRewardsRequest()!!.totalPrice = totalAmount
                                                totalPrice = totalAmount
                                            }
                                        } else {
                                            amountEntered = null
                                            getInitiatePaymentRewardsRequest()!!.totalPrice = null
                                            getInitiatePaymentRewardsRequest()!!.payable = null
                                            getInitiatePaymentRewardsRequest()!!.loyaltyPointsEarned = null
                                            getInitiatePaymentRewardsRequest()!!.loyaltyPointsUsed = null
                                            totalCashbackToSend = 0.0
                                        }
                                        // The pair is passed through unchanged so the main-thread
                                        // subscriber can tell an entered amount from a cleared
                                        // one.
                                        stringPairPair
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<Pair<String?, Boolean?>?> {
                                        override fun onCompleted() {}
                                        override fun onError(e: Throwable) {}
                                        override fun onNext(s: Pair<String?, Boolean?>?) {
                                            if (s != null) {
                                                try {
                                                    KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                                            footerTitleHolder[0],
                                                            cta.textColor)
                                                } catch (e: Exception) {
                                                    KotlinUtils.show(e.message, this@EnterPostPaidAmountActivity)
                                                }
                                                // The footer is switched only when its state
                                                // actually changes, so repeated keystrokes do not
                                                // re-run the switch.
                                                if (!getFooterEnabled()) switchFooterView(true)
                                            } else {
                                                KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                                        cta.title,
                                                        cta.textColor)
                                                if (getFooterEnabled()) switchFooterView(false)
                                            }
                                        }
                                    })
                        } else {
                            KotlinUtils.safeAssign(layoutPayBillMergedBinding!!.tvOfferingType,
                                    cta.title,
                                    cta.textColor)
                        }
                    }
                    // This is applied whether or not a cta exists, as long as a footer is present.
                    mConstraintSetNoAmount.applyTo(layoutPayBillMergedBinding!!.footerViewPayBill)
                    // enterPostpaidAmountScreen must be non-null whenever a footer is present.
                    if (enterPostpaidAmountScreen!!.openKeyboardAtFirst) {
                        today.requestFocus()
                        KotlinUtils.showSoftKeyboard(today)
                    }
                }
            } else if (postPayBillSections?.type == EBAPaymentType.ENTER_AMOUNT_V2.name) {
                val layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.layout_pay_bill_popup_cashback_section,
                        null,
                        false
                )
                if (layoutPayBillPopupCashbackSectionBinding != null) {
                    // The popup is built with its content now, but it is not shown here.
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
                        updateEnterAmountSection(layoutEnterAmountBinding, postPayBillSections)
                        layoutPayBillMergedBinding!!.container.addView(layoutEnterAmountBinding.root)
                        val layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding? = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.layout_pay_bill_credit_section,
                                null,
                                false
                        )
                        if (layoutPayBillCreditSectionBinding != null) {
                            if (postPayBillSections != null) {
                                if (postPayBillSections!!.billSection != null) {
                                    if (AppUtil.isNotNullOrEmpty(
                                                    postPayBillSections!!.billSection.billAmountText)) layoutPayBillCreditSectionBinding.billAmountTitle.text = postPayBillSections!!.billSection.billAmountText
                                    if (AppUtil.isNotNullOrEmpty(
                                                    postPayBillSections!!.billSection.merchantPromoText)) layoutPayBillCreditSectionBinding.instantDiscountTitle.text = postPayBillSections!!.billSection.merchantPromoText
                                    if (AppUtil.isNotNullOrEmpty(
                                                    postPayBillSections!!.billSection.totalDescriptionText)) layoutPayBillCreditSectionBinding.netPaybleTitle.text = postPayBillSections!!.billSection.totalDescriptionText
                                }
                            }
                            // All credit rows start hidden. The credit rows are shown again only
                            // when credits exist, and the bill and discount rows stay hidden here.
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
                                // This appends to the existing label. For credits "50", the text
                                // becomes the label, then "(", then rs_with_string formatted with
                                // "50)". The closing parenthesis is part of the format argument.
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
                                        CreditApplicableListener(layoutEnterAmountBinding,
                                                this,
                                                enterPostPaidAmountModel))
                                layoutPayBillCreditSectionBinding.useMyCreditsText.setOnClickListener(
                                        UseMyCreditsClickListener(layoutPayBillCreditSectionBinding,
                                                layoutEnterAmountBinding,
                                                this,
                                                enterPostPaidAmountModel))
                                // The UI is validated here only when credits are available.
                                validateUI(true)
                            }
                            layoutPayBillMergedBinding!!.container.addView(layoutPayBillCreditSectionBinding.root)
                            layoutPayBillMergedBinding!!.bottomShadow.visibility = View.VISIBLE
                            // Focus goes to the amount box only after the credit section is added,
                            // and only if that section inflated.
                            layoutEnterAmountBinding.amountBox.requestFocus()
                        }
                    }
                }
            }
        }
    }
}
