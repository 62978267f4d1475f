/*
 * Declares the contract for storefront section body cards: getView builds the card's view, and
 * bindBody fills a given view from a section and item.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

interface SFBodyViewCard {
    fun getView(activity: Activity, parent: ViewGroup?): View

    /**
     * Both callbacks are nullable, so implementers must handle missing removal and impression
     * handlers; viewModel defaults to null.
     */
    fun bindBody(section: SFSection,
                 removeSection: (() -> Unit)?,
                 activity: Activity,
                 view: View?,
                 sfItemModel: ItemModel?,
                 viewModel: SFViewModel?=null,
                 addToImpresiionTracker:((itemmodel: ItemModel?) -> Unit)?)


}
