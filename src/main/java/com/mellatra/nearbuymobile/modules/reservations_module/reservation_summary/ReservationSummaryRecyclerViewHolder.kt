/*
 * Shows help sections in a nested RecyclerView; each bind builds a fresh HelpInfoViewAdapter from
 * the item's sections and attaches it.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem

class ReservationSummaryRecyclerViewHolder(itemView: View) :
    ReservationSummaryAdapter.ReservationSummaryBaseHolder(itemView) {


    override fun setData(data: ReservationSummaryItem) {
        itemView.findViewById<RecyclerView>(R.id.rv_only).adapter = HelpInfoViewAdapter(data.sections)
    }
}
