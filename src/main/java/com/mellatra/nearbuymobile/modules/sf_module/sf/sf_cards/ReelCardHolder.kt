/*
 * A RecyclerView view holder that gives each card a width computed once at construction and fills
 * the card's views from an ItemModel on each bind. The init block applies an optional aspect ratio
 * to the image card and derives finalWidth. bind stores the model, applies that width, loads the
 * images and shows or hides the rating, discount, subtitle, offer and price sections. It also
 * installs a click listener that tracks the click and then opens the item's deep link.
 * trackImpression reads the model stored by bind, so it does nothing until bind has run.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView
import kotlin.math.roundToInt

class ReelCardHolder(
    val item_view: View,
    val screenWidth: Int,
    val activity: Activity,
    val itemDesiredWidth: Double,
    val contentAspectRatio: String?
) : RecyclerView.ViewHolder(item_view) {
    /**
     * Set on every bind and read by trackImpression; stays null until the first bind.
     */
    var itemModel: ItemModel? = null

    /**
     * The starting value is replaced in init by the evenly divided width that bind applies to the
     * item view.
     */
    var finalWidth = itemDesiredWidth
    init {
        // The safe cast means nothing is set when the card's params are not ConstraintLayout
        // params; with a null ratio the layout keeps its own dimension ratio.
        if (contentAspectRatio != null) {
            (item_view.findViewById<CardView>(R.id.cv_icon).layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = contentAspectRatio

        }
        // Fit a whole number of items into 85% of the usable screen width
        finalWidth = run {
            // Example, assuming 15f.toPx gives 45: a screenWidth of 1080 gives (1080 - 45) * 0.85
            // = 879.75. With an itemDesiredWidth of 300, 2.9325 rounds to 3 items, so finalWidth
            // is 293.25. If the ratio is below 0.5 it rounds to 0, and the division then yields
            // infinity.
            val tentativeWidth =
                (1.0 * (screenWidth - 15f.toPx(activity))) * .85
            (tentativeWidth.toFloat() / itemDesiredWidth).roundToInt()
                .toDouble().let {
                    // Dividing the usable width by the rounded count spreads it evenly, so each
                    // item is near itemDesiredWidth and the items fill the 85% exactly.
                    tentativeWidth / it
                }
        }

    }

    fun bind(
            itemModel: ItemModel) {
        this.itemModel = itemModel
        // toInt truncates, so 293.25 becomes 293 pixels.
        itemView.layoutParams.width =finalWidth.toInt()
        val discountSectionContainer = itemView.findViewById<ConstraintLayout>(R.id.discountPatchSection)
        discountSectionContainer.visibility= GONE
        // The background image falls back to R.drawable.placeholder, while the overlay stamp
        // passes 0 as its placeholder.
        AppUtil.getInstance().loadImageGlide(item_view.context,  itemModel.bgImageUrl, item_view.findViewById<ImageView>(R.id.iv_icon),R.drawable.placeholder)
        AppUtil.getInstance().loadImageGlide(item_view.context, itemModel.overlayImageUrl, item_view.findViewById<ImageView>(R.id.iv_stamp_icon), 0)

        if (itemModel.rating != null) {
            item_view.findViewById<RatingView>(R.id.ll_left_rating).visibility = View.VISIBLE
            item_view.findViewById<RatingView>(R.id.ll_left_rating).setRatingData(
                itemModel.rating,
                true
            )
        } else {
            item_view.findViewById<RatingView>(R.id.ll_left_rating).visibility = View.GONE
        }
        // ll_offer_count is shown here only when there is no rating, but the subtitle and offer
        // branch below sets its visibility again, so that later branch decides the final state.
        if (itemModel.rating == null) {
            item_view.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.VISIBLE
        } else {
            item_view.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.GONE
        }

        // The discount patch is hidden only when discountType, discount and discountText are all
        // null or empty; any one of them shows it. Each text view is then toggled on its own.
        if (!AppUtil.isNotNullOrEmpty(itemModel.discountType) &&
                !AppUtil.isNotNullOrEmpty(itemModel.discount) &&
                !AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
            discountSectionContainer.visibility = GONE
        } else {
            discountSectionContainer.visibility = VISIBLE
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.discountType)) {
            item_view.findViewById<NB_TextView>(R.id.discoiuntUptoText).text = itemModel.discountType
            item_view.findViewById<NB_TextView>(R.id.discoiuntUptoText).visibility = VISIBLE
        } else {
            item_view.findViewById<NB_TextView>(R.id.discoiuntUptoText).visibility = View.GONE
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.discount)) {
            item_view.findViewById<NB_TextView>(R.id.discountNumber).text = itemModel.discount
            item_view.findViewById<NB_TextView>(R.id.discountNumber).visibility = VISIBLE
        } else {
            item_view.findViewById<NB_TextView>(R.id.discountNumber).visibility = View.GONE
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
            item_view.findViewById<NB_TextView>(R.id.discountPercentText).text = itemModel.discountText
            item_view.findViewById<NB_TextView>(R.id.discountPercentText).visibility = VISIBLE
        } else {
            item_view.findViewById<NB_TextView>(R.id.discountPercentText).visibility = View.GONE
        }
        // The plain title is assigned first, and titleObj, when non-null, is applied to the same
        // view afterwards, so titleObj takes precedence.
        item_view.findViewById<NB_TextView>(R.id.tv_title).safeAssign(itemModel.title)
        itemModel.titleObj?.let { title ->
            itemView.findViewById<NB_TextView>(R.id.tv_title).also{
                it.applyTo(title)
            }
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.merchantCashback)) {
            itemView.findViewById<NB_TextView>(R.id.tv_merchant_cashback).text =itemModel.merchantCashback
            itemView.findViewById<NB_TextView>(R.id.tv_merchant_cashback).visibility = VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.tv_merchant_cashback).visibility = View.GONE
        }
        // A non-empty subtitleObj wins over the offer-count and price-range texts. In this branch
        // dividerView and tv_PriceRangeText are hidden.
        if(itemModel.subtitleObj != null && AppUtil.isNotNullOrEmpty(itemModel.subtitleObj.text)){
            itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = VISIBLE
            itemView.findViewById<NB_TextView>(R.id.tv_offer_count).applyTo(itemModel.subtitleObj)
            itemView.findViewById<View>(R.id.dividerView).visibility = View.GONE
            itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).visibility = View.GONE
        } else {
            // The container shows when either text is present, but the divider shows only when
            // both are. For example, offerCountText alone gives a visible container with no
            // divider.
            if (AppUtil.isNotNullOrEmpty(itemModel.offerCountText) || AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)) {
                itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(itemModel.offerCountText) && AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)) {
                itemView.findViewById<View>(R.id.dividerView).visibility = VISIBLE
            } else {
                itemView.findViewById<View>(R.id.dividerView).visibility = View.GONE
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.offerCountText)) {
                itemView.findViewById<NB_TextView>(R.id.tv_offer_count).text = itemModel.offerCountText
                itemView.findViewById<NB_TextView>(R.id.tv_offer_count).visibility = VISIBLE
            } else {
                itemView.findViewById<NB_TextView>(R.id.tv_offer_count).visibility = View.GONE
            }
            if (AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)) {
                itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).text =
                    itemModel.priceRangeText
                itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).visibility = VISIBLE
            } else {
                itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).visibility = View.GONE
            }
        }
        // The price row is hidden only when saveAmountText, mrpPrice and priceText are all null or
        // empty. Each of the three text views is toggled separately below.
        if (!AppUtil.isNotNullOrEmpty(itemModel.saveAmountText) &&
                !AppUtil.isNotNullOrEmpty(itemModel.mrpPrice) &&
                !AppUtil.isNotNullOrEmpty(itemModel.priceText)) {
            item_view.findViewById<RelativeLayout>(R.id.llPriceText).visibility = View.GONE
        } else {
            item_view.findViewById<RelativeLayout>(R.id.llPriceText).visibility = View.VISIBLE
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.priceText)) {
            item_view.findViewById<NB_TextView>(R.id.priceText).visibility = VISIBLE
            item_view.findViewById<NB_TextView>(R.id.priceText).text = itemModel.priceText
        } else {
            item_view.findViewById<NB_TextView>(R.id.priceText).visibility = View.GONE
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.mrpPrice)) {
            item_view.findViewById<NB_TextView>(R.id.mrpText).visibility = VISIBLE
            item_view.findViewById<NB_TextView>(R.id.mrpText).text = itemModel.mrpPrice
        } else {
            item_view.findViewById<NB_TextView>(R.id.mrpText).visibility = View.GONE
        }
        if (AppUtil.isNotNullOrEmpty(itemModel.saveAmountText)) {
            item_view.findViewById<NB_TextView>(R.id.saveAmountText).visibility = VISIBLE
            // Bolds only the first occurrence of saveAmount inside saveAmountText. For example,
            // "Save 50 now" with saveAmount "50" bolds indexes 5 to 7. The contains check keeps
            // indexOf from returning -1. SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after
            // the amount would also be bold.
            if (AppUtil.isNotNullOrEmpty(itemModel.saveAmount) && itemModel.saveAmountText.contains(itemModel.saveAmount)) {
                val spannable = SpannableString(itemModel.saveAmountText)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    itemModel.saveAmountText.indexOf(itemModel.saveAmount),
                    itemModel.saveAmountText.indexOf(
                        itemModel.saveAmount
                    ) + itemModel.saveAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                item_view.findViewById<NB_TextView>(R.id.saveAmountText).text = spannable
            } else {
                // When saveAmount is empty or is not found in saveAmountText, the text is shown
                // without any bold span.
                item_view.findViewById<NB_TextView>(R.id.saveAmountText).text =
                    itemModel.saveAmountText
            }
        } else {
            item_view.findViewById<NB_TextView>(R.id.saveAmountText).visibility = View.GONE
        }

        // A new listener replaces the old one on every bind. It captures this bind's itemModel, so
        // a recycled holder acts on the item it currently shows.
        item_view.findViewById<LinearLayout>(R.id.ll_layout).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: View) {
                // Navigation is set only when gaPayload is non-null and gaNavigation is non-empty.
                // The screen name and the product click are tracked in every case, and always
                // before the deep link opens.
                if (itemModel.gaPayload != null && AppUtil.isNotNullOrEmpty(itemModel.gaNavigation)) {
                    AppTracker.getTracker(item_view.context).setNavigation(itemModel.gaNavigation)
                }
                AppTracker.getTracker(item_view.context).setScreenName(itemModel.categoryName)
                AppTracker.getTracker(item_view.context).trackSFProductClick(itemModel)
                AppUtil.openDeepLink(item_view.context, itemModel.deepLink, itemModel.gaPayload)
            }
        })
    }

    /**
     * Defaults trackingType to "PRODUCT" only when it is null, changing the stored model itself,
     * and then passes the model to the optional callback. With no callback, the default is still
     * applied.
     */
    fun trackImpression(
            addToImpresiionTracker: ((ItemModel) -> Unit)? = null){
        itemModel?.let { _model ->
            _model.trackingType = _model.trackingType ?: "PRODUCT"
            addToImpresiionTracker?.invoke(_model)
        }
    }

}
