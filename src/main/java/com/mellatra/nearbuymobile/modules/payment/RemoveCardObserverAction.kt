/*
 * Asks the view model to remove a saved card, then watches its removal result so the card's row is
 * dropped from the payment list.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import kotlinx.coroutines.CoroutineScope

class RemoveCardObserverAction(
        private val item: PaymentMethodItem,
        private val holder: NewSavedCardHolder,
        private val activity: Activity,
        private val collapseNotifier: MutableLiveData<*>,
        private val viewModel: PaymentViewModel

) {
    suspend fun invoke(coroutineScope: CoroutineScope, view: View) {
        viewModel.callRemoveCardAPI(item)
        // The activity must be an AppCompatActivity for this cast, and the observer follows its
        // lifecycle.
        viewModel.removeCardResponse.observe(activity as AppCompatActivity, Observer {
            // The row is removed only when the success flag is true and the second element equals
            // this item, so results for other cards are ignored.
            if (it?.first == true) {
                if (it?.second != null && it?.second == item) {
                    (activity as? PaymentActivity)?.removeSectionItem(holder.adapterPosition)
                }
            }
        })
    }

}
