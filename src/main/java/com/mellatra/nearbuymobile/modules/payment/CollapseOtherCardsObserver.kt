/*
 * Observes the shared collapse notifier and collapses this card's CVV section whenever a different
 * payment item is posted, so opening one saved card closes the others.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mellatra.nearbuymobile.model.PaymentMethodItem

class CollapseOtherCardsObserver<T>(
    private val expansionToggle: ExpansionToggle,
    private val item: PaymentMethodItem,
    private val holder: NewSavedCardHolder,
    private val activity: Activity,
    private val collapseNotifier: MutableLiveData<PaymentMethodItem>,
    private val viewModel: PaymentViewModel
) : Observer<PaymentMethodItem?> {
    override fun onChanged(newItem: PaymentMethodItem?) {
        // Equality uses PaymentMethodItem's equals, and a posted null also differs from the item,
        // so it collapses too.
        if (item != newItem) {
            expansionToggle.invoke(false)
        }
    }
}
