/*
 * Storefront body card that inflates the credit-info layout and hands all view binding to
 * CreditInfoV2Card, after first reporting an impression for the item.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.CreditInfoV2Card
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

class SFCreditInfoV2Card: SFBodyViewCard {


    override fun getView(activity: Activity, parent: ViewGroup?): View {
      return LayoutInflater.from(activity).inflate(R.layout.item_credit_info_v2,parent,false)

    }

    override fun bindBody(
        section: SFSection,
        removeSection: (() -> Unit)?,
        activity: Activity,
        view: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: ((ItemModel?) -> Unit)?) {

        // The default is set only when trackingType is null, and it is set before the tracker call
        // so the tracker sees it.
        sfItemModel?.trackingType = sfItemModel?.trackingType?: "PRODUCT"
        // When sfItemModel is null, the tracker is still invoked, with null.
        addToImpresiionTracker?.invoke(sfItemModel)
         CreditInfoV2Card(sfItemModel,activity).setDataInUI(view,removeSection,section.hasHeader())


    }
}
