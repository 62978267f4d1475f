/*
 * Checks the CVV typed for a saved card. When it passes validation, the card is handed to
 * PaymentActivity as the chosen payment mode; when it fails, the field is put into its error
 * state. The two callbacks let the caller restyle the field for each outcome.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.coroutines.CoroutineScope

class CvvValidationAction(
        private val rootView: View?,
        private val showCvvNormal: () -> Unit,
        private val showCvvError: () -> Unit,
        private val item: PaymentMethodItem,
        private val holder: NewSavedCardHolder,
        private val activity: Activity,
        private val collapseNotifier: MutableLiveData<*>,
        private val viewModel: PaymentViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope, view: View) {
        val cvvInput = rootView?.findViewById<NB_EditText>(R.id.cvvInput)
        // If the field is missing, text is null and Kotlin's toString() on null yields the string
        // "null", which is what validateCvv then receives.
        val value = cvvInput?.text.toString()

        if (holder.cardUtils.validateCvv(item.cardBin?.text, value)) {
            showCvvNormal()
            // Card-specific data is keyed by payment mode. Its entry gets the CVV, card type and
            // token copied from the saved card. A null entry passes null to onPaymentModeClick,
            // and an entry of another type makes the cast throw.
            val paymentMethodItem =  item.pgSpecificData?.get(item.paymentMode) as PaymentMethodItem?
            paymentMethodItem?.cvv = value
            paymentMethodItem?.cardType = item.cardType
            paymentMethodItem?.cardToken = item.cardToken
            (activity as? PaymentActivity)?.onPaymentModeClick(paymentMethodItem)
        } else {
            // Shows the invalid-CVV message before the error callback runs.
            KotlinUtils.show(rootView?.findViewById<NB_TextView>(R.id.invalid_cvv_text))
            showCvvError()
        }
    }
}
