/*
 * Binds one story card: bind keeps the model, fills the view from its story data and wires a click
 * that tracks and handles it; trackImpression later passes the kept model to an optional callback.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.independentViewCards.setStoryListCardData
import com.mellatra.nearbuymobile.util.trackGAAndHandleClick
import org.jetbrains.anko.sdk27.coroutines.onClick

class StoryListCardHolder(private val item_view: View, val screenWidth: Int, val activity: Activity) : RecyclerView.ViewHolder(item_view) {

    var itemModel: ItemModel? = null

    fun bind(_itemModel: ItemModel?) {
        this.itemModel = _itemModel
        _itemModel?.let { model ->
            item_view.run {
                setStoryListCardData(activity, this, model.storyData)
                // Overwrites deepLink from the story, so a null storyData leaves it null.
                model.deepLink = model.storyData?.deeplink
                onClick {
                    model.trackGAAndHandleClick(activity)
                }

            }
        }
    }

    fun trackImpression(addToImpressionTracker: ((ItemModel) -> Unit)? = null) {
        // Nothing is reported before bind or after binding null.
        itemModel?.let {
            addToImpressionTracker?.invoke(it)
        }
    }
}
