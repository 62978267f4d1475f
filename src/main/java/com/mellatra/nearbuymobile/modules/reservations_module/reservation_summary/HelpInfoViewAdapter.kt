/*
 * Lists help entries in a RecyclerView, each inflated from info_action_v2_item and bound by Holder
 * to a title, subtitle and CTA label. Tapping the CTA logs a "contact support" event and passes
 * that entry's cta to ctaClickListener.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class HelpInfoViewAdapter(val items: ArrayList<ReservationSummaryItem>?) : RecyclerView.Adapter<HelpInfoViewAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpInfoViewAdapter.Holder {
        val parentLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.info_action_v2_item, parent, false)
        return Holder(parentLayout, parent.context)
    }

    override fun onBindViewHolder(holder: HelpInfoViewAdapter.Holder, position: Int) {
        // getItemCount returns 0 for a null list, so this is reached only when items is non-null.
        holder.setData(items!![position])
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class Holder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
        fun setData(data: ReservationSummaryItem) {
            itemView.findViewById<NB_TextView>(R.id.tv_title).applyTo(data.title)
            itemView.findViewById<NB_TextView>(R.id.tv_sub_title).applyTo(data.subTitle)
            itemView.findViewById<NB_TextView>(R.id.tv_cta).safeAssign(data.cta?.title)
            // The listener is replaced on every bind, so a recycled holder acts on its current
            // item's cta, even when that cta is null.
            itemView.findViewById<NB_TextView>(R.id.tv_cta).setOnClickListener {
                AppTracker.getTracker(context).trackEvent(
                    "reservation summary", "click", "contact support", null, null, false
                )
                // Casts the item view's context to Activity, so the list must be inflated with an
                // Activity context or the cast throws.
                ctaClickListener(data.cta, itemView.context as Activity)
            }
        }
    }
}
