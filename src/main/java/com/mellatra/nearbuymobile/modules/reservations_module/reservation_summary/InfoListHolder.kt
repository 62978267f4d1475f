/*
 * Binds one nested-list row by writing the item's title and subTitle into the two text views of
 * the bound layout.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.databinding.InfoListItemBinding
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyTo

class InfoListHolder(val mainView: View) : RecyclerView.ViewHolder(mainView) {

    /**
     * The binding is made once per holder, and bind reuses it.
     */
    val binding = InfoListItemBinding.bind(itemView)

    fun bind(item: ReservationSummaryItem) {

        binding.apply {
            infoTitle.applyTo(item.title)
            infoSubtitle.applyTo(item.subTitle)
        }

    }
}
