/*
 * Reacts to each CVV length change by restoring the normal border, hiding the invalid-CVV message
 * and closing the keyboard once the CVV is full. The issuer is found from the item's card BIN
 * through the holder's card utilities, and it sets the length that counts as full.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

class CvvLengthHandler(
    private val view: View,
    private val showCvvNormal: () -> Unit,
    private val item: PaymentMethodItem,
    private val holder: NewSavedCardHolder,
    private val activity: Activity,
    private val collapseNotifier: MutableLiveData<PaymentMethodItem>,
    private val viewModel: PaymentViewModel
) : (Int) -> Unit {
    override fun invoke(length: Int) {
        showCvvNormal()
        KotlinUtils.hide(view.findViewById<NB_TextView>(R.id.invalid_cvv_text))
        // Lengths 0 to 2 cannot be full for any issuer, so the issuer lookup is skipped for them.
        if (length > 2) {
            // AMEX CVVs have four digits, other cards three
            if (holder.cardUtils.getIssuer(item.cardBin?.text)
                    .equals("AMEX", true)
            ) {
                // The test reads the trimmed field text rather than the length argument, and the
                // issuer match ignores case. For example, an AMEX card with 1234 entered hides the
                // keyboard, but with 123 entered it stays open.
                if (view.findViewById<NB_EditText>(R.id.cvvInput).text.toString().trim { it <= ' ' }.length == 4) AppUtil.hideKeyBoard(
                    activity
                )
            } else {
                if (view.findViewById<NB_EditText>(R.id.cvvInput).text.toString().trim { it <= ' ' }.length == 3) AppUtil.hideKeyBoard(
                    activity
                )
            }
        }
    }
}
