package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2Binding
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

/**
 * Binds Merchants into unified merchant cards and keeps favourite states reported through
 * FavUnFavEvent, keyed by merchant id.
 */
class MerchantListAdapter(val context: Context) : RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>(), ImpressionTrackListener{

    /**
     * Keyed by merchantId. An entry here takes precedence over the merchant's own isFav when the
     * card is bound.
     */
    private var favDeals = hashMapOf<String, Event.FavUnFavEvent>()

    /**
     * The !! uses in the bind code require this view to be inflated from a data binding layout, so
     * that bind() returns a binding.
     */
    private inner class UdListCardV2Holder(itemView: View): BaseViewHolder(itemView) {
        var udListCardV2Binding: UnifiedMerchantV2Binding? = DataBindingUtil.bind(itemView)
    }

    open inner class BaseViewHolder(itemView: View):RecyclerHolder(itemView)

    /**
     * A null merchant changes nothing, so a recycled holder keeps whatever it showed before. Each
     * field below sets both VISIBLE and GONE because holders are reused and would otherwise keep
     * the previous merchant's state.
     */
    private fun setUdMerchantCardV2Data(udListCardHolder: UdListCardV2Holder, merchant: Merchants?, pos: Int) {
        merchant?.let {
            AppUtil.getInstance().loadImageGlide(context, merchant.image?.url, udListCardHolder.udListCardV2Binding!!.ivImage, R.drawable.placeholder)

            KotlinUtils.setupSponsoredTo(merchant.sponsoredTag, udListCardHolder.udListCardV2Binding?.sponspredTag)

            if (AppUtil.isNotNullOrEmpty(merchant.offerText)) {
                udListCardHolder.udListCardV2Binding!!.tvOffTag.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvOffTag.text = merchant.offerText
                // Raises the tag above the siblings it overlaps in its parent.
                udListCardHolder.udListCardV2Binding!!.tvOffTag.bringToFront()
            } else {
                udListCardHolder.udListCardV2Binding!!.tvOffTag.visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(merchant.merchantName)){
                udListCardHolder.udListCardV2Binding!!.tvMerchantName.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvMerchantName.text = merchant.merchantName
            } else {
                udListCardHolder.udListCardV2Binding!!.tvMerchantName.visibility = View.GONE
            }

            if (merchant.rating != null) {
                udListCardHolder.udListCardV2Binding!!.ratingView.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.ratingView.setRatingData(merchant.rating, false)
            } else {
                udListCardHolder.udListCardV2Binding!!.ratingView.visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(merchant.ratingCountText)) {
                udListCardHolder.udListCardV2Binding!!.tvRatingCount.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvRatingCount.text = merchant.ratingCountText
            } else {
                udListCardHolder.udListCardV2Binding!!.tvRatingCount.visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(merchant.distance)) {
                udListCardHolder.udListCardV2Binding!!.tvDistance.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvDistance.text = merchant.distance
            } else {
                udListCardHolder.udListCardV2Binding!!.tvDistance.visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(merchant.locationText)) {
                udListCardHolder.udListCardV2Binding!!.tvDistanceText.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvDistanceText.text = merchant.locationText
            } else {
                udListCardHolder.udListCardV2Binding!!.tvDistanceText.visibility = View.GONE
            }

            // The separator appears only when both distance and location text are shown. With only
            // one of them, it stays hidden.
            if (AppUtil.isNotNullOrEmpty(merchant.distance) && AppUtil.isNotNullOrEmpty(merchant.locationText)) {
                udListCardHolder.udListCardV2Binding!!.tvHypen.visibility = View.VISIBLE
            } else {
                udListCardHolder.udListCardV2Binding!!.tvHypen.visibility = View.GONE
            }

            if (merchant.offerings != null && merchant.offerings!!.size > 0) {
                udListCardHolder.udListCardV2Binding!!.llOfferings.visibility = View.VISIBLE
                // Clears offering views from an earlier bind of this recycled holder. Without
                // this, offerings would pile up on each rebind.
                udListCardHolder.udListCardV2Binding!!.llOfferings.removeAllViews()
                var i = 0
                for (offering in merchant.offerings!!) {
                    // The last flag is true only for the final offering. For example, with 3
                    // offerings only index 2 passes true.
                    udListCardHolder.udListCardV2Binding!!.llOfferings.addView(getOfferingView(merchant, offering, i == merchant.offerings!!.size - 1))
                    i++
                }
            } else {
                udListCardHolder.udListCardV2Binding!!.llOfferings.visibility = View.GONE
            }

            if (merchant.offerDetails != null) {
                udListCardHolder.udListCardV2Binding!!.tvOfferDetails.visibility = View.VISIBLE

                KotlinUtils.safeAssignObject(
                    udListCardHolder.udListCardV2Binding!!.tvOfferDetails,
                    merchant.offerDetails!!.titleObj, null, false
                )

                // The listener is replaced on every bind, so a reused holder opens details for the
                // merchant it currently shows.
                udListCardHolder.udListCardV2Binding!!.tvOfferDetails.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        AppTracker.getTracker(context).trackEvent("home services", "view details", null, null, null, false)
                        val intent = Intent(context, MerchantDescriptionActivity::class.java)
                        intent.putExtra("know_more_description", merchant.offerDetails!!.details)
                        intent.putExtra("merchantName", merchant.merchantName)
                        // The adapter's context must be a MerchantListActivity. Otherwise the cast
                        // that follows throws a ClassCastException.
                        context.startActivity(intent)
                        (context as MerchantListActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
                    }
                })
            } else {
                udListCardHolder.udListCardV2Binding!!.tvOfferDetails.visibility = View.GONE
            }

