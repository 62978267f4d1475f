package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemPromotionCardBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionCardItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

/**
 * Storefront body card for the promotion types (PROMO, PROMO_V2_BIG, SINGLE_IMAGE_PROMO, MULTI_IMAGE_PROMO). Binding is delegated to PromotionCardItem.
 */
class PromotionCard : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View =
        LayoutInflater.from(activity).inflate(R.layout.item_promotion_card, parent, false)

    override fun bindBody(
        section: SFSection,
        removeSection: (() -> Unit)?,
        activity: Activity,
        view: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: ((ItemModel?) -> Unit)?
    ) {
        addToImpresiionTracker?.invoke(sfItemModel)
        val binding: ItemPromotionCardBinding = view?.let { DataBindingUtil.bind<ItemPromotionCardBinding>(it) } ?: return
        // PROMO is a scrollable type: its row's model holds the section's items (SFSection); the card shows the first.
        (sfItemModel?.subItems?.firstOrNull() ?: sfItemModel)?.let { PromotionCardItem(activity, it).setDataInUI(binding, it) }
    }
}
