/*
 * Holds a header row's item view and the data binding created for it.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpHeaderBinding

class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpHeaderBinding: ItemOpHeaderBinding?

    init {
        // Bound once at construction; the field is nullable to match the bind call's result.
        itemOpHeaderBinding = DataBindingUtil.bind<ItemOpHeaderBinding>(itemView)
    }
}