            if (merchant.primaryCta != null && AppUtil.isNotNullOrEmpty(merchant.primaryCta!!.title)) {
                udListCardHolder.udListCardV2Binding!!.llPrimaryCta.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvPrimaryCta.text = merchant.primaryCta!!.title
                var icon = merchant.primaryCta!!.icon
                KotlinUtils.setIcon(icon, udListCardHolder.udListCardV2Binding!!.iconPrimaryCta, true)

                if (AppUtil.isNotNullOrEmpty(merchant.primaryCta!!.textColor)) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, such as a name it doesn't know or a malformed hex value.
                    udListCardHolder.udListCardV2Binding!!.tvPrimaryCta.setTextColor(Color.parseColor(merchant.primaryCta!!.textColor))
                }

                udListCardHolder.udListCardV2Binding!!.llPrimaryCta.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        AppTracker.getTracker(context).trackEvent("home services", "free cancellation tapped", null, null, null, false)
                        // Requires the context to be an Activity.
                        KotlinUtils.onKnowMoreClick(context as Activity, merchant.primaryCta, null, null)
                    }
                })
            } else {
                udListCardHolder.udListCardV2Binding!!.llPrimaryCta.visibility = View.GONE
            }

            // With hideFooter set, no favourite click listener is attached during this bind.
            if (merchant.hideFooter) {
                udListCardHolder.udListCardV2Binding!!.viewFooter.visibility = View.GONE
                udListCardHolder.udListCardV2Binding!!.favLayout.visibility = View.GONE
                udListCardHolder.udListCardV2Binding!!.tvBoughtCount.visibility = View.GONE
            } else {
                if (AppUtil.isNotNullOrEmpty(merchant.soldQuantityMessage)) {
                    udListCardHolder.udListCardV2Binding!!.tvBoughtCount.visibility = View.VISIBLE
                    udListCardHolder.udListCardV2Binding!!.tvBoughtCount.text = merchant.soldQuantityMessage
                } else {
                    udListCardHolder.udListCardV2Binding!!.tvBoughtCount.visibility = View.GONE
                }

                // A favourite event received for this merchant overrides the isFav value that came
                // with the list data.
                if (favDeals.isNotEmpty() && favDeals.containsKey(merchant.merchantId)) {
                    val event = favDeals.get(merchant.merchantId)
                    val favCount = if (event!!.favCount > merchant.favCount) event!!.favCount else merchant.favCount
                    if (event!!.isFav) {
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.visibility = View.VISIBLE
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.setText("Added to favourites")
                    } else {
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.visibility = View.VISIBLE
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.setText("Add to favourites")
                    }
                    udListCardHolder.udListCardV2Binding!!.ivFav.isSelected = event!!.isFav
                } else {
                    if (merchant.isFav) {
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.visibility = View.VISIBLE
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.setText("Added to favourites")
                    } else {
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.visibility = View.VISIBLE
                        udListCardHolder.udListCardV2Binding!!.tvAddFav.text = "Add to favourites"
                    }
                    udListCardHolder.udListCardV2Binding!!.ivFav.isSelected = merchant.isFav
                }

                udListCardHolder.udListCardV2Binding!!.favLayout.isEnabled = true
                udListCardHolder.udListCardV2Binding!!.favLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // pos is the adapter position captured at bind time, not looked up at
                        // click time.
                        markMerchantFav(udListCardHolder, merchant, pos)
                    }

                })

                udListCardHolder.udListCardV2Binding!!.viewFooter.setOnClickListener(null)
            }

            udListCardHolder.udListCardV2Binding!!.merchantCardContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    handleClick(merchant)
                }
            })

        }
    }

}
