/*
 * Shows a list of SmartFilter objects as RecyclerView rows, with one layout when filterType is
 * "FEED" and another otherwise. Each row shows the filter's title, marks its selected state with
 * the view's selected flag and a cross icon, and is disabled when isDisabled is set. A click flips
 * the filter's isSelected and reports to the listener given through setFilterClickListener. In
 * multi-select mode every selected filter is reported. In single-select mode the row stored in
 * lastSelectedPos is cleared first. The SmartFilter objects are changed in place, so whoever holds
 * filters sees the new selection.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.SmartFilter
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class ListingSmartFilterAdapter(
    val filters: ArrayList<SmartFilter>?,
    val isMultiSelect: Boolean,
    val filterType: String
) : RecyclerView.Adapter<ListingSmartFilterAdapter.ViewHolder>() {


    private var listener: OnSmartFilterClick? = null
    /**
     * Holds -1 when no row is selected; both binding and single-select clicks update it.
     */
    var lastSelectedPos = -1
    fun setFilterClickListener(listener: OnSmartFilterClick) {
        this.listener = listener
    }

    /**
     * Depends only on filterType, so every row in one adapter gets the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (filterType) {
            "FEED" -> 1
            else -> 0
        }
    }

    /**
     * Both layouts feed the same ViewHolder, so each needs tvTitle and ivCross views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        lateinit var holder: ViewHolder
        when {
            viewType != 1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_smart_filter, parent, false)
                 holder =  ViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_feed_filter, parent, false)
                holder =  ViewHolder(view)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the !! in onBindViewHolder is never reached with null.
        return filters?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(filters!![position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(smartFilter: SmartFilter) {
            itemView.findViewById<NB_TextView>(R.id.tvTitle).safeAssignObject(smartFilter.titleObj)
            itemView.isSelected = smartFilter.isSelected == true
            if(smartFilter.isSelected == true) {
                itemView.findViewById<ImageView>(R.id.ivCross).show()
            } else {
                itemView.findViewById<ImageView>(R.id.ivCross).hide()
            }
            itemView.isEnabled = !smartFilter.isDisabled
            itemView.setOnClickListener {
                // A null isSelected counts as unselected, so the first click sets it to true.
                smartFilter.isSelected = smartFilter.isSelected?.not() ?: true
                if (isMultiSelect) {
                    // Only this row changed, so only this row is redrawn.
                    notifyItemChanged(adapterPosition)
                    // The listener gets the selected subset, the clicked position only if it
                    // became selected, and the whole list.
                    filters?.filter {
                        it.isSelected == true
                    }?.let { filters ->
                        listener?.onFilterClick(filters, isMultiSelect, if(smartFilter.isSelected == true) this@ViewHolder.adapterPosition else null, this@ListingSmartFilterAdapter.filters)
                    }

                } else {
                    // -1 means no row is selected, so there is nothing to clear.
                    if (lastSelectedPos != -1 && lastSelectedPos != adapterPosition) filters!![lastSelectedPos].isSelected = false
                    // Example: row 2 is selected and row 5 is clicked, so row 2 is cleared and
                    // this becomes 5. A second click on row 5 deselects it and sets this back to
                    // -1.
                    lastSelectedPos = if (smartFilter.isSelected == true) adapterPosition else -1
                    // The previously selected row changed too, so the whole list is redrawn.
                    notifyDataSetChanged()
                    // A deselect sends null, not an empty list.
                    val filters = if(smartFilter.isSelected == true) listOf(smartFilter) else null
                    listener?.onFilterClick(filters, isMultiSelect, if(smartFilter.isSelected == true) this@ViewHolder.adapterPosition else null,
                        this@ListingSmartFilterAdapter.filters
                    )
                }
            }
            // Records the position of a bound row that is already selected.
            // Single-select clicks clear that row's selection.
            if (smartFilter.isSelected == true) lastSelectedPos = adapterPosition
        }
    }

}
