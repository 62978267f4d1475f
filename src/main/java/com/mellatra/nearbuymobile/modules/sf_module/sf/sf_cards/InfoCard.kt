package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.NewSingleItemCardBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.InfoItemCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.isLastItem

 /**
  * Builds a storefront section card that shows one item, inflating new_single_item_card and
  * filling it through InfoItemCard. getView creates the layout, and bindBody binds data to it
  * afterwards. bindBody defaults the item's tracking type before reporting the impression and sets
  * the item's divider flag before the card is drawn.
  */
 class InfoCard: SFBodyViewCard {
    override  fun getView(activity: Activity, parent:ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(activity)
        return layoutInflater.inflate(R.layout.new_single_item_card, parent, false)
    }

    override fun bindBody(
        section: SFSection,
        removeSection: (() -> Unit)?,
        activity: Activity,
        view: View?,
        sfItemModel: ItemModel?,
        viewModel: SFViewModel?,
        addToImpresiionTracker: (( ItemModel?)-> Unit)?
    ) {
        // The default is set before the tracker runs, so a recorded impression never has a null
        // trackingType when a model exists.
        if(sfItemModel?.trackingType==null){
            sfItemModel?.trackingType="PRODUCT"
        }
        addToImpresiionTracker?.invoke(sfItemModel)


        // Stays null when no view is passed, and InfoItemCard then receives a null binding.
        var newSingleItemCardBinding:NewSingleItemCardBinding?=null
        view?.let {
            newSingleItemCardBinding=DataBindingUtil.bind<NewSingleItemCardBinding>(view)
        }

        // A divider is drawn below every item except the section's last one.
        sfItemModel?.let { sfItemModel.showDividerLine = !section.isLastItem(it) }

        val infoItemCard= InfoItemCard(sfItemModel,activity)


        infoItemCard.setDataInUI(newSingleItemCardBinding)

    }

}
