/*
 * Holds an event header row's item view and the data binding created for it.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpEventHeaderBinding

class EventHeaderItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpEventHeaderBinding: ItemOpEventHeaderBinding?

    init {
        // The binding is made once per holder; the field is nullable because the bind call may
        // return null.
        itemOpEventHeaderBinding = DataBindingUtil.bind<ItemOpEventHeaderBinding>(itemView)
    }
}
