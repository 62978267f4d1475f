/*
 * View holder that creates its merchant-summary data binding once, when it is constructed, from
 * the item view it is given.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.databinding.ItemOpMerchantSummaryBinding

class MerchantSummaryViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemOpMerchantSummaryBinding = DataBindingUtil.bind<ItemOpMerchantSummaryBinding>(itemView)
}
