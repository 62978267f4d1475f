/*
 * Binds a card with a title and a row of logo images. Each bind empties the row and then adds one
 * new ImageView per entry in icons. Each image is sized 59 by 25 through toPx and given layout
 * weight 1. After the row is filled, a spacer view is shown only when the title is visible and at
 * least one image was added.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
class MultiImageHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
        methodDetail?.let { model ->
            itemView.setBackgroundColor(model.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

            itemView.findViewById<NB_TextView>(R.id.tvMultiImageTitle).applyTo(model.titleObj)

            // Clearing the row is needed because holders are reused; without it, images from
            // earlier binds would pile up.
            itemView.findViewById<LinearLayout>(R.id.llMultiImages)?.removeAllViews()

            model.icons?.forEach {
                // Image views are built in code with the activity as context rather than inflated
                // from a layout.
                val imageView = ImageView(activity)
                // Weight 1 on every image makes the LinearLayout share any leftover space equally
                // among them.
                imageView.layoutParams =
                    LinearLayout.LayoutParams(
                        59F.toPx(itemView.context!!).toInt(),
                        25F.toPx(itemView.context!!).toInt(),
                        1F
                    )
                imageView.loadImageFromObject(it)
                itemView.findViewById<LinearLayout>(R.id.llMultiImages)?.addView(imageView)
            }

            // The spacer is shown only when the title is visible and at least one image was added
            if ((itemView.findViewById<NB_TextView>(R.id.tvMultiImageTitle)?.visibility == View.GONE) || (itemView.findViewById<LinearLayout>(R.id.llMultiImages).childCount == 0)
            ) {
                itemView.findViewById<View>(R.id.view25Dp)?.visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.view25Dp)?.visibility = View.VISIBLE
            }
        }
    }
}
