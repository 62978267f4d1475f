/*
 * Binds one ItemModel to a grid card in a RecyclerView. It fills the image, rating, discount,
 * title, cashback, offer-count, price and save-amount views, showing each text only when its field
 * is non-empty and hiding a container row when all of that row's fields are empty. Each bind also
 * passes the item to the optional impression callback and installs a click handler that records
 * tracking data and then opens the item's deep link. setData sets visibility on both branches of
 * every check because the holder's views are reused for other items.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView

/**
 * addToImpressionTracker defaults to null, so impressions are reported only when whoever creates
 * the holder passes a callback.
 */
class GridItemViewHolder constructor(
    itemView: View, val addToImpressionTracker: ((ItemModel?) -> Unit)? = null,
    val viewModel: ViewModel?,
    val activity: AppCompatActivity
) : RecyclerView.ViewHolder(itemView) {

    fun setData(itemModel: ItemModel) {
        // This mutates the model itself: a null trackingType becomes "PRODUCT" before the model is
        // handed to the impression callback and later to trackSFProductClick, while an existing
        // value is kept.
        itemModel.trackingType = itemModel.trackingType ?: "PRODUCT"

        // This runs on every bind, so a row that scrolls away and is bound again is passed to the
        // callback again, and any de-duplication is left to the callback.
        addToImpressionTracker?.invoke(itemModel)

        // Width fills the parent and height follows the content, replacing whatever size the
        // inflated layout or a previous bind left.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = RecyclerView.LayoutParams.WRAP_CONTENT
            width = RecyclerView.LayoutParams.MATCH_PARENT
        }

        // The patch is reset here, and its final state is decided by the discount check below.
        itemView.findViewById<ConstraintLayout>(R.id.discountPatchSection).visibility = View.GONE

        AppUtil.getInstance().loadImageGlide(
            itemView.context,
            itemModel.bgImageUrl,
            itemView.findViewById(R.id.iv_icon),
            R.drawable.placeholder
        )

        // The overlay stamp passes 0 as its placeholder resource, unlike the background image,
        // which uses the placeholder drawable.
        AppUtil.getInstance().loadImageGlide(
            itemView.context,
            itemModel.overlayImageUrl,
            itemView.findViewById(R.id.iv_stamp_icon),
            0
        )


        // The rating view is shown whenever rating is non-null; the rating's contents are not
        // checked here.
        if (itemModel.rating != null) {
            itemView.findViewById<RatingView>(R.id.ll_left_rating).visibility = View.VISIBLE
            itemView.findViewById<RatingView>(R.id.ll_left_rating)
                .setRatingData(itemModel.rating, true)
        } else {
            itemView.findViewById<RatingView>(R.id.ll_left_rating).visibility = View.GONE
        }

        // This offer-row setting is overwritten by the offerCountText/priceRangeText check further
        // down, which decides the row's final visibility.
        if (itemModel.rating == null) {
            itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.GONE
        }

        // The patch is hidden only when all three discount fields are empty; if any one is present
        // it shows, and each of its three texts is then shown or hidden on its own.
        if (!AppUtil.isNotNullOrEmpty(itemModel.discountType)
            && !AppUtil.isNotNullOrEmpty(itemModel.discount)
            && !AppUtil.isNotNullOrEmpty(itemModel.discountText)
        ) {
            itemView.findViewById<ConstraintLayout>(R.id.discountPatchSection).visibility =
                View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.discountPatchSection).visibility =
                View.VISIBLE
        }

        // As in every block here, both branches set visibility, since a recycled holder still
        // carries the previous item's state.
        if (AppUtil.isNotNullOrEmpty(itemModel.discountType)) {
            itemView.findViewById<NB_TextView>(R.id.discoiuntUptoText).text =
                itemModel.discountType
            itemView.findViewById<NB_TextView>(R.id.discoiuntUptoText).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.discoiuntUptoText).visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.discount)) {
            itemView.findViewById<NB_TextView>(R.id.discountNumber).text = itemModel.discount
            itemView.findViewById<NB_TextView>(R.id.discountNumber).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.discountNumber).visibility = View.GONE
        }


        if (AppUtil.isNotNullOrEmpty(itemModel.discountText)) {
            itemView.findViewById<NB_TextView>(R.id.discountPercentText).text =
                itemModel.discountText
            itemView.findViewById<NB_TextView>(R.id.discountPercentText).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.discountPercentText).visibility = View.GONE
        }


        if (AppUtil.isNotNullOrEmpty(itemModel.title)) {
            itemView.findViewById<NB_TextView>(R.id.tv_title).visibility = View.VISIBLE
            itemView.findViewById<NB_TextView>(R.id.tv_title).text = itemModel.title
        } else {
            itemView.findViewById<NB_TextView>(R.id.tv_title).visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.merchantCashback)) {
            itemView.findViewById<NB_TextView>(R.id.tv_merchant_cashback).text =
                itemModel.merchantCashback
            itemView.findViewById<NB_TextView>(R.id.tv_merchant_cashback).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.tv_merchant_cashback).visibility = View.GONE
        }

        // The offer row shows when at least one of offerCountText and priceRangeText is non-empty.
        if (!AppUtil.isNotNullOrEmpty(itemModel.offerCountText)
            && !AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)
        ) {
            itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_offer_count).visibility = View.VISIBLE
        }

        // The divider separates two texts, so it appears only when both are present; for example,
        // offer text with no price range shows the offer text without a divider.
        if (AppUtil.isNotNullOrEmpty(itemModel.offerCountText)
            && AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)
        ) {
            itemView.findViewById<View>(R.id.dividerView).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.dividerView).visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.offerCountText)) {
            itemView.findViewById<NB_TextView>(R.id.tv_offer_count).text =
                itemModel.offerCountText
            itemView.findViewById<NB_TextView>(R.id.tv_offer_count).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.tv_offer_count).visibility = View.GONE
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.priceRangeText)) {
            itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).text =
                itemModel.priceRangeText
            itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.tv_PriceRangeText).visibility = View.GONE
        }


        // The price row is hidden only when saveAmountText, mrpPrice and priceText are all empty.
        if (!AppUtil.isNotNullOrEmpty(itemModel.saveAmountText)
            && !AppUtil.isNotNullOrEmpty(itemModel.mrpPrice)
            && !AppUtil.isNotNullOrEmpty(itemModel.priceText)
        ) {
            itemView.findViewById<RelativeLayout>(R.id.llPriceText).visibility = View.GONE
        } else {
            itemView.findViewById<RelativeLayout>(R.id.llPriceText).visibility = View.VISIBLE
        }

        if (AppUtil.isNotNullOrEmpty(itemModel.priceText)) {
            itemView.findViewById<NB_TextView>(R.id.priceText).text = itemModel.priceText
            itemView.findViewById<NB_TextView>(R.id.priceText).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.priceText).visibility = View.GONE
        }


        if (AppUtil.isNotNullOrEmpty(itemModel.mrpPrice)) {
            itemView.findViewById<NB_TextView>(R.id.mrpText).text = itemModel.mrpPrice
            itemView.findViewById<NB_TextView>(R.id.mrpText).visibility = View.VISIBLE
        } else {
            itemView.findViewById<NB_TextView>(R.id.mrpText).visibility = View.GONE
        }


        if (AppUtil.isNotNullOrEmpty(itemModel.saveAmountText)) {
            itemView.findViewById<NB_TextView>(R.id.saveAmountText).visibility = View.VISIBLE
            // saveAmount is bolded only when it occurs inside saveAmountText; otherwise the text is
            // shown plain. Only the first occurrence is bolded. For example, "Save Rs 200" with
            // "Rs 200" gives a span from 5 to 11.
            if (AppUtil.isNotNullOrEmpty(itemModel.saveAmount) && itemModel.saveAmountText.contains(itemModel.saveAmount)) {
                // Bold the saved amount inside the save text
                val str = SpannableString(itemModel.saveAmountText);
                // The contains check ensures indexOf returns a valid start, so the span stays
                // within the text; SPAN_EXCLUSIVE_INCLUSIVE means text later inserted right at the
                // span's end would also be bold.
                str.setSpan(
                    StyleSpan(Typeface.BOLD),
                    itemModel.saveAmountText.indexOf(itemModel.saveAmount),
                    itemModel.saveAmountText.indexOf(itemModel.saveAmount) + itemModel.saveAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                itemView.findViewById<NB_TextView>(R.id.saveAmountText).text = str
            } else {
                // A plain string assignment also replaces any bold span left from an earlier bind.
                itemView.findViewById<NB_TextView>(R.id.saveAmountText).text =
                    itemModel.saveAmountText
            }

        } else {
            itemView.findViewById<NB_TextView>(R.id.saveAmountText).visibility = View.GONE
        }

        // A new listener is set on every bind and replaces the old one, so a click always uses the
        // item bound last.
        itemView.findViewById<LinearLayout>(R.id.ll_layout).setOnClickListener {
            // Navigation is recorded only when a payload exists and gaNavigation is non-empty; the
            // screen name and product click are tracked on every click, before the deep link opens
            // with the same payload.
            if (itemModel.gaPayload != null && AppUtil.isNotNullOrEmpty(itemModel.gaNavigation)) {
                AppTracker.getTracker(itemView.context).setNavigation(itemModel.gaNavigation)
            }
            AppTracker.getTracker(itemView.context).setScreenName(itemModel.categoryName)
            AppTracker.getTracker(itemView.context).trackSFProductClick(itemModel)
            AppUtil.openDeepLink(itemView.context, itemModel.deepLink, itemModel.gaPayload)
        }
    }
}
