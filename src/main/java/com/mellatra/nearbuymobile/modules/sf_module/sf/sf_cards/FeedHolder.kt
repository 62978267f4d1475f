/*
 * View holder for a feed item that hands all drawing to bindFeedCard and all favourite handling to
 * listenFavUnfavEvent. Both helpers receive the same view, width, activity, single-item flag,
 * favourite callback and animation.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel

import kotlin.properties.Delegates

class FeedHolder(
    itemView: View,
    val screenWidth: Int,
    val activity: Activity,
    val isSingleItem: Boolean = false,
    private val favUnFavBlock: ((favModel: FavModel?) -> Unit)? = null
) : RecyclerView.ViewHolder(itemView) {

    var feedModel: ItemModel? = null

    /**
     * Loaded once per holder and shared by every bind.
     */
    private val zoomInZoomOut: Animation =
        AnimationUtils.loadAnimation(activity, R.anim.zoom_in_zoom_out)

    var favObserver: FavModel? by Delegates.observable(feedModel?.favourite)
    { _, _, _ ->
    }

    fun bind(
        feedModel: ItemModel?
    ) {
        // Stored before either helper runs, so trackImpression reports the current model.
        this.feedModel = feedModel
        bindFeedCard(feedModel, itemView, screenWidth, activity, isSingleItem, favUnFavBlock, zoomInZoomOut)
        listenFavUnfavEvent(feedModel, itemView, screenWidth, activity, isSingleItem, favUnFavBlock, zoomInZoomOut)
    }

    /**
     * Reports nothing until bind has received a non-null model.
     */
    fun trackImpression(addToImpresiionTracker: ((ItemModel) -> Unit)? = null) {
        feedModel?.let {
            addToImpresiionTracker?.invoke(it)
        }
    }
}
