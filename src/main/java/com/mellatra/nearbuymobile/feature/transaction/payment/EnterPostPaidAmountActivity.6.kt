package com.mellatra.nearbuymobile.feature.transaction.payment

import android.view.View
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.util.AppUtil

class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback, EnteredAmountListener, Injectable {

    private var maxCap = 0L
    /**
     * Stays null unless a non-empty applied promo code arrives alongside an nbDiscount.
     */
    private var mellatraPromoCode: String? = null
    private var promoCashbackText = ""
    private var merchantCashbackText = ""

    /**
     * Fills the bill pop-up cashback section from the post-paid bill details.
     */
    private fun initiateBillPopUpSection(
        billPopUpSection: LayoutPayBillPopupCashbackSectionBinding?,
        billPopUp: BillPopUp?,
        postPayBillSection: EnterPostPaidAmountModel.PostPayBillSection?
    ) {
        // A null billPopUp changes no view and keeps every cached field at its previous value.
        if (billPopUp != null) {
            if (AppUtil.isNotNullOrEmpty(billPopUp.billAmountText)) {
                // Only the title is set here; billAmountText keeps its existing content.
                billPopUpSection!!.billAmountTitle.text = billPopUp.billAmountText
            } else {
                billPopUpSection!!.billAmountTitle.visibility = View.GONE
                billPopUpSection.billAmountText.visibility = View.GONE
            }
            // When billPopUp is non-null, postPayBillSection and billPopUpSection must both be
            // non-null, or the !! checks throw.
            if (postPayBillSection!!.merchantDiscount != null) {
                billPopUpSection.merchantCashbackSection.visibility = View.VISIBLE
                if (AppUtil.isNotNullOrEmpty(billPopUp.merchantPromoText)) {
                    // The cached text is replaced only when the new text is non-empty, so an empty
                    // text keeps the old value.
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
                // A cap of zero or less leaves maxCap unchanged, so it keeps its previous value
                // (initially 0); a cap of 500 gives 500L.
                if (postPayBillSection.maxCap > 0) {
                    maxCap = postPayBillSection.maxCap.toLong()
                }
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
            if (AppUtil.isNotNullOrEmpty(billPopUp.totalDescriptionText)) {
                billPopUpSection.totalCashbackTitle.text = billPopUp.totalDescriptionText
            } else {
                billPopUpSection.totalCashbackTitle.visibility = View.GONE
            }
        }
    }

}
