/*
 * Fills a location-suggestion row with its title and icon, sets the bottom divider by whether the
 * row is last, and passes taps to the hosting AddAddressActivity with a true flag.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.AutosuggestLocationModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class AutoSuggestViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {
    fun bind(item:AutosuggestLocationModel, isLastItem:Boolean = false){
        itemView.findViewById<NB_TextView>(R.id.tvLocation)?.applyTo(item.titleObj)
        itemView.findViewById<ImageView>(R.id.location_icon)?.loadImageFromObject(item.icon)
        // Both branches run because a recycled holder keeps the divider state of its previous row.
        if(isLastItem)
            itemView.findViewById<View>(R.id.bottomDivider).hide()
        else
            itemView.findViewById<View>(R.id.bottomDivider).show()

        // The listener is set again on each bind so a tap uses the current item; hosts that are
        // not an AddAddressActivity ignore taps.
        itemView.setOnClickListener {
            (activity as? AddAddressActivity)?.onSearchItemClick(item,true)
        }
    }

}
