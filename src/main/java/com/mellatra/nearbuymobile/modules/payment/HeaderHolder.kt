/*
 * Binds a header row on the payment list. It sets the background from the model's color string, or
 * transparent when there is none, and applies the title object to the header text. A null item
 * leaves the previous binding in place.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.view.NB_TextView

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class HeaderHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
        methodDetail?.let { model ->
            // parseColor throws on bad input.
            itemView.setBackgroundColor(model.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
            itemView.findViewById<NB_TextView>(R.id.headerTitle).applyTo(model.titleObj)

        }
    }
}
