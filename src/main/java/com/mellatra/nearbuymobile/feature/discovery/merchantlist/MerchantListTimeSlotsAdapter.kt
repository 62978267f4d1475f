/*
 * Shows a list of time slots as selectable rows and reports the tapped slot to the hosting screen.
 * Each bind styles a row from its model: disabled slots use a separate title view in muted colors,
 * and the selected slot gets highlighted text and a tinted, bordered background. Tapping an
 * enabled row changes the `isSelected` flags in the same `mData` list the adapter was given. It
 * then passes the slot's time, that list and the position to the context if it is a
 * `DateFilterManager`, and redraws every row.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.TimeSlotsModel
import com.mellatra.nearbuymobile.modules.DateFilterManager
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import kotlinx.android.synthetic.main.item_time_slot.view.*

class MerchantListTimeSlotsAdapter(val context: Context, private val mData: ArrayList<TimeSlotsModel>) :
    RecyclerView.Adapter<MerchantListTimeSlotsAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    // Position of the row last bound as selected. It starts at 0, and a click clears the flag on
    // every row before marking the tapped row.
    private var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_time_slot, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeModel = mData[position]

        // A null `isDisabled` counts as enabled, so only an explicit true takes the muted branch.
        if(timeModel.isDisabled == true){
            holder.itemView.tvTimeTitle.visibility = View.GONE
            // Disabled rows take their title from `tvTimeDisabledTitle`; the normal branch uses
            // `tvTimeTitle` and hides this one.
            KotlinUtils.safeAssignObject(holder.itemView.tvTimeDisabledTitle,timeModel.titleObj)
            KotlinUtils.safeAssignObject(holder.itemView.tvTimeSubtitle,timeModel.subTitleObj)
            holder.itemView.tvTimeDisabledTitle.setTextColor(
                context.resources.getColor(R.color.smoke)
            )
            holder.itemView.tvTimeSubtitle.setTextColor(
                context.resources.getColor(R.color.smoke)
            )


        }else{
            holder.itemView.tvTimeDisabledTitle.visibility = View.GONE
            KotlinUtils.safeAssignObject(holder.itemView.tvTimeTitle,timeModel.titleObj)
            KotlinUtils.safeAssignObject(holder.itemView.tvTimeSubtitle,timeModel.subTitleObj)
            // Text color follows the selection flag: `delight` when selected, `black_n` otherwise.
            if (timeModel.isSelected == true){
                holder.itemView.tvTimeTitle.setTextColor(
                    context.resources.getColor(R.color.delight)
                )
                holder.itemView.tvTimeSubtitle.setTextColor(
                    context.resources.getColor(R.color.delight)
                )
            }
            else{
                holder.itemView.tvTimeTitle.setTextColor(
                    context.resources.getColor(R.color.black_n)
                )
                holder.itemView.tvTimeSubtitle.setTextColor(
                    context.resources.getColor(R.color.black_n)
                )
            }
        }

        // `mutate()` gives this row its own drawable state, so the color and stroke set below
        // don't change other drawables loaded from the same resource.
        val drawable = context.resources
            .getDrawable(R.drawable.bg_border_delight_4dp).mutate() as GradientDrawable

        // The background follows `isSelected` even for disabled rows.
        if (timeModel.isSelected == true) {
            selectedIndex = position
            drawable.setColor(Color.parseColor("#d8f2ff"))
            drawable.setStroke(
                AppUtil.dpToPx(1f, context.resources),
                context.resources.getColor(R.color.delight)
            )

        } else {
            drawable.setColor(Color.WHITE)
            // This stroke width of 1 is raw pixels; the selected stroke is converted from 1dp by
            // `AppUtil.dpToPx`.
            drawable.setStroke(
                1,
                Color.parseColor("#979797")
            )

        }
        holder.itemView.llMain.background = drawable

        // The listener captures `position` and `timeModel` from this bind; the full refresh after
        // each tap rebinds every row, so the captured values stay current.
        holder.itemView.setOnClickListener {
            // Taps on disabled slots do nothing: no flags change and no callback is made.
            if (timeModel.isDisabled != true) {
                mData.forEach { it.isSelected = false }
                mData[position].isSelected = true
                (context as? DateFilterManager)?.onTimeSelect(timeModel.time ?: 0L,mData,position)
                // A full refresh is needed because the row selected before the tap must also be
                // redrawn as unselected.
                notifyDataSetChanged()

            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
