/*
 * Supplies a footer card for the SF screen. getView inflates the scroll-top footer layout, and
 * bindBody puts the item's title in its bubble text. It also makes a tap anywhere on the view call
 * the activity's back-to-top handler.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFBodyViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFViewModel
import com.mellatra.nearbuymobile.view.NB_TextView

class BackToTopCard : SFBodyViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        // Passing false for attachToRoot leaves adding the view to the parent to the caller;
        // parent is only used to build the layout params.
        return LayoutInflater.from(activity).inflate(R.layout.layout_scroll_top_footer, parent, false)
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
        // Nothing is bound when either the view or the item is null; section, removeSection,
        // viewModel and the impression tracker are not used here.
        if(view != null && sfItemModel != null){
            val title = view.findViewById<NB_TextView>(R.id.bubble_text)
            title.text = sfItemModel.title
            // The cast requires the hosting activity to be an SFActivity, and it is checked only
            // when the view is tapped.
            view.setOnClickListener {
                (activity as SFActivity).onBackToTopClicked()
            }
        }
    }
}
