/*
 * Shows a titled nested list: the header gets data.title and the inner list gets a new
 * InfoListAdapter fed with data.items.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View
import com.mellatra.nearbuymobile.databinding.ReservationSummaryInfoListItemBinding
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyTo

class InfoItemListHolder(mainview: View) :
    ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    /**
     * The binding is made once, when the holder is built, and reused by every setData call.
     */
    val binding = ReservationSummaryInfoListItemBinding.bind(itemView)

    override fun setData(data: ReservationSummaryItem) {
        binding.apply {
            infoListHeader.applyTo(data.title)
            // A new adapter is attached on each bind, so the inner list is rebuilt from data.items
            // instead of being diffed against the previous items.
            infoList.adapter = InfoListAdapter().also {
                it.submitList(data.items)
            }
        }
    }
}
