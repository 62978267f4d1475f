/*
 * Runs as a card's CVV section starts to expand or collapse and brings the surrounding UI in line.
 * The keyboard is closed, and the remove-card label and radio button follow the new state. On
 * expansion the item is posted to the shared collapse notifier, so observers such as
 * CollapseOtherCardsObserver on other items close their sections. Expansion also empties the CVV
 * input and restores its normal border, and collapse zeroes the remove-card overlay height that
 * ExpansionChangeListener sets.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout

class ExpansionIndicatorListener(
    private val view: View,
    private val showCvvNormal: () -> Unit,
    private val item: PaymentMethodItem,
    private val holder: NewSavedCardHolder,
    private val activity: Activity,
    private val collapseNotifier: MutableLiveData<PaymentMethodItem>,
    private val viewModel: PaymentViewModel
) : ExpansionLayout.IndicatorListener {
    override fun onStartedExpand(expansionLayout: ExpansionLayout?, isExpanding: Boolean) {
        AppUtil.hideKeyBoard(activity)
        // The label shows only while expanding and only when showRemoveCard is exactly true, so
        // null counts as false.
        KotlinUtils.show(
            this.view.findViewById<NB_TextView>(R.id.removeCard),
            isExpanding && item.showRemoveCard == true
        )

        if (isExpanding) {
            // postValue hands the value to observers later on the main thread, and an observer
            // holding this same item ignores it because the items are equal.
            collapseNotifier.postValue(item)
            KotlinUtils.hide(view.findViewById<NB_TextView>(R.id.invalid_cvv_text))
            // Any CVV typed before is discarded each time the card opens.
            view.findViewById<NB_EditText>(R.id.cvvInput).text?.clear()
            val length = view.findViewById<NB_EditText>(R.id.cvvInput).text?.length
            if ((length ?: 0) > 0) {
                view.findViewById<NB_EditText>(R.id.cvvInput).setSelection(length ?: 0)
            }
            showCvvNormal()
        } else {
            view.findViewById<FrameLayout>(R.id.removeCardLayout).layoutParams.height =
                0
        }
        view.findViewById<RadioButton>(R.id.radioButton).isChecked = isExpanding
    }
}
