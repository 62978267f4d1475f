/*
 * Shows a small CVV hint popup next to a saved card's CVV field when invoked as a no-argument
 * function. It hides the keyboard, inflates the hint layout, and fills the icon and message from
 * the card's BIN text through the holder and CardUtils. It then stores the new PopupWindow in the
 * shared popupWindow reference, so anyone holding that reference can reach or dismiss the same
 * window later.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.transaction.payment.CardUtils
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.onTouch

class CvvHintPopupAction(
        private val rootView: View?,
        private val popupWindow: Ref.ObjectRef<PopupWindow>,
        private val item: PaymentMethodItem,
        private val holder: NewSavedCardHolder,
        private val activity: Activity,
        private val collapseNotifier: MutableLiveData<*>,
        private val viewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        AppUtil.hideKeyBoard(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.cvv_hint_popup, null)

        if (view != null) {
            val card_icon = view.findViewById<ImageView>(R.id.cvv_hint_icon)
            // Hands the popup's icon view to the holder together with the BIN text and the CVV
            // field; rootView must be non-null here or the assertion throws.
            holder.setCardICon(card_icon, item.cardBin?.text, activity, rootView!!.findViewById<NB_EditText>(R.id.cvvInput))
            val cardUtils = CardUtils()
            // Only an issuer equal to "AMEX" gets the Amex hint; a null or any other issuer falls
            // through to cvvHintOthers, and both texts are parsed as HTML in compact mode.
            if (cardUtils.getIssuer(item.cardBin?.text) != null && cardUtils.getIssuer(item.cardBin?.text) == "AMEX") {
                val tv = view.findViewById<NB_TextView>(R.id.cvv_hint_msg)
                tv.text = HtmlCompat.fromHtml(holder.savedCards.cvvHintAmex, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                val tv = view.findViewById<NB_TextView>(R.id.cvv_hint_msg)
                tv.text = HtmlCompat.fromHtml(holder.savedCards.cvvHintOthers, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }

        // The 90 dp height is reused in the vertical offset below. At density 2 with a 100 px
        // field, the y offset is -(180 + 50) = -230 px, so the popup's bottom lands at the middle
        // of the field.
        popupWindow.element = PopupWindow(view, KotlinUtils.toPx(180f, activity).toInt(), KotlinUtils.toPx(90f, activity).toInt())
        // Lets the window receive touches that fall outside its own bounds.
        popupWindow.element?.isOutsideTouchable = true
        // Shows the hint above the CVV field, shifted slightly to the left
        popupWindow.element?.showAsDropDown(
                rootView?.findViewById<NB_EditText>(R.id.cvvInput),
                -KotlinUtils.toPx(25f, activity).toInt(),
                -(KotlinUtils.toPx(90f, activity).toInt() + rootView?.findViewById<NB_EditText>(R.id.cvvInput)?.height!! / 2),
                0
        )
        // Any touch on the popup's content dismisses whatever window the shared reference
        // currently holds.
        view.onTouch { _, _ ->
            popupWindow.element?.dismiss()
        }
    }
}
