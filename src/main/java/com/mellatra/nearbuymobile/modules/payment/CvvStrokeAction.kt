/*
 * Resets the CVV field's border to a one-dp stroke in the smoke colour when invoked as a
 * no-argument function.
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

class CvvStrokeAction(
        private val rootView: View?,
        private val item: PaymentMethodItem,
        private val holder: NewSavedCardHolder,
        private val activity: Activity,
        private val collapseNotifier: MutableLiveData<*>,
        private val viewModel: PaymentViewModel
) : () -> Unit {
    override fun invoke() {
        val cvvInput = rootView?.findViewById<NB_EditText>(R.id.cvvInput)
        // The safe cast leaves shape null when the background isn't a GradientDrawable, and then
        // no stroke is set. The rootView assertion is only reached once a shape was found, which
        // already implies rootView is non-null.
        val shape = cvvInput?.background as? GradientDrawable
        shape?.setStroke(KotlinUtils.toPx(1f, activity).toInt(), rootView!!.resources.getColor(R.color.smoke))
    }
}
