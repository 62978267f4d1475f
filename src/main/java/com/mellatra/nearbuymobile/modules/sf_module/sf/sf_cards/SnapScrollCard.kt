/*
 * Storefront body card that inflates the snap-scroll layout and passes the item model and activity
 * to SnapScrollCardItem, which fills the view.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.modules.sf_module.snap_scroll_card.SnapScrollCardItem

class SnapScrollCard : SFBodyViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.item_snap_scroll, parent, false)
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
        // A missing model or view makes the bind a silent no-op, leaving the view as it was.
        if (sfItemModel== null || view == null) return
        sfItemModel.subItems = sfItemModel.subItems
        // A new SnapScrollCardItem is built on every bind; only the model, activity and view reach
        // it, and the section, callbacks and view model are not passed on.
        SnapScrollCardItem(sfItemModel, activity).setDataInUI(view)

    }

}
