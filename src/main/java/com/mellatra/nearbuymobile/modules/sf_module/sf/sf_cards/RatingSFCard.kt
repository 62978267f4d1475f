/*
 * Shows a RATING storefront item. getView returns an empty FrameLayout that fills the row's width.
 * bindBody counts the impression, then replaces the container's content with a fresh view that
 * RatingMerchantSFCard builds from the item model.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.sf_module.merchant_rating_card.RatingMerchantSFCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

/**
 * Storefront body card for RATING. RatingMerchantSFCard builds
 * its view from the model, so each bind puts a fresh one into this card's container.
 */
class RatingSFCard : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View = FrameLayout(activity).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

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
        // Only the FrameLayout from getView can hold the rating view, and any other view ends the
        // bind.
        val container = view as? FrameLayout ?: return
        container.removeAllViews()
        // When the model is null the container stays empty, because the old child was already
        // removed above.
        sfItemModel?.let { RatingMerchantSFCard(it).getView(LayoutInflater.from(activity), activity) }?.let { container.addView(it) }
    }
}
