/*
 * Binds the IMAGE row by loading the item's image into iv_root through loadImageFromObject.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View
import android.widget.ImageView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.loadImageFromObject

class ReservationSummaryImageViewHolder(itemView: View) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(itemView) {
    override fun setData(data: ReservationSummaryItem) {
        // The view is looked up again on each bind, because the holder keeps no reference to it.
        itemView.findViewById<ImageView>(R.id.iv_root).loadImageFromObject(data.image)
    }
}
