package com.mellatra.nearbuymobile.feature.transaction.payment

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.config.PromoType
import com.mellatra.nearbuymobile.config.PromoValueType
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.util.AppUtil.formattedPriceString
import com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty
import kotlin.math.min

class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback, EnteredAmountListener,
    Injectable {
    private var postPayBillSections: EnterPostPaidAmountModel.PostPayBillSection? = null

    private var showBillPopUp = false

    private var couponDiscount = 0.0
    private var layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? = null
    private var merchantMultiplier = 0.0
    private var mellatraCashbackOrDiscountMultiplier = 0.0

    private var promoCashbackText = ""
    private var merchantCashbackText = ""
    private var maxCap = 0L
    private var totalCashbackToSend = 0.0
    private var enteredAmount = 0.0

    /**
     * Recomputes the popup from enteredAmount on every call. The merchant offer is applied first
     * and reduces the remaining bill. The mellatra offer is then worked out on what is left.
     * Example: 500.00 gives 50000 paise; a 10% merchant offer with maxCap 30 gives min(5000, 3000)
     * = 3000 paise, leaving 47000.
     */
    private fun updateBillPopUpSection() {
        // Remaining bill amount in paise
        var txnFinalAmount = (enteredAmount * 100).toLong()
        // Stays at enteredAmount unless a merchant discount rewrites it.
        var billAfterDiscount = enteredAmount
        var merchantCashbackOfferValueInPaise: Long = 0
        var mellatraCashbackOfferValueInPaise: Long = 0
        // These fields accumulate within a call, so they must start at zero on each call.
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
                    // "%.0f" rounds to whole paise, and the cap is taken only when maxCap is
                    // positive. A maxCap of 0 or less means no cap.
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
                    // Flat amounts are in rupees; toLong truncates any fraction of a paise.
                    merchantCashbackOfferValueInPaise = (postPayBillSections!!.merchantDiscount.amount * 100).toLong()
                    // A flat offer at or above the bill shows the remaining amount in the title in
                    // place of amountText, since only that much can be given.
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
            if (isNotNullOrEmpty(postPayBillSections!!.merchantDiscount.scheme)) {
                if (postPayBillSections!!.merchantDiscount.scheme == PromoType.PROMO.name) {
                    // The merchant value is clamped to the remaining bill, so txnFinalAmount never
                    // goes below zero.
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
            billAfterDiscount = txnFinalAmount / 100.0
            billAfterDiscountTextView.text = getString(R.string.rs_with_string, formattedPriceString(billAfterDiscount))
            // The popup is flagged only when a merchant discount exists.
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
                        // billAfterDiscount is the amount after the merchant step, or
                        // enteredAmount when there is no merchant discount.
                        mellatraCashbackTitleTextView.text = String.format(
                            "%s %s",
                            promoCashbackText,
                            getString(R.string.rs_with_string, formattedPriceString(billAfterDiscount))
                        )
                    } else if (postPayBillSections!!.nbDiscount.type == PromoValueType.FLAT.name) {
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

        // Both values are passed in paise, after clamping to the bill.
        setCashbackOrDiscountAmounts(merchantCashbackOfferValueInPaise, mellatraCashbackOfferValueInPaise)
    }
}
