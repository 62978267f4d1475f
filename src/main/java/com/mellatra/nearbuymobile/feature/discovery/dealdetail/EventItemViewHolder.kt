/*
 * Holds a merchant event row's item view and the data binding created for it when the holder is
 * constructed.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemUdOpMerchantEventBinding

class EventItemViewHolder (itemView : View) : BaseViewHolder(itemView){

    internal var itemUdOpMerchantEventBinding: ItemUdOpMerchantEventBinding?
    init{
        // Bound once here, so later code reuses this binding rather than binding again.
        itemUdOpMerchantEventBinding = DataBindingUtil.bind<ItemUdOpMerchantEventBinding>(itemView)
    }
}
