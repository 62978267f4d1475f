/*
 * Binds one PaymentMethodItem into a payment option row by applying the item's background colour,
 * title, subtitle, description and CTA, and by toggling the bottom divider. Taps on the CTA or on
 * the whole row both go to PaymentActivity.onPaymentModeClick with that item. A null item binds
 * nothing, so a recycled row keeps what it showed before.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class PaymentModeV2Holder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    @SuppressLint("SetTextI18n")
    fun setData(methodDetail: PaymentMethodItem?, activity: Activity, viewModel: PaymentViewModel) {
        methodDetail?.let { mDetail ->
            itemView.apply {
                // A null colour gives a transparent background, while a non-null string goes
                // through Color.parseColor, which throws on text it cannot parse.
                setBackgroundColor(mDetail.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

                findViewById<NB_TextView>(R.id.tvOptionV2Title)?.applyTo(mDetail.titleObj)

                findViewById<NB_TextView>(R.id.tvOptionV2SubTitle)?.applyTo(mDetail.subTitleObj)

                findViewById<NB_TextView>(R.id.tvOptionV2Description)?.applyTo(mDetail.descriptionObj)

                findViewById<NB_TextView>(R.id.tvOptionV2Cta)?.applyCTA(mDetail.cta, activity, null, true)

                // Only an explicit false hides the divider; null or true shows it.
                if(mDetail.separatorVisible == false){
                    findViewById<View>(R.id.optionV2BottomDivider)?.hide()
                } else {
                    findViewById<View>(R.id.optionV2BottomDivider)?.show()
                }

                // This listener is set after applyCTA, so it replaces any click listener already
                // on that view, and if activity is not a PaymentActivity the tap does nothing.
                findViewById<TextView>(R.id.tvOptionV2Cta)?.setOnClickListener {
                    (activity as? PaymentActivity)?.onPaymentModeClick(mDetail)
                }

                setOnClickListener {
                    (activity as? PaymentActivity)?.onPaymentModeClick(mDetail)
                }
            }
        }
    }

}
