/*
 * Wraps an item view and binds it once at construction through DataBindingUtil, keeping the
 * nullable binding for code in the same module.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.databinding.ItemOpCalenderBinding

class CalenderViewHolder : BaseViewHolder {
    internal var itemOpCalenderBinding: ItemOpCalenderBinding? = null

    constructor(itemView: View) : super(itemView) {
        itemOpCalenderBinding = DataBindingUtil.bind(itemView)
    }

}
