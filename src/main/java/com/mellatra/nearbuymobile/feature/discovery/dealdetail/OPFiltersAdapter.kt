/*
 * RecyclerView adapter for a row of toggleable filter chips. Each bound item shows its title, a
 * cross icon while selected, and is disabled when its option is marked disabled. A tap logs a
 * tracking event, flips that option's isSelected in the shared list, rebinds the row, and hands
 * the whole list to the registered listener, which is expected to read the selection flags.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import java.util.ArrayList
import java.util.Locale

class OPFiltersAdapter(
    val filters: ArrayList<FilterOption>?,
    val activity: Activity?,
    val merchantId: String?
) : RecyclerView.Adapter<OPFiltersAdapter.ViewHolder>() {

    internal var listener: OnOPFilterClick? = null
    /**
     * Overwritten at the end of every setData with the position of the holder just bound, so it
     * tracks the most recent bind rather than the most recent tap.
     */
    var lastSelectedPos: Int = -1

    fun setFilterClickListener(listener: OnOPFilterClick) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_op_filter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filters?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds in practice because getItemCount returns 0 when filters is
        // null, so no bind is requested then.
        holder.setData(filters!!.get(position))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("UseSparseArrays")
        fun setData(filterOptions: FilterOption) {

            itemView.findViewById<NB_TextView>(R.id.tvTitle).safeAssignObject(
                TextModel(filterOptions.title)
            )

            // Selected state drives the item's selector drawables, and the cross icon below
            // mirrors it.
            itemView.isSelected = filterOptions.isSelected

            if (filterOptions.isSelected) {
                itemView.findViewById<ImageView>(R.id.ivCross).show()
            } else {
                itemView.findViewById<ImageView>(R.id.ivCross).hide()
            }
            // A disabled option's view is disabled, so it does not receive taps.
            itemView.isEnabled = !filterOptions.isDisabled


            itemView.setOnClickListener {
                val commonTrackingData = HashMap<Int, String>()
                merchantId?.let {
                    commonTrackingData[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = it
                }
                // The action label reflects the state before the toggle: tapping a selected chip
                // logs "deselect", tapping an unselected one logs "apply".
                AppTracker.getTracker(activity).trackEvent(
                    "filter",
                    if (filterOptions.isSelected) "deselect" else "apply",
                    filterOptions.title?.lowercase(Locale.getDefault()),
                    null,
                    commonTrackingData,
                    false
                )

                // Mutates the FilterOption in the shared list itself, so the listener and later
                // binds see the new state.
                filterOptions.isSelected = !filterOptions.isSelected

                // Rebinding this position refreshes the selected state and the cross icon for the
                // toggled chip.
                notifyItemChanged(adapterPosition)
                val selectedItems = filters?.filter { it.isSelected }
                // selectedItems is non-null whenever filters is non-null, so the listener is
                // called on every tap and receives the full list, not just the selected options.
                if (selectedItems != null) {
                    listener?.onQuickFilterClick(filters!!)
                }
            }
            lastSelectedPos = adapterPosition
        }
    }
}
