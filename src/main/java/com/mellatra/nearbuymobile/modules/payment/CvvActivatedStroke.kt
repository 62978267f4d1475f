/*
 * Paints the CVV field's border in the delight colour when called as a plain no-argument function,
 * giving the field its activated look. The stroke width is 1 passed through KotlinUtils.toPx and
 * truncated to Int.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_EditText

class CvvActivatedStroke(
    private val view: View,
    private val item: PaymentMethodItem,
    private val holder: NewSavedCardHolder,
    private val activity: Activity,
    private val collapseNotifier: MutableLiveData<PaymentMethodItem>,
    private val viewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        val background = view.findViewById<NB_EditText>(R.id.cvvInput).background
        // Only a GradientDrawable background offers setStroke, so any other background type is
        // left untouched and the call does nothing.
        if (background is GradientDrawable) {
            background.setStroke(
                KotlinUtils.toPx(1f, activity).toInt(),
                view.resources.getColor(R.color.delight)
            )
        }
    }
}
