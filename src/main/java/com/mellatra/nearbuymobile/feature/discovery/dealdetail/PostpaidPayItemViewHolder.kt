/*
 * Keeps the data binding for a postpaid pay row and a field for its description adapter, binding
 * the row view once when the holder is created.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpPostpaidPayBinding

class PostpaidPayItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpPostpaidPayBinding: ItemOpPostpaidPayBinding? = null
    internal var itemAdapter: DescriptionPostpaidClaimAdapter? = null

    init {
        itemOpPostpaidPayBinding = DataBindingUtil.bind<ItemOpPostpaidPayBinding>(itemView)
    }
}
