/*
 * Binds an info card with a background color, a title and a subtitle, each taken from the model.
 * The background is transparent when no color string is given. A null item leaves the last binding
 * untouched.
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
class InfoCardHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
        methodDetail?.let{ model->
            itemView.setBackgroundColor(model.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

            itemView.findViewById<NB_TextView>(R.id.tvInfoTitle).applyTo(model.titleObj)
            itemView.findViewById<NB_TextView>(R.id.tvInfoSubTitle).applyTo(model.subTitleObj)
        }
    }
}
