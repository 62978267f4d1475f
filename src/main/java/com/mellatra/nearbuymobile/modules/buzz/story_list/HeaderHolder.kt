/*
 * Renders the story list header as a vertical strip of banners built from ItemModels. Each model
 * is first restyled: margins and corner radius are cut and the background is grey. SFItemFactory
 * then turns it into a storefront item, and the item's inflated view is appended to the strip.
 * When the view model exposes gaEntities, each banner's analytics data is collected there.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show

class HeaderHolder(view: View): RecyclerView.ViewHolder(view){

    fun setData(bannersModel: ArrayList<ItemModel>?, viewModel: StoryListViewModel?, activity: Activity) {
        with(itemView){
            // A null or empty banner list hides the whole strip.
            if(bannersModel == null || bannersModel.isEmpty()) findViewById<LinearLayout>(R.id.llBanner)?.hide()
            else {
                findViewById<LinearLayout>(R.id.llBanner)?.show()
                // Clearing first keeps a rebind from stacking a second copy of every banner.
                findViewById<LinearLayout>(R.id.llBanner)?.removeAllViews()
                var i = 0
                bannersModel.forEach { bannerModel ->
                    val itemFactory = SFItemFactory()
                    bannerModel.type = SFDataInitialization.getInstance().getItemType(bannerModel.itemType)
                    bannerModel.cutAllMargin = true
                    bannerModel.itemBgColor = "#d5dbdb"
                    bannerModel.bgColorCode = "#d5dbdb"
                    bannerModel.cutCornerRadius = true
                    // An existing gaNavigation value is kept; only a missing one gets the "feed
                    // banner" default.
                    if(bannerModel.gaNavigation == null) bannerModel.gaNavigation = "feed banner"
                    val bottomMargin = itemView.resources.getDimension(R.dimen.dp_10).toInt()
                    // Only the first banner sets top padding on the strip, so there is one dp_10
                    // gap above the strip and a dp_10 gap below each banner.
                    if(i == 0) findViewById<LinearLayout>(R.id.llBanner).setPadding(0, bottomMargin, 0, 0)
                    val bannerItem = itemFactory.createSFItem(bannerModel, -1)
                    val view = bannerItem.getView(LayoutInflater.from(itemView.context), activity)
                    view.setPadding(0, 0, 0, bottomMargin)
                    findViewById<LinearLayout>(R.id.llBanner).addView(view)
                    // AUTO_SCROLL banners, matched ignoring case, record horizontal-scroll data
                    // into the list themselves. Every other banner adds one trackGAData entry.
                    viewModel?.gaEntities?.let {
                        if (bannerModel.itemType.equals("AUTO_SCROLL", true)) bannerItem.trackHorizontalScrollGAData(it) else it.add(bannerItem.trackGAData())
                    }
                    i++
                }
            }
        }
    }
}
