/*
 * Holder for a postpaid basic row that binds its layout once at creation, so setup code reads its
 * views through the binding.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpPostpaidBasicBinding

class PostpaidBasicItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpPostpaidBasicBinding: ItemOpPostpaidBasicBinding? = DataBindingUtil.bind(itemView)
}
