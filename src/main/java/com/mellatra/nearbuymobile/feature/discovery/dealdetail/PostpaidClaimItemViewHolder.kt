/*
 * Holder for a postpaid claim row. It binds its layout at creation and keeps the description list
 * adapter, which setup replaces on every bind.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpPostpaidClaimBinding

class PostpaidClaimItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpPostpaidClaimBinding: ItemOpPostpaidClaimBinding? = DataBindingUtil.bind(itemView)
    internal var itemAdapter: DescriptionPostpaidClaimAdapter? = null
}
