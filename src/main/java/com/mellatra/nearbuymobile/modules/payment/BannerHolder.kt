/*
 * Binds a banner item: background color, the banner image, and an optional deep link opened on
 * tap. When the image object carries both a width and a height, the item's constraint dimension
 * ratio becomes "width:height", so its height follows its width. For example, 320 and 100 give
 * "320:100".
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromObject

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class BannerHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
        methodDetail?.let { model ->
            itemView.setBackgroundColor(model.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
            model.imageObj?.let {
                if(it.height!=null && it.width!=null){
                    (itemView.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "${it.width}:${it.height}"
                }
                itemView.findViewById<ImageView>(R.id.ivBanner).loadImageFromObject(it)
            }

            // Without this, a reused holder bound to an item with no deep link would still open
            // the previous item's link when tapped.
            itemView.setOnClickListener(null)
            model.deepLink?.let{ link ->
                itemView.setOnClickListener { AppUtil.openDeepLink(activity, link) }
            }
        }
    }
}
