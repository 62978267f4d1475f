/*
 * Passes the credit checkbox's new state to the activity so it can revalidate the payment UI.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment

import android.widget.CompoundButton
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding

internal class CreditCheckedChangeListener(private val layoutEnterAmountBinding: LayoutEnterAmountBinding, private val activity: EnterPostPaidAmountActivity, private val enterPostPaidAmountModel: EnterPostPaidAmountModel) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {

        activity.validateUI(isChecked)
    }
}
