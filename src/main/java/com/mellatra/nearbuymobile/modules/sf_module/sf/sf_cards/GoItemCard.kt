/*
 * Provides a body card for "go" items. It inflates item_go_card, and on bind it first reports the
 * item to the impression tracker, then lets a GoCardItem fill the view through its data binding.
 * The section, removal callback and view model passed to bindBody are not used here.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemGoCardBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.GoCardItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

class GoItemCard : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(R.layout.item_go_card, parent, false)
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
        // The tracker is called before binding and receives the item even when it is null.
        addToImpresiionTracker?.invoke(sfItemModel)
        // A null view yields a null binding, which is still passed on to GoCardItem.
        val itemGoCardBinding:ItemGoCardBinding?=if (view!=null)DataBindingUtil.bind(view) else null
       // A fresh GoCardItem is created on every bind, so no state carries over between bindings.
       GoCardItem(activity).setDataInUI(activity,itemGoCardBinding,sfItemModel)
    }

}
