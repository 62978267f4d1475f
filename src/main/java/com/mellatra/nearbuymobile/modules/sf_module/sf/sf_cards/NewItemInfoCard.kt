/*
 * Shows a BULLET_V2 storefront item. getView inflates new_item_info_card without attaching it to
 * the parent. bindBody reports the item to the impression tracker, gets the data binding of that
 * inflated view and lets BulletV2Card fill it from the item model.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.NewItemInfoCardBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.BulletV2Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

/**
 * Storefront body card for BULLET_V2. Binding is delegated to BulletV2Card.
 */
class NewItemInfoCard : SFBodyViewCard {

    override fun getView(activity: Activity, parent: ViewGroup?): View =
        LayoutInflater.from(activity).inflate(R.layout.new_item_info_card, parent, false)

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
        // A null view stops the bind here, after the impression was already counted.
        // DataBindingUtil.bind reuses the binding a view already holds, so rebinding a recycled
        // view does not create a new one.
        val binding: NewItemInfoCardBinding = view?.let { DataBindingUtil.bind<NewItemInfoCardBinding>(it) } ?: return
        sfItemModel?.let { BulletV2Card(it, activity).setDataInUI(binding) }
    }
}
