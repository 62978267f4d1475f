/*
 * Shows a copy of a list of ItemModel as a horizontal carousel, where each item's itemType string
 * is matched to an SFCarouselItemTypes name to pick the holder class and layout. Adapter positions
 * wrap around the list with a modulo, so the items repeat scalingFactor times. Binding and
 * impression tracking both branch on the holder's runtime class, and tracking runs each time a
 * holder is attached, using the callback given to the constructor. refreshData swaps the contents
 * and redraws, while updateScalingFactor only changes the count for later layouts.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.SFCarouselItemTypes
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.independentViewCards.getStoryListCardView
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.toPx

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class SFCarouselAdapter(
    val activity: Activity,
    models:ArrayList<ItemModel>,
    private val addToImpressionTracker: ((ItemModel?) -> Unit)?,
    private var scalingFactor: Int
): RecyclerView.Adapter<ViewHolder>() {

    val  layoutInflater by lazy { LayoutInflater.from(activity) }

    val screenWidth by lazy { DeviceInfo.get(activity).width }

    var items = arrayListOf<ItemModel>()

    init {
        models.forEach{
          items.add(it)
        }
    }

    /**
     * The single-item flag passed to banner and feed holders is read once, when the holder is
     * created, so a holder keeps it even after refreshData changes the list size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        SFCarouselItemTypes.SF_BANNER.id -> BannerHolder(    layoutInflater
            .inflate(R.layout.sf_carousel_image_v1_card, parent, false) ,  screenWidth, activity, items.size == 1)

        SFCarouselItemTypes.FEED_CARD.id -> FeedHolder(getFeedCardView(layoutInflater,parent),  screenWidth, activity, items.size == 1)

        SFCarouselItemTypes.SF_BIG_CARD.id -> CollectionHolder(    layoutInflater
            .inflate(R.layout.sf_carousel_collection_card, parent, false), screenWidth, activity)

        SFCarouselItemTypes.SF_SMALL_CARD.id ->
            MerchantHolder(
                layoutInflater.inflate(R.layout.sf_carousel_merchant_card, parent, false),
                screenWidth ,
                activity,
            )


        // Medium cards use a fixed 150dp width with a 150:90 ratio.
        SFCarouselItemTypes.SF_MEDIUM_CARD.id ->
            ReelCardHolder(
                layoutInflater.inflate(R.layout.item_of_two_item_layout, parent, false),
                screenWidth,
                activity,
                (150f).toPx(activity).toDouble(),
                "150:90"
            )


        // Large cards get 73% of the screen width minus 15dp; for example, on a 1080px screen
        // where 15dp is 45px, the width is (1080 - 45) * 0.73 = 755.55px.
        SFCarouselItemTypes.SF_LARGE_CARD.id ->
            ReelCardHolder(
                layoutInflater.inflate(R.layout.item_of_two_item_layout, parent, false),
                screenWidth,
                activity,

                (screenWidth - (15f.toPx(activity)).toDouble()).times(0.73),
                "263:151"
            )

        SFCarouselItemTypes.STORY_CARD.id -> {
            val itemView= getStoryListCardView(activity,parent)
            StoryListCardHolder(itemView, screenWidth,activity)
        }

        else ->
            SectionedRecyclerViewAdapter.EmptyViewHolder(View(activity))

    }

    // Items repeat scalingFactor times so the carousel can keep scrolling
    override fun getItemCount() = items.size * scalingFactor

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 3 items and scalingFactor 10 there are 30 positions, and position 17 binds item 17
        // % 3 = 2.
        val model = items[position % items.size]

        // Holders from the else branch of onCreateViewHolder match no case here, so nothing is
        // bound for them.
        when (holder) {
            is BannerHolder -> holder.bind(model)
            is CollectionHolder -> holder.bind(model)
            is MerchantHolder -> holder.bind(model)
            is ReelCardHolder -> holder.bind(model)
            is FeedHolder -> holder.bind(model)
            is StoryListCardHolder -> holder.bind(model)
        }
    }
    override fun getItemViewType(position: Int): Int {
        // A name-to-enum map is rebuilt on every call; an itemType that is null or matches no enum
        // name yields 0.
        return SFCarouselItemTypes.values().associateBy(SFCarouselItemTypes::name)[items[position % items.size].itemType]?.id ?: 0

    }

    /**
     * The same list object is refilled in place rather than replaced, and every visible holder is
     * then rebound.
     */
    fun refreshData(models: ArrayList<ItemModel>) {
        items.clear()

        models.forEach{
            items.add(it)
        }

        notifyDataSetChanged()
    }

    /**
     * No notify call is made here, so the new count only shows after a later refresh or layout
     * pass.
     */
    fun updateScalingFactor(scalingFactor: Int) {
        this.scalingFactor=scalingFactor
    }

    /**
     * This runs on every attach, so scrolling a card out of view and back calls trackImpression
     * again.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is BannerHolder -> holder.trackImpression(addToImpressionTracker)
            is CollectionHolder -> holder.trackImpression(addToImpressionTracker)
            is ReelCardHolder -> holder.trackImpression(addToImpressionTracker)
            is MerchantHolder -> holder.trackImpression(addToImpressionTracker)
            is FeedHolder -> holder.trackImpression(addToImpressionTracker)
            is StoryListCardHolder -> holder.trackImpression(addToImpressionTracker)
        }
    }

}
