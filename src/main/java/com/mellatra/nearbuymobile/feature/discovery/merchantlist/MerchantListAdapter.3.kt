package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBinding
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

class MerchantListAdapter : RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>(), ImpressionTrackListener {
    private var context: Context? = null
    private var favDeals: HashMap<String, Event.FavUnFavEvent>? = null

    open inner class BaseViewHolder(view: View?) : RecyclerHolder(view)

    private inner class UdListCardHolder(itemView: View?) : BaseViewHolder(itemView) {
        var udMerchantListCardBinding: UdMerchantListCardBinding? = DataBindingUtil.bind(itemView!!)
    }

    /**
     * Binds one merchant onto a recycled card, and every section is shown or hidden each time. A
     * null merchant leaves the holder unchanged.
     */
    private fun setUdMerchantCardData(udListCardHolder: UdListCardHolder, merchant: Merchants?, pos: Int) {
        if (merchant == null) return
        udListCardHolder.udMerchantListCardBinding!!.merchant = merchant
        AppUtil.getInstance().loadImageGlide(context, merchant.image?.url, udListCardHolder.udMerchantListCardBinding!!.ivImage, R.drawable.placeholder)

        if (merchant.offerings != null && merchant.offerings!!.size > 0) {
            udListCardHolder.udMerchantListCardBinding!!.llOfferings.visibility = View.VISIBLE
            // A recycled holder still holds the previous merchant's offering rows, so clear them
            // before adding this merchant's, or the rows pile up.
            udListCardHolder.udMerchantListCardBinding!!.llOfferings.removeAllViews()
            for (offering in merchant.offerings!!) {
                // With a null root the row's XML layout params are dropped, and addView gives it
                // the container's defaults.
                val offeringsView = LayoutInflater.from(context).inflate(R.layout.offering_list_item, null)
                val tvNormalText = offeringsView.findViewById<View>(R.id.tv_normalText) as NB_TextView
                val tv_firsthighLightedText = offeringsView.findViewById<View>(R.id.tv_firsthighLightedText) as NB_TextView
                val tv_highLightedText = offeringsView.findViewById<View>(R.id.tv_highLightedText) as NB_TextView
                if (AppUtil.isNotNullOrEmpty(offering.title)) {
                    tvNormalText.visibility = View.VISIBLE
                    tvNormalText.text = offering.title
                } else {
                    tvNormalText.visibility = View.GONE
                }
                if (AppUtil.isNotNullOrEmpty(offering.startingHighlightedText)) {
                    tv_firsthighLightedText.text = offering.startingHighlightedText
                    tv_firsthighLightedText.visibility = View.VISIBLE
                } else {
                    tv_firsthighLightedText.visibility = View.GONE
                }
                if (AppUtil.isNotNullOrEmpty(offering.highlightedText)) {
                    tv_highLightedText.text = offering.highlightedText
                    tv_highLightedText.visibility = View.VISIBLE
                } else {
                    tv_highLightedText.visibility = View.GONE
                }
                val tvOfferigType = offeringsView.findViewById<View>(R.id.tv_offeringType) as NB_TextView
                if (AppUtil.isNotNullOrEmpty(offering.type)) {
                    tvOfferigType.visibility = View.VISIBLE
                    tvOfferigType.text = offering.type
                } else {
                    // INVISIBLE rather than GONE, so the empty type label still takes up its space
                    // in the row.
                    tvOfferigType.visibility = View.INVISIBLE
                }
                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on a string it cannot parse. White is the fallback when
                // no colour is given.
                if (AppUtil.isNotNullOrEmpty(offering.textColor)) tvOfferigType.setTextColor(Color.parseColor(offering.textColor)) else tvOfferigType.setTextColor(context!!.resources.getColor(R.color.white))
                if (AppUtil.isNotNullOrEmpty(offering.bgColor)) {
                    // mutate() gives this view its own copy of the background drawable, so the
                    // colour filter does not tint other views that share the same drawable state.
                    // SRC mode replaces the drawable's pixels with the parsed colour.
                    tvOfferigType.background.mutate().setColorFilter(Color.parseColor(offering.bgColor), PorterDuff.Mode.SRC)
                }
                udListCardHolder.udMerchantListCardBinding!!.llOfferings.addView(offeringsView)
            }
        } else {
            // A null or empty list hides the container, because a recycled card may still show it
            // from an earlier bind.
            udListCardHolder.udMerchantListCardBinding!!.llOfferings.visibility = View.GONE
        }

        if (merchant.merchantInfo != null && merchant.merchantInfo!!.size > 0) {
            udListCardHolder.udMerchantListCardBinding!!.llCuisine.visibility = View.VISIBLE
            // Cleared for the same reason as the offerings, since a recycled holder keeps its old
            // rows.
            udListCardHolder.udMerchantListCardBinding!!.llCuisine.removeAllViews()
            for (info in merchant.merchantInfo!!) {
                val storeInfo = LayoutInflater.from(context).inflate(R.layout.head_discrip_layout_item, null)
                (storeInfo.findViewById<View>(R.id.heading) as NB_TextView).text = info.heading
                // The hyphen shows only when a heading is present.
                if (AppUtil.isNotNullOrEmpty(info.heading)) {
                    storeInfo.findViewById<View>(R.id.tvHypen).visibility = View.VISIBLE
                } else {
                    storeInfo.findViewById<View>(R.id.tvHypen).visibility = View.GONE
                }
                (storeInfo.findViewById<View>(R.id.description) as NB_TextView).text = info.description
                udListCardHolder.udMerchantListCardBinding!!.llCuisine.addView(storeInfo)
            }
        } else {
            udListCardHolder.udMerchantListCardBinding!!.llCuisine.visibility = View.GONE
        }

        if (merchant.rating != null) {
            udListCardHolder.udMerchantListCardBinding!!.llRating.visibility = View.VISIBLE
            udListCardHolder.udMerchantListCardBinding!!.ratingView.setRatingData(merchant.rating, false)
        } else {
            udListCardHolder.udMerchantListCardBinding!!.llRating.visibility = View.GONE
        }

        // Favourite state: a recorded fav/unfav event for this merchant takes precedence over its own flag
        if (!favDeals!!.isEmpty() && favDeals!!.containsKey(merchant.merchantId)) {
            val favUnfavEvent = favDeals!![merchant.merchantId]!!
            // The count is the larger of the merchant's and the event's, so merchant 4 and event 5
            // give 5.
            var favCount = merchant.favCount
            if (favUnfavEvent.favCount > favCount) {
                favCount = favUnfavEvent.favCount
            }
            // The recorded event's isFav decides the label and icon, and the merchant's own isFav
            // is ignored here.
            if (favUnfavEvent.isFav) {
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.text = "Added to favourites"
            } else {
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.text = "Add to favourites"
            }
            udListCardHolder.udMerchantListCardBinding!!.ivFav.isSelected = favUnfavEvent.isFav
        } else {
            if (merchant.isFav) {
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.text = "Added to favourites"
            } else {
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.text = "Add to favourites"
            }
            udListCardHolder.udMerchantListCardBinding!!.ivFav.isSelected = merchant.isFav
        }
        // Listeners are replaced on each bind, so a click always refers to the merchant bound
        // last.
        udListCardHolder.udMerchantListCardBinding!!.merchantCardContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                handleClick(merchant)
            }
        })

        // Re-enabled on every bind, so a recycled holder does not carry over an earlier disabled
        // state.
        udListCardHolder.udMerchantListCardBinding!!.layoutFav.isEnabled = true
        udListCardHolder.udMerchantListCardBinding!!.layoutFav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The pos captured here is the position at bind time.
                markMerchantFav(udListCardHolder, merchant, pos)
            }
        })
    }
}
