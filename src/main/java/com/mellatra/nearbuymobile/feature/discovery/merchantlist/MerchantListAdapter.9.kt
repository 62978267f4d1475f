package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.bindFeedCard
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.setIcon
import com.mellatra.nearbuymobile.util.setupSponsoredTo
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

class MerchantListAdapter
    @JvmOverloads
    constructor(supportedTypes: HashSet<Int>? = null) :
    RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>(supportedTypes), ImpressionTrackListener {
    // These lateinit fields must be assigned before the first bind, or reading them throws
    // UninitializedPropertyAccessException; favDeals is read on every UdListV5Holder bind that
    // shows the footer.
    internal lateinit var context: Context
    private lateinit var deeplinkParams: HashMap<String, String>
    private lateinit var favDeals: HashMap<String, Event.FavUnFavEvent>
    private lateinit var zoomInZoomOut: Animation

    private inner class FeedHolder(itemView: View) : BaseViewHolder(itemView) {
        fun setData(merchant: Merchants?, position: Int, deeplinkParams: HashMap<String, String>?) {
            val data = merchant?.feedData
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            // Margins are set again on every bind: 15dp left and right, no top margin, and 10dp at
            // the bottom.
            layoutParams.setMargins(toPx(15f, context).toInt(), 0, toPx(15f, context).toInt(), toPx(10f, context).toInt())
            // The context must be an Activity here, or this cast throws ClassCastException.
            bindFeedCard(data, itemView, getScreenWidth(), context as Activity, true, null, zoomInZoomOut)
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)

    inner class UdListV5Holder(itemView: View) : BaseViewHolder(itemView) {
        fun setData(
            merchant: Merchants?,
            position: Int,
            deeplinkParams: HashMap<String, String>?,
        ) {
            // A null merchant binds nothing, so the views keep whatever an earlier bind set on
            // this holder.
            merchant?.let { merchantData ->
                setupSponsoredTo(merchantData.sponsoredTag, itemView.findViewById(R.id.sponspredTagV5))

                // Each field below sets both VISIBLE and GONE, so a recycled holder shows no value
                // left over from another merchant.
                if (merchantData.image != null && merchantData.image.url != null) {
                    itemView.findViewById<CardView>(R.id.cvImageV5)?.visibility = View.VISIBLE
                    AppUtil.getInstance().loadImageGlide(context, merchantData.image.url, itemView.findViewById(R.id.ivImage), R.drawable.placeholder)
                } else {
                    itemView.findViewById<CardView>(R.id.cvImageV5)?.visibility = View.GONE
                }

                // Set Offer Tag First
                if (AppUtil.isNotNullOrEmpty(merchantData.offerText)) {
                    itemView.findViewById<NB_TextView>(R.id.tvOffTag).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvOffTag).text = merchantData.offerText
                    // This raises the tag above its siblings in drawing order, so views that
                    // overlap it do not hide it.
                    itemView.findViewById<NB_TextView>(R.id.tvOffTag).bringToFront()
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvOffTag).visibility = View.GONE
                }

                // Set Vendor Name
                if (AppUtil.isNotNullOrEmpty(merchantData.merchantName)) {
                    itemView.findViewById<NB_TextView>(R.id.tvMerchantName).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvMerchantName).text = merchantData.merchantName
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvMerchantName).visibility = View.GONE
                }

                // Set Rating
                if (merchantData.rating != null) {
                    itemView.findViewById<RatingView>(R.id.ratingViewV5).visibility = View.VISIBLE
                    itemView.findViewById<RatingView>(R.id.ratingViewV5).setRatingData(merchantData.rating, false)
                } else {
                    itemView.findViewById<RatingView>(R.id.ratingViewV5).visibility = View.GONE
                }

                // Set Rating Count Text
                if (AppUtil.isNotNullOrEmpty(merchantData.ratingCountText)) {
                    itemView.findViewById<NB_TextView>(R.id.tvRatingCount).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvRatingCount).text = merchantData.ratingCountText
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvRatingCount).visibility = View.GONE
                }

                // Set Distance
                if (AppUtil.isNotNullOrEmpty(merchantData.distance)) {
                    itemView.findViewById<NB_TextView>(R.id.tvDistance).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvDistance).text = merchantData.distance;
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvDistance).visibility = View.GONE
                }

                // Set Location Text
                if (AppUtil.isNotNullOrEmpty(merchantData.locationText)) {
                    itemView.findViewById<NB_TextView>(R.id.tvDistanceText).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvDistanceText).text = merchantData.locationText
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvDistanceText).visibility = View.GONE
                }

                // Show Hypen if Both Distance & Location Text are Not Null or Empty
                if (AppUtil.isNotNullOrEmpty(merchantData.distance) && AppUtil.isNotNullOrEmpty(merchantData.locationText)) {
                    itemView.findViewById<NB_TextView>(R.id.tvHypen).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvHypen).visibility = View.GONE
                }

                // Set Offerings
                if (merchantData.offerings != null && merchantData.offerings.size > 0) {
                    itemView.findViewById<LinearLayout>(R.id.llOfferings).visibility = View.VISIBLE
                    // Old offering views are cleared first; without this, a recycled holder would
                    // add rows on top of those from earlier binds.
                    itemView.findViewById<LinearLayout>(R.id.llOfferings).removeAllViews()
                    // The index marks the last offering. With 3 offerings, only index 2 is passed
                    // true.
                    var index = 0
                    for (offering in merchantData.offerings) {
                        // Only "HOME_SERVICE" gets the home-service view. Every other type,
                        // including null, falls through to the generic offering view.
                        when (offering.offeringType) {
                            "HOME_SERVICE" -> {
                                itemView.findViewById<LinearLayout>(R.id.llOfferings).addView(
                                    getHomeServicesOfferingView(merchantData, offering, index == merchantData.offerings.size - 1),
                                )
                            }

                            else -> {
                                itemView.findViewById<LinearLayout>(R.id.llOfferings).addView(
                                    getOfferingView(merchantData, offering, index == merchantData.offerings.size - 1),
                                )
                            }
                        }

                        index++
                    }
                } else {
                    itemView.findViewById<LinearLayout>(R.id.llOfferings).visibility = View.GONE
                }

                // Set Offer Details
                if (merchantData.offerDetails != null) {
                    itemView.findViewById<NB_TextView>(R.id.tvOfferDetailsV5).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvOfferDetailsV5).safeAssignObject(merchantData.offerDetails.titleObj, null)
                    itemView.findViewById<NB_TextView>(R.id.tvOfferDetailsV5).setOnClickListener(OfferDetailsClickListener(this, merchantData))
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvOfferDetailsV5).visibility = View.GONE
                }

                // Set Cancellation CTA
                if (merchantData.cancellationCta != null && AppUtil.isNotNullOrEmpty(merchantData.cancellationCta.title)) {
                    // The cast uses as?, so a parent that is not a ConstraintLayout skips the
                    // margin. Any exception is only printed, and the CTA is still bound.
                    try {
                        (itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5)?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtil.dpToPx(10F, context.resources)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvPrimaryCtaV5).text = merchantData.cancellationCta.title
                    val icon = merchantData.cancellationCta.icon
                    setIcon(icon, itemView.findViewById(R.id.iconPrimaryCtaV5), true)
                    if (AppUtil.isNotNullOrEmpty(merchantData.cancellationCta.textColor)) {
                        // Color.parseColor throws IllegalArgumentException for strings it cannot
                        // parse, so textColor must be a valid color string such as "#RRGGBB". An
                        // empty value leaves the current text color as it is.
                        itemView.findViewById<NB_TextView>(R.id.tvPrimaryCtaV5).setTextColor(Color.parseColor(merchantData.cancellationCta.textColor))
                    }

                    itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5).setOnClickListener(CtaClickListener(this, merchantData))
                } else {
                    itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5).visibility = View.GONE
                }

                // Set MRP
                itemView.findViewById<NB_TextView>(R.id.tvMrpV5)?.let {
                    it.safeAssignObject(merchantData.mrpText)
                }

                // Set MSP
                itemView.findViewById<NB_TextView>(R.id.tvMspV5)?.let {
                    it.safeAssignObject(merchantData.mspText)
                }

                // Set Discount Text
                itemView.findViewById<NB_TextView>(R.id.tvDiscountV5)?.let {
                    it.safeAssignObject(merchantData.discountedText)
                }

                // With hideFooter set, the favourite layout is hidden and no favourite listener is
                // attached on this bind.
                if (merchantData.hideFooter) {
                    itemView.findViewById<View>(R.id.viewFooter).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.fav_layout).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_bought_count).visibility = View.GONE
                } else {
                    // sold Quantity
                    if (AppUtil.isNotNullOrEmpty(merchantData.soldQuantityMessage)) {
                        itemView.findViewById<TextView>(R.id.tv_bought_count).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tv_bought_count).text = merchantData.soldQuantityMessage
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_bought_count).visibility = View.GONE
                    }

                    // favorite Icon update
                    if (!favDeals.isEmpty() && favDeals.containsKey(merchantData.merchantId)) {
                        // containsKey was checked just above; the !! still throws if the key maps
                        // to a null value.
                        val ev = favDeals[merchantData.merchantId]!!
                        if (ev.favCount > merchantData.favCount) ev.favCount else merchantData.favCount
                        if (ev.isFav) {
                            itemView.findViewById<TextView>(R.id.tv_add_fav).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_add_fav).text = "Added to favourites"
                        } else {
                            itemView.findViewById<TextView>(R.id.tv_add_fav).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_add_fav).text = "Add to favourites"
                        }
                        // The selected state drives the icon, and it follows the same source as
                        // the label above.
                        itemView.findViewById<ImageView>(R.id.iv_fav).isSelected = ev.isFav
                    } else {
                        if (merchantData.isFav) {
                            itemView.findViewById<TextView>(R.id.tv_add_fav).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_add_fav).text = "Added to favourites"
                        } else {
                            itemView.findViewById<TextView>(R.id.tv_add_fav).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_add_fav).text = "Add to favourites"
                        }
                        itemView.findViewById<ImageView>(R.id.iv_fav).isSelected = merchantData.isFav
                    }

                    itemView.findViewById<LinearLayout>(R.id.fav_layout).isEnabled = true
                    // The position is captured at bind time, so the listener keeps this value
                    // until the holder is bound again.
                    itemView.findViewById<LinearLayout>(R.id.fav_layout).setOnClickListener(FavClickListener(this, merchantData, position))
                    // Removing the listener stops a listener from an earlier bind from handling
                    // taps on the footer.
                    itemView.findViewById<View>(R.id.viewFooter).setOnClickListener(null)
                }

                // The whole card is clickable; the nested views with their own listeners above
                // handle their own taps.
                itemView.findViewById<ConstraintLayout>(R.id.merchant_card_container).setOnClickListener(
                    CardClickListener(this, merchantData),
                )
            }
        }
    }
}
