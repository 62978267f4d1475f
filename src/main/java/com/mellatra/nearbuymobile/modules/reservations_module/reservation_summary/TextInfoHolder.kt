/*
 * Shows an info text row and can recolour its background fill and border from colour strings in
 * the item.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

class TextInfoHolder(mainview: View): ReservationSummaryAdapter.ReservationSummaryBaseHolder(
    mainview
) {
    override fun setData(data: ReservationSummaryItem) {
        itemView.findViewById<NB_TextView>(R.id.info_text).applyTo(
            data.titleObj
        )
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        data.bgColor?.let {
            val background: Drawable =
                itemView.findViewById<NB_TextView>(R.id.info_text).background.mutate();
            if (background is GradientDrawable) {
                background.setColor(Color.parseColor(it));
            }
        }
        data.borderColor?.let {
            val background: Drawable =
                itemView.findViewById<NB_TextView>(R.id.info_text).background.mutate();
            if (background is GradientDrawable) {
                // The stroke width is toPx applied to 1f, truncated by toInt, so a result of 2.75
                // becomes 2.
                background.setStroke(
                    1f.toPx(itemView.context).toInt(),
                    Color.parseColor(it)
                );
            }
        }
    }

}
