/*
 * Wraps an item view and binds it once at construction through DataBindingUtil, keeping that
 * nullable binding for code in the same module.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemUdOpDealBookTryBinding

class DealItemViewHolder : BaseViewHolder {

    internal var itemUdOpDealBookTryBinding: ItemUdOpDealBookTryBinding? = null

    constructor(itemView: View) : super(itemView) {
        itemUdOpDealBookTryBinding = DataBindingUtil.bind(itemView)
    }
}
