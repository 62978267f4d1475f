/*
 * Supplies the inflated banner layout and fills it for a storefront section. getView inflates the
 * layout without attaching it to the parent. bindBody reports the impression, binds the view
 * through data binding, and hands the binding and the model to a new DTRBannerItem for rendering.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.DtrImageBannerItemBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.DTRBannerItem
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel

class DTRBannerCard : SFBodyViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity)
            .inflate(R.layout.dtr_image_banner_item, parent, false)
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
        // The impression is reported before rendering, even when sfItemModel is null.
        addToImpresiionTracker?.invoke(sfItemModel)
        // The binding is null when no view is passed, and a fresh banner item is built on every
        // bind.
        val binding =
            it?.let { view -> DataBindingUtil.bind<DtrImageBannerItemBinding>(view) }
        DTRBannerItem(
            activity,
            sfItemModel
        )
            .setDataInUI(
                binding,
                activity, sfItemModel
            )
    }


}
