/*
 * Holds the data binding for a travel row, created once from the item view for code in this module
 * to fill.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpTravelBinding

class TravelViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpTravelBinding = DataBindingUtil.bind<ItemOpTravelBinding>(itemView)
}
