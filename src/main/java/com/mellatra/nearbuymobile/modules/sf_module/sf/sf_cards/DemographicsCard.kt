/*
 * Inflates the demographics layout and fills it through one DemographicsCardItem kept for the
 * card's lifetime. bindBody reports the impression, creates that item on first use, and asks it to
 * render into the given view.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsCardItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

class DemographicsCard : SFBodyViewCard {

    /**
     * Stays null until the first bindBody call.
     */
    private var cardItem: DemographicsCardItem? = null

    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.item_demographics_card,
            parent,
            false
        )
    }

    override fun bindBody(
        section: SFSection,
        removeAndObserveSection: (() -> Unit)?,
        activity: Activity,
        it: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: ((sfItemModelIndexed: ItemModel?) -> Unit)?
    ) {

        addToImpresiionTracker?.invoke(sfItemModel)


        // The item is built only once, from the first call's model, activity and removal callback.
        // Later calls reuse it and pass it only the new view.
        if (cardItem == null) {
            cardItem = DemographicsCardItem(
                sfItemModel,
                1001,
                activity,
                removeAndObserveSection
            )
        }


        cardItem?.setDataInUI(it)
    }


}
