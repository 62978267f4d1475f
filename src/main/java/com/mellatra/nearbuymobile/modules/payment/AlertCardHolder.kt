/*
 * Binds an alert card on the payment screen: background color, title, subtitle and an optional
 * close icon. A dismissible item shows the icon, gives the title a 40 minimum height through toPx,
 * and restores the title's original top padding. Any other item hides the icon, drops the minimum
 * height to zero, and sets the title padding to 15 on top only. A tap on the close icon asks the
 * hosting PaymentActivity to remove the item at this holder's position.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.PaymentMethodItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import android.view.View

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class AlertCardHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {

    /**
     * Read once when the holder is created, before any bind changes it, so a dismissible bind can
     * restore it after a non-dismissible bind set the padding to 15. Falls back to 0 when the
     * title view is missing.
     */
    private val titleTopPadding: Int =
        itemView.findViewById<NB_TextView>(R.id.tv_alert_title)?.paddingTop ?: 0

    fun setData(
        methodDetail: PaymentMethodItem?,
        activity: Activity,
        viewModel: PaymentViewModel
    ) {
        // A null item changes nothing, so the holder keeps its last binding.
        methodDetail?.let { model ->
            // Color.parseColor throws on a string it can't parse.
            itemView.setBackgroundColor(model.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

            itemView.findViewById<NB_TextView>(R.id.tv_alert_title)?.applyTo(model.titleObj)

            itemView.findViewById<NB_TextView>(R.id.tv_alert_subTitle)?.applyTo(model.subTitleObj)

            // A null isDismissible takes the non-dismissible branch.
            if (model.isDismissible == true) {
                itemView.findViewById<ImageView>(R.id.iv_alert_close)?.show()
                itemView.findViewById<NB_TextView>(R.id.tv_alert_title)?.minimumHeight = 40F.toPx(itemView.context!!).toInt()
                itemView.findViewById<NB_TextView>(R.id.tv_alert_title)?.let {
                    it.setPadding(it.paddingLeft, titleTopPadding, it.paddingRight, it.paddingBottom)
                }
            } else {
                itemView.findViewById<ImageView>(R.id.iv_alert_close)?.hide()
                itemView.findViewById<NB_TextView>(R.id.tv_alert_title)?.minimumHeight = 0F.toPx(itemView.context!!).toInt()
                // This also sets the left, right and bottom padding to zero, and the dismissible
                // branch does not put them back.
                itemView.findViewById<NB_TextView>(R.id.tv_alert_title)?.setPadding(
                    0,
                    15F.toPx(itemView.context!!).toInt(),
                    0,
                    0
                )
            }

            // The position is read when the icon is tapped, not at bind time. The listener does
            // nothing if the activity is not a PaymentActivity.
            itemView.findViewById<ImageView>(R.id.iv_alert_close)?.setOnClickListener {
                (activity as? PaymentActivity?)?.removeSectionItem(adapterPosition)
            }
        }
    }
}
