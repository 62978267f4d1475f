/*
 * Binds an info row with an image on the left: background color, title, subtitle and icon, all
 * from the model. The background falls back to transparent when no color string is given. A null
 * item changes nothing.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.view.NB_TextView

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class LeftImageInfoHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
        methodDetail?.let { model ->
            // Color.parseColor throws on bad input.
            itemView.setBackgroundColor(model.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)


            itemView.findViewById<NB_TextView>(R.id.tvLeftImageInfoTitle).applyTo(model.titleObj)
            itemView.findViewById<NB_TextView>(R.id.tvLeftImageInfoSubTitle).applyTo(model.subTitleObj)
            // The id starts with "tv" but refers to an ImageView. The icon comes from model.icon,
            // and unlike the social item no fallback drawable is passed here.
            itemView.findViewById<ImageView>(R.id.tvLeftImageInfoIcon).loadImageFromObject(model.icon)
        }
    }
}
