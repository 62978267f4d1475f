/*
 * Fills parentLayout with one row per additional charge and reports the user's choices through the
 * returned PublishSubject. Each row shows the charge's texts and a checkbox. Toggling the
 * checkbox, either directly or by tapping the row, sets isSelected on the charge and emits the
 * signed amount together with all charges.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.AdditionalCharges
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import rx.subjects.PublishSubject

fun getOrderSummaryAdditionalChargesSectionView(context: Context,
                                                additionalCharges: ArrayList<AdditionalCharges>,
                                                parentLayout: LinearLayout?): PublishSubject<Pair<Double,List<AdditionalCharges>>> {
    val additionalChargesSubject = PublishSubject.create<Pair<Double,List<AdditionalCharges>>>()
    // The map is keyed by offerId, so when ids repeat the last charge wins. map.values then holds
    // fewer items, and a row with a repeated id updates the later charge's isSelected.
    val map = additionalCharges.associateBy { it.offerId }
    // With a null parentLayout no rows are created and the subject never emits.
    if (parentLayout != null) {
        // Clears the rows from any earlier call so the charges are not shown twice.
        parentLayout.removeAllViews()
        for (additionalCharges in additionalCharges) {
            val rowView = View.inflate(context,R.layout.additional_charges_layout,null)?.apply {
                this.findViewById<NB_TextView>(R.id.tv_txt_use_credits).safeAssign(additionalCharges.displayName)
                this.findViewById<NB_TextView>(R.id.tv_credits_used).safeAssign(additionalCharges.displayAmount)
                this.findViewById<NB_TextView>(R.id.subtitle).safeAssign(additionalCharges.subTitle)
                // A null isSelected starts checked. This is set before the listener below is
                // attached, so setting up the row emits nothing.
                this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).isChecked =
                    additionalCharges.isSelected ?: true
                this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).isEnabled =
                    !(additionalCharges.isMandatory ?: false)

                // Mandatory charges are disabled and hidden, and non-mandatory ones are shown. A
                // null flag leaves the box enabled but hidden, so a row tap can still toggle it.
                when (additionalCharges.isMandatory) {
                    true -> {
                        this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).hide()
                    }
                    false -> {
                        this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).show()
                    }
                    else -> {
                        this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).hide()
                    }
                }

                this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).setOnCheckedChangeListener { buttonView, isChecked ->
                    map[additionalCharges.offerId]?.isSelected = isChecked
                    val amount = additionalCharges.amount?.toDouble()
                    // A charge with a null amount is still updated in the map but emits nothing.
                    // For example, unchecking a charge with amount 40 emits -40.0.
                    if(amount!=null) {
                        // a deselected charge is emitted as a negative amount
                        additionalChargesSubject.onNext(
                            if (isChecked) Pair(amount, map.values.toList())
                             else Pair(amount * -1, map.values.toList())
                        )
                    }
                }

                this.setOnClickListener {
                    // A row tap flips the checkbox only when it is enabled, and the flip fires the
                    // listener above.
                    if(this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).isEnabled) {
                        this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).isChecked =
                            !this.findViewById<AppCompatCheckBox>(R.id.checkbox_use_credits).isChecked
                    }
                }
            }
            parentLayout.addView(rowView)
        }
    }
    return additionalChargesSubject
}
