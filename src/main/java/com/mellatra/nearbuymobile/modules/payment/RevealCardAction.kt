/*
 * Opens a saved card's swipe layout with animation, revealing what lies behind the card row.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import kotlinx.coroutines.CoroutineScope

class RevealCardAction(
        private val rootView: View?,
        private val item: PaymentMethodItem,
        private val holder: NewSavedCardHolder,
        private val activity: Activity,
        private val collapseNotifier: MutableLiveData<*>,
        private val viewModel: PaymentViewModel

) {
    suspend fun invoke(coroutineScope: CoroutineScope, view: View) {
        // The open call runs inside the view model's onMain block. A null rootView or a missing
        // reveal layout makes it do nothing.
        viewModel.onMain{
            rootView?.findViewById<SwipeRevealLayout>(R.id.revealLayout)?.open(true)
        }
    }
}
