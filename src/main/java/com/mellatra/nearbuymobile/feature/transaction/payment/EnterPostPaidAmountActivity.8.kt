package com.mellatra.nearbuymobile.feature.transaction.payment

import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillMergedBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillPopupCashbackSectionBinding
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.util.AppUtil

class EnterPostPaidAmountActivity : AppBaseActivity(), EnterPostPaidAmountMVPCallback, EnteredAmountListener, Injectable {

    companion object

    private var enterPostpaidAmountScreen: StaticStringModel.EnterPostpaidAmountScreen? = null
    private var gaEventCategory: String? = null
    private var gaPageLabel: String? = null
    private var gaPayload: ItemModel.GAPayload? = null
    private var initiateBillPayScreenData: EnterPostPaidAmountModel? = null
    private var layoutEnterAmountBinding: LayoutEnterAmountBinding? = null
    private var layoutPayBillMergedBinding : LayoutPayBillMergedBinding? = null
    private var layoutPayBillPopupCashbackSectionBinding: LayoutPayBillPopupCashbackSectionBinding? = null
    private var returnDeeplink: String? = null
    private var showBillPopUp: Boolean = false

    // Amounts arrive in paise; the total saving is shown in rupees.
    private fun setCashbackOrDiscountAmounts(
        merchantCashback: Long,
        mellatraCashbackOrDiscount: Long
    ) : Double {
        // The sum is taken in Long before dividing, so nothing rounds early: 1500 + 2500 paise
        // gives 40.0.
        val totalSaving : Double = ((merchantCashback+mellatraCashbackOrDiscount)/100.0)

        layoutPayBillPopupCashbackSectionBinding!!.totalCashbackText.text = getString(R.string.rs_with_string, AppUtil.formattedPriceString(totalSaving))

        layoutEnterAmountBinding!!.cashBackTitle.text = enterPostpaidAmountScreen!!.savingText
        layoutEnterAmountBinding!!.userGetText.text = getString(R.string.rs_with_string, AppUtil.formattedPriceString(totalSaving))
        layoutEnterAmountBinding!!.savingsShowState.visibility = View.VISIBLE
        setCouponshowState(8)

        showBillPopUp = true
        return totalSaving
    }

    /**
     * Type matching is exact and case-sensitive. A null section, an empty type or any other value
     * gives -1.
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
            // The header back icon goes through onBackPressed so that it gets the same exit dialog
            // and return-link handling as the system back key.
            ibLeftIcon.setOnClickListener {
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden first so it does not stay over the dialog or the next screen.
        if (layoutEnterAmountBinding != null && layoutEnterAmountBinding!!.amountBox != null)
            hideSoftKeyboard(layoutEnterAmountBinding!!.amountBox)
        if (initiateBillPayScreenData != null) {
            if (initiateBillPayScreenData!!.dialogModel != null) {
                // This handler works on secondaryCTA. It tracks that CTA's title, then opens its
                // deep link, or finishes the screen when there is no link.
                val backDialogPrimaryClickListener: View.OnClickListener = View.OnClickListener {
                    AppTracker.getTracker(this@EnterPostPaidAmountActivity).trackEvent(initiateBillPayScreenData!!.dialogModel.gaEventCategory, if (initiateBillPayScreenData!!.dialogModel.secondaryCTA != null) initiateBillPayScreenData!!.dialogModel.secondaryCTA.title else null, initiateBillPayScreenData!!.dialogModel.gaPageLabel, null, if (gaPayload != null && gaPayload!!.gaHitCdMap != null) gaPayload!!.gaHitCdMap else null, false)
                    if (initiateBillPayScreenData!!.dialogModel != null && initiateBillPayScreenData!!.dialogModel.secondaryCTA != null && initiateBillPayScreenData!!.dialogModel.secondaryCTA.deepLink != null)
                        AppUtil.openDeepLink(this@EnterPostPaidAmountActivity, initiateBillPayScreenData!!.dialogModel.secondaryCTA.deepLink)
                    else
                        finish()
                    overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
                }
                // This handler works on primaryCTA. With no deep link it only tracks the event and
                // neither finishes nor navigates.
                val backDialogSecondaryClickListener: View.OnClickListener = View.OnClickListener {
                    AppTracker.getTracker(this@EnterPostPaidAmountActivity).trackEvent(initiateBillPayScreenData!!.dialogModel.gaEventCategory, if (initiateBillPayScreenData!!.dialogModel.primaryCTA != null && initiateBillPayScreenData!!.dialogModel.primaryCTA.title != null) initiateBillPayScreenData!!.dialogModel.primaryCTA.title else null, initiateBillPayScreenData!!.dialogModel.gaPageLabel, null, if (gaPayload != null && gaPayload!!.gaHitCdMap != null) gaPayload!!.gaHitCdMap else null, false)
                    if (initiateBillPayScreenData!!.dialogModel != null && initiateBillPayScreenData!!.dialogModel.primaryCTA != null && initiateBillPayScreenData!!.dialogModel.primaryCTA.deepLink != null)
                        AppUtil.openDeepLink(this@EnterPostPaidAmountActivity, initiateBillPayScreenData!!.dialogModel.primaryCTA.deepLink)
                }
                MessageHandler.getThemeAlertDialog(this, R.drawable.mascot_almost_done, null, initiateBillPayScreenData!!.dialogModel.title, initiateBillPayScreenData!!.dialogModel.subTitle, if (initiateBillPayScreenData!!.dialogModel.primaryCTA != null && initiateBillPayScreenData!!.dialogModel.primaryCTA.title != null) initiateBillPayScreenData!!.dialogModel.primaryCTA.title else null, backDialogSecondaryClickListener, if (initiateBillPayScreenData!!.dialogModel.secondaryCTA != null && initiateBillPayScreenData!!.dialogModel.secondaryCTA.title != null) initiateBillPayScreenData!!.dialogModel.secondaryCTA.title else null, backDialogPrimaryClickListener)
                // Returning here means that while a dialogModel exists, back only shows the dialog
                // and never leaves the screen directly.
                return
            }
        }
        // A return deep link takes precedence over normal back navigation. This branch sets no
        // exit transition.
        if (AppUtil.isNotNullOrEmpty(returnDeeplink)) {
            AppUtil.openReturnDeepLink(this, returnDeeplink)
        } else {
            super.onBackPressed()
            // The transition is overridden after super.onBackPressed so that it applies to this
            // exit.
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }
    }
}
