/*
 * Shows a payment summary in a bottom sheet. It holds a header, a subtitle, a RecyclerView of
 * sections, an optional credits checkbox and a CTA whose label shows the amount still to pay. The
 * constructor builds the dialog and attaches listeners before initUi fills the views from model.
 * Setting the checkbox's initial state there can fire the checked listener, which only recomputes
 * the same label. Tapping the CTA card runs onCTAClick without closing the sheet. Callers read
 * isCreditsChecked and getCtaText and call dismissDialog themselves.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.model.PaymentSummaryPopupModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class PaymentSummaryPopup(
    val model: PaymentSummaryPopupModel,
    val activity: AppBaseActivity
) {
    private var sheetView: View
    private val mBottomSheetDialog: BottomSheetDialog
    /**
     * Invoked on each tap of the cv_done card; the popup stays open afterwards.
     */
    var onCTAClick: (() -> Unit)? = null

    init {
        mBottomSheetDialog = BottomSheetDialog(activity, R.style.InAppNotificationDialogTheme)
        sheetView =
            activity.layoutInflater.inflate(R.layout.recyler_view_bottom_dialog, null)
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)

        sheetView.findViewById<CardView>(R.id.cv_done)?.onClick {
            onCTAClick?.invoke()
        }


        // The safe calls leave the label fixed when the layout has no credits block or checkbox.
        sheetView.findViewById<View>(R.id.layout_credits)
            ?.findViewById<CheckBox>(R.id.cb_credits)?.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    updateFooterText(getFooterText(isChecked, model))
                }
            })


        sheetView.findViewById<ImageView>(R.id.closebtn).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })

        mBottomSheetDialog.setOnShowListener(PaymentSheetExpander)

        initUi()
    }


    private fun initUi() {
        val tv_title = sheetView.findViewById<NB_TextView>(R.id.tv_title)
        tv_title.applyTo(model.header)

        val tv_subtitle = sheetView.findViewById<NB_TextView>(R.id.tv_subtitle)
        tv_subtitle.applyTo(model.subTitle)

        val tv_done = sheetView.findViewById<NB_TextView>(R.id.tv_done)
        tv_done.applyCTA(
            model.cta,
            activity,
            showProgress = true
        )

        setRecyclerView()

        // With credits, the label is computed from the stored checked state and the block is
        // shown. Without credits, the block is hidden and tv_done keeps the text set by applyCTA.
        model.credits?.apply {
            updateFooterText(getFooterText(this.isChecked ?: false, model))
            sheetView.findViewById<View>(R.id.layout_credits).show()
            sheetView.findViewById<View>(R.id.layout_credits)
                .findViewById<CheckBox>(R.id.cb_credits).isChecked = this.isChecked ?: false

            sheetView.findViewById<View>(R.id.layout_credits)
                .findViewById<NB_TextView>(R.id.tvTitle).applyTo(this.titleObj)
        }?: run{
            sheetView.findViewById<View>(R.id.layout_credits).hide()

        }


    }

    private fun setRecyclerView() {
        sheetView.findViewById<RecyclerView>(R.id.rv_vouchers).layoutManager =
            LinearLayoutManager(activity)
        sheetView.findViewById<RecyclerView>(R.id.rv_vouchers).adapter =
            PaymentSummaryPopupAdapter(model.sections)
    }




    /**
     * Public so the caller can close the sheet after handling onCTAClick. Nothing happens once the
     * activity is finishing.
     */
    fun dismissDialog() {
        if (!activity.isFinishing) {
            mBottomSheetDialog.dismiss()
            Handler().postDelayed({
                AppUtil.hideKeyBoard(activity)
            }, 100)
        }
    }

    fun showDialog() {
        if (!activity.isFinishing) {
            mBottomSheetDialog.show()
        }
    }

    /**
     * Returns false when the credits block or checkbox is absent.
     */
    fun isCreditsChecked(): Boolean{
        return sheetView.findViewById<View>(R.id.layout_credits)?.findViewById<CheckBox>(R.id.cb_credits)?.isChecked?:false
    }

    fun getCtaText(): String {
        // If tv_done is absent, the safe call yields null and toString returns the text "null".
        return sheetView.findViewById<TextView>(R.id.tv_done)?.text.toString()
    }

    private fun updateFooterText(ctaText:String) {
        sheetView.findViewById<TextView>(R.id.tv_done)?.text = ctaText
    }

    private fun getFooterText(isChecked: Boolean, popupData: PaymentSummaryPopupModel):String{
        // Amounts are divided by 100 and null counts as 0. For example, a payable amount of 50000
        // with credits of 20000 becomes 500.0 and 200.0. Checked gives 200 requested and the label
        // "Proceed to pay(" followed by the currency and 300 and ")". Unchecked shows 500.
        val payableAmount = (popupData.paybleAmount ?: 0.0).div(100.0)
        val requestedCredits = getRequestedCredits(
            isChecked,
            payableAmount,
            (popupData.creditsAvailable ?: 0.0).div(100.0)
        )
        val ctaText = if(isChecked) {
            // Reached when credits cover the full amount, for example credits of 60000 against
            // 50000 payable, and also when the payable amount is 0; the label then carries no
            // amount.
            if(requestedCredits >= payableAmount){
                "Proceed to pay"
            }else {
                val remAmount = AppUtil.getCurrencySymbol(activity)+ AppUtil.getFormattedPrice(payableAmount - requestedCredits,true)
                "Proceed to pay($remAmount)"
            }
        }else{
            val remAmount = AppUtil.getCurrencySymbol(activity)+ AppUtil.getFormattedPrice(payableAmount,true)
            "Proceed to pay($remAmount)"
        }

        return ctaText
    }

    private fun getRequestedCredits(
        isCreditsChecked: Boolean,
        paybleAmount: Double,
        creditsAvailable: Double
    ) = when {
        !isCreditsChecked -> 0.0
        paybleAmount > creditsAvailable -> creditsAvailable
        else -> paybleAmount

    }
}
