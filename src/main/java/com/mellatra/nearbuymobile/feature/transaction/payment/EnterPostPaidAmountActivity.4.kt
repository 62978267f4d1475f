package com.mellatra.nearbuymobile.feature.transaction.payment

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBinding
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.InitiatePaymentRequest
import com.mellatra.nearbuymobile.util.AppUtil
import kotlin.math.min

class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback,
    EnteredAmountListener, Injectable {

    // Footer layouts for the states with and without an entered amount
    private val mConstraintSetNoAmount = ConstraintSet()
    private val mConstraintSetWithAmount = ConstraintSet()
    private var layoutPayBillMergedBinding: LayoutPayBillMergedBinding? = null
    private var layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding? = null

    //api
    private var initiateBillPayScreenData: EnterPostPaidAmountModel? = null
    private var initiatePaymentRewardsRequest: InitiatePaymentRequest? = null

    // Price User Input Amount
    private var totalPrice: Double = 0.0
    private var couponDiscount: Double = 0.0
    private var netPrice: Double = 0.0
    private var enteredAmount: Double = 0.0  // amount the user entered

    // Credit
    private var userCredit: Double = 0.0
    private var creditToAvail: Double = 0.0
    private var userPrice: Double = 0.0

    private var creditsAvailable = false
    private var footerEnabled = false


    /**
     * This needs layoutPayBillMergedBinding to be set already, or the !! calls throw.
     * footerEnabled records which footer layout is applied.
     */
    private fun switchFooterView(ammountEntered: Boolean) {
        if (ammountEntered) {
            // Keep the strike-through price's visibility across the constraint change
            val visibility = layoutPayBillMergedBinding!!.paybleStrikeText.visibility
            // The transition has to begin before the constraint set is applied, so the layout
            // change animates instead of jumping.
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
     * This starts a fresh request with every amount at zero, replacing any earlier request object.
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
            // Credit is capped at the net price, so userPrice cannot go below zero. For example,
            // total 500, coupon 100 and credit 150 give netPrice 400, creditToAvail 150 and
            // userPrice 250. With credit 600, creditToAvail is 400 and userPrice is 0.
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
            // This needs layoutPayBillCreditSectionBinding to be set already. Bill amount and
            // discount texts are written only for positive values, so otherwise the earlier text
            // stays.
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
            // Visibility changes here only when there is a coupon or credits. Otherwise these
            // sections keep whatever visibility they already had.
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
            // With no positive amount entered, the whole breakdown is hidden, whatever the coupon
            // or credit state.
            layoutPayBillCreditSectionBinding!!.billAmountSection.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.instantDiscountSection.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.divider.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.netPaybleTitle.visibility = View.GONE
            layoutPayBillCreditSectionBinding!!.netPaybleText.visibility = View.GONE
        }
        //5.Credits
        if (creditsAvailable) {
            // When creditsAvailable is false, creditDeduction is left untouched and keeps its
            // earlier visibility and text.
            if (creditToAvail > 0) {
                layoutPayBillCreditSectionBinding!!.creditDeduction.visibility = View.VISIBLE
                layoutPayBillCreditSectionBinding!!.creditDeduction.text = getString(
                    R.string.minus_rs_with_string, AppUtil.formattedPriceString(creditToAvail))
            } else {
                layoutPayBillCreditSectionBinding!!.creditDeduction.visibility = View.GONE
            }
        }
    }

}
