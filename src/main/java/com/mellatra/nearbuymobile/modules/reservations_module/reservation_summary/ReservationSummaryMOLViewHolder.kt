/*
 * Binds the MOL card row: it fills four text views from the item, tints the CTA background when a
 * colour is given, and makes the whole row open the item's deep link.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class ReservationSummaryMOLViewHolder(itemView: View) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(itemView) {
    override fun setData(data: ReservationSummaryItem) {
        // Item fields map across to views: infoText goes to tv_title, title to tv_sub_title, and
        // subtitle to tv_price.
        itemView.findViewById<NB_TextView>(R.id.tv_title).safeAssign(data.infoText)
        itemView.findViewById<NB_TextView>(R.id.tv_sub_title).applyTo(data.title)
        itemView.findViewById<NB_TextView>(R.id.tv_price).safeAssign(data.subtitle)
        itemView.findViewById<NB_TextView>(R.id.tv_cta).safeAssign(data.cta?.title)
        // This is skipped when the cta or its bgColor is null. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        data.cta?.bgColor?.let { bgColor ->
            AppUtil.changeDrawableColor(
                itemView.findViewById<TextView>(R.id.tv_cta).background,
                Color.parseColor(bgColor)
            )
        }

        // The listener is set again on each bind, so a recycled row opens the deep link of the
        // item it now shows.
        itemView.setOnClickListener { AppUtil.openDeepLink(itemView.context, data.deepLink) }
    }
}
