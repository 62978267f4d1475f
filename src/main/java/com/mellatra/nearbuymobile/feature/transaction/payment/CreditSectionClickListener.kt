/*
 * Lets a click anywhere on the credit section flip the credit checkbox and revalidate the activity
 * with the result.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment

import android.view.View
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding
import com.mellatra.nearbuymobile.databinding.LayoutPayBillCreditSectionBinding

internal class CreditSectionClickListener(
    private val layoutPayBillCreditSectionBinding: LayoutPayBillCreditSectionBinding,
    private val layoutEnterAmountBinding: LayoutEnterAmountBinding,
    private val activity: EnterPostPaidAmountActivity,
    private val enterPostPaidAmountModel: EnterPostPaidAmountModel
) : View.OnClickListener {
    override fun onClick(view: View?) {

           // Toggling first means isChecked below already holds the new state.
           layoutPayBillCreditSectionBinding.creditApplicable.toggle()
           activity.validateUI(layoutPayBillCreditSectionBinding.creditApplicable.isChecked)


    }
}
