/*
 * Supplies a storefront body card. getView inflates merchant_list_card_v2 without attaching it.
 * bindBody binds that view with data binding and lets a new DealOfTheDayItem fill it, telling it
 * whether the item ends its section.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.MerchantListCardV2Binding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.DealOfTheDayItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.isLastItem

/**
 * Storefront body card for MERCHANT_SUMMARY_V2; the last item of its section drops the trailing spacer. Binding is delegated to DealOfTheDayItem.
 */
class MerchantSummaryV2Card : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View =
        LayoutInflater.from(activity).inflate(R.layout.merchant_list_card_v2, parent, false)

    override fun bindBody(
        section: SFSection,
        removeSection: (() -> Unit)?,
        activity: Activity,
        view: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: ((ItemModel?) -> Unit)?
    ) {
        // Counted first, so the impression is recorded even when the bind below returns early.
        addToImpresiionTracker?.invoke(sfItemModel)
        // DataBindingUtil.bind attaches a binding to the already inflated view; a null view or a
        // null binding ends the call here.
        val binding: MerchantListCardV2Binding = view?.let { DataBindingUtil.bind<MerchantListCardV2Binding>(it) } ?: return
        // isLastItem decides the flag from the section; a null item leaves the bound view as it
        // was.
        sfItemModel?.let { DealOfTheDayItem(it, activity, section.isLastItem(it)).setDataInUI(binding) }
    }
}
