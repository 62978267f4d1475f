/*
 * Supplies one storefront body card. getView inflates item_mellatra_promise_v2 under the parent
 * without attaching it, and bindBody later fills that view through a new MellaTraPromiseV2CardItem
 * built from the item and activity.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.MellaTraPromiseV2CardItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

/**
 * Storefront body card for PROMISE_V2. Binding is delegated to MellaTraPromiseV2CardItem, which
 * starts collapsed on every bind.
 */
class MellaTraPromiseV2Card : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View =
        LayoutInflater.from(activity).inflate(R.layout.item_mellatra_promise_v2, parent, false)

    override fun bindBody(
        section: SFSection,
        removeSection: (() -> Unit)?,
        activity: Activity,
        view: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: ((ItemModel?) -> Unit)?
    ) {
        // The impression is counted before the null checks, so it is recorded even when there is
        // no view or item to bind.
        addToImpresiionTracker?.invoke(sfItemModel)
        if (view != null && sfItemModel != null) {
            // Nothing is bound unless both a view and an item are present; a new helper is made on
            // every bind.
            MellaTraPromiseV2CardItem(sfItemModel, activity).setDataInUI(view)
        }
    }
}
