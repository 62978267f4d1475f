/*
 * Handles finger-up touches on the CVV field. A release near the trailing compound drawable
 * toggles a hint popup, and any other release only dismisses it. The popup sits in a shared
 * Ref.ObjectRef whose element may be null. This handler only reads and dismisses it, and opening
 * is left to showCvvHint.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText
import kotlin.jvm.internal.Ref

class CvvTouchHandler(
    private val view: View,
    private val popupWindow: Ref.ObjectRef<PopupWindow?>,
    private val showCvvHint: () -> Unit,
    private val item: PaymentMethodItem,
    private val holder: NewSavedCardHolder,
    private val activity: Activity,
    private val collapseNotifier: MutableLiveData<PaymentMethodItem>,
    private val viewModel: PaymentViewModel
) {
    fun onTouch(event: MotionEvent) {
        // Only ACTION_UP is handled, so each tap acts once. Example: with the field's right edge
        // at 600, a drawable width of 48 and toPx giving 40, a release at rawX 592 or more counts
        // as a drawable tap.
        if (event.action == MotionEvent.ACTION_UP) {
            // a tap on the right-hand drawable toggles the CVV hint, any other tap closes it
            if (event.rawX >= view.findViewById<NB_EditText>(R.id.cvvInput).right - view.findViewById<NB_EditText>(
                    R.id.cvvInput
                ).compoundDrawables[2].bounds.width() + KotlinUtils.toPx(20f, activity)
            ) {
                // A popup that is showing is dismissed, and otherwise showCvvHint runs, so
                // repeated taps on the drawable alternate between open and closed.
                if (popupWindow.element != null && popupWindow.element!!.isShowing) {
                    popupWindow.element!!.dismiss()
                } else showCvvHint()
            } else {
                // A null or already hidden popup needs nothing here.
                if (popupWindow.element != null && popupWindow.element!!.isShowing) {
                    popupWindow.element!!.dismiss()
                }
            }
        }
    }
}
