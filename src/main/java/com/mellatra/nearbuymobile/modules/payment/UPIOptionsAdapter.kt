/*
 * Feeds a RecyclerView of UPI payment choices from a list of ResolveInfo entries, choosing per
 * position between an installed-app row and an other-UPI row. getItemViewType picks the type and
 * onCreateViewHolder inflates item_upi_option for either known type. onBindViewHolder binds the
 * holder and tells it whether it is the last row. A null list still yields one other-UPI row.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.UPIOptionType
import com.mellatra.nearbuymobile.util.TextModel

class UPIOptionsAdapter(
    val activities: ArrayList<ResolveInfo>?,
    val activity: Activity?,
    val viewModel: UPIPaymentViewModel,
    val addUpiSubtitle: TextModel?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            UPIOptionType.APPS.id -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_upi_option, parent, false)
                UPIAppsHolder(
                    itemView = view,
                    activity = activity,
                    viewModel = viewModel,
                )
            }

            UPIOptionType.OTHERS.id -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_upi_option, parent, false)
                UPIOthersHolder(
                    itemView = view,
                    activity = activity,
                    viewModel = viewModel,
                )
            }
            else -> {
                UPIEmptyViewHolder(
                    itemView = View(activity),
                )
            }
        }

    }

    /**
     * A null list gives one row so the other-UPI option still appears; an empty list gives zero
     * rows.
     */
    override fun getItemCount(): Int {
        return activities?.let {
            return it.size
        } ?: run {
            return 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return activities?.let {
            return if (activities.size > 0) {
                // An entry whose package name is other_upi_id marks the other-UPI row; a missing
                // package name compares unequal and is treated as an app.
                val packageName = activities[position]?.activityInfo?.packageName
                if (packageName.equals("other_upi_id")) {
                    UPIOptionType.OTHERS.id
                } else {
                    UPIOptionType.APPS.id
                }
            } else {
                UPIOptionType.OTHERS.id
            }

        } ?: run {
            return UPIOptionType.OTHERS.id
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UPIAppsHolder) {
            activities?.let {
                // For a three-entry list, positions 0 and 1 pass false and position 2 passes true,
                // hiding its divider.
                holder.bind(it[position], position == itemCount - 1)
            }
        } else if (holder is UPIOthersHolder) {
            holder.bind(position == itemCount - 1, addUpiSubtitle)
        }
    }
}
