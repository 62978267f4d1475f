/*
 * Shows a PROMO_V2_SMALL storefront item. getView inflates item_promo_small unattached. bindBody
 * counts the impression, takes the view's data binding and hands it, with the item model, to
 * PromotionItemV2SmallCard to fill.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemPromoSmallBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2SmallCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

/**
 * Storefront body card for PROMO_V2_SMALL. Binding is delegated to PromotionItemV2SmallCard.
 */
class PromotionV2SmallCard : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View =
        LayoutInflater.from(activity).inflate(R.layout.item_promo_small, parent, false)

    override fun bindBody(
        section: SFSection,
        removeSection: (() -> Unit)?,
        activity: Activity,
        view: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: ((ItemModel?) -> Unit)?
    ) {
        // The impression is reported first, so it is counted even when the view or the model turns
        // out to be null below.
        addToImpresiionTracker?.invoke(sfItemModel)
        val binding: ItemPromoSmallBinding = view?.let { DataBindingUtil.bind<ItemPromoSmallBinding>(it) } ?: return
        // A null model leaves the binding as it was last filled, so a recycled view keeps the
        // previous item's data.
        sfItemModel?.let { PromotionItemV2SmallCard(it, activity).setDataInUI(binding) }
    }
}
