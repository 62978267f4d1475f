/*
 * Supplies the rows of the nested info list. Each row inflates info_list_item and is filled
 * through InfoListHolder.bind, and the diff callback decides which rows change when submitList
 * gets a new list.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem

class InfoListAdapter :
    ListAdapter<ReservationSummaryItem, InfoListHolder>(object :
        DiffUtil.ItemCallback<ReservationSummaryItem>() {
        /**
         * Rows count as the same item only by their type field, and then areContentsTheSame
         * decides whether that row is redrawn.
         */
        override fun areItemsTheSame(
            oldItem: ReservationSummaryItem,
            newItem: ReservationSummaryItem
        ): Boolean = oldItem.type == newItem.type

        /**
         * Uses the items' own equals and treats two nulls as equal.
         */
        override fun areContentsTheSame(
            oldItem: ReservationSummaryItem,
            newItem: ReservationSummaryItem
        ): Boolean = ObjectsCompat.equals(oldItem, newItem)
    }
    ) {

    // viewType is ignored, so every row uses the same layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoListHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return InfoListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.info_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: InfoListHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
