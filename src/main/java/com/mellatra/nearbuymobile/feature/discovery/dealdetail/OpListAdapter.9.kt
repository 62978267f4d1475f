package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemUdOpEventDealLayoutBinding
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.model.Image
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.addCta
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.EasyDialog

import java.text.MessageFormat
import java.util.ArrayList
import java.util.HashMap

class OpListAdapter(
    val activity: Activity,
    private val trackingObjects: GA_TrackingObjects?,
    val merchantName: String
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Cloned against the activity so the rows inflated here and the promo view get an inflater
     * bound to the activity context.
     */
    private val layoutInflater: LayoutInflater = activity.layoutInflater.cloneInContext(activity)

    private var openinghourspopup: EasyDialog? = null

    private fun setUpPostpaidBasicCardItem(opItem: OpItem, holder: BaseViewHolder, position: Int) {
        val binding = (holder as PostpaidBasicItemViewHolder).itemOpPostpaidBasicBinding!!

        binding.tvHeading.safeAssign(opItem.heading)
        binding.tvSubheading.safeAssign(opItem.subHeading)

        // A CTA with no text color is turned into a plain text CTA in a fixed blue. This writes to
        // the item itself, so later binds of the same item skip this branch.
        if (opItem.ctaResponse != null && !AppUtil.isNotNullOrEmpty(opItem.ctaResponse.textColor)) {
            opItem.ctaResponse.textColor = "#039be5"
            opItem.ctaResponse.ctaTypeEnum = "TEXT"
        }
        addCta(binding.llCta, opItem.ctaResponse, null)
    }

    private fun setUpEventCardItem(opItem: OpItem, holder: BaseViewHolder) {
        val viewHolder = holder as EventItemViewHolder
        // Cleared on every event-card bind, so the timing tap guard only skips when a popup opened
        // after this bind is still showing.
        openinghourspopup = null
        if (opItem.images != null && opItem.images.size > 0) {
            // Only the first image is shown on the card. The photo count label appears only when
            // there are two or more.
            AppUtil.getInstance().loadImageGlide(activity, opItem.images[0].url, viewHolder.itemUdOpMerchantEventBinding!!.eventImage, R.drawable.placeholder)
            if (opItem.images.size > 1) {
                viewHolder.itemUdOpMerchantEventBinding!!.imageCountText.text = MessageFormat.format(StaticStringPrefHelper.getInstance().offeringScreen!!.viewPhotos, opItem.images.size)
            }
            // Copies each URL into a new Image list that the click listener captures for the
            // full-screen viewer.
            val modelImages = ArrayList<Image>()
            for (image in opItem.images) {
                val model = Image(image.url)
                modelImages.add(model)
            }
            viewHolder.itemUdOpMerchantEventBinding!!.eventImageCard.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    val merchantImageCTA = MerchantImageCTA()
                    merchantImageCTA.clickedPosition = 2
                    merchantImageCTA.heading = MessageFormat.format(StaticStringPrefHelper.getInstance().offeringScreen!!.photosHeading, opItem.heading)
                    merchantImageCTA.subHeading = merchantName
                    merchantImageCTA.images = modelImages
                    val myIntent = Intent(activity, MerchantDetailFullImageActivity::class.java)
                    myIntent.putExtra(MerchantDetailFullImageActivity.MERCHANTCTA, merchantImageCTA)
                    activity.startActivity(myIntent)
                    activity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            })
        }
        viewHolder.itemUdOpMerchantEventBinding!!.tvHeading.text = opItem.heading
        viewHolder.itemUdOpMerchantEventBinding!!.tvDaysText.text = opItem.timingsText

        val text = opItem.subHeading + " : " + opItem.description + opItem.description
        val builder = SpannableString(text)
        // Bolds only the subHeading prefix. With subHeading "Menu", characters 0 to 4 are bold and
        // " : " and everything after stay regular.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, opItem.subHeading.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        viewHolder.itemUdOpMerchantEventBinding!!.eventSpecialText.text = builder
        // View.post queues the runnable on the view's message queue, so it runs after this bind
        // returns, not inline.
        viewHolder.itemUdOpMerchantEventBinding!!.eventSpecialText.post(SetUpEventCardItem2(viewHolder, opItem))
        // Inflated kind of a view for every item one
        val list = opItem.items
        for (i in 0 until list.size) {
            val item = opItem.items[i]
            val finalItem: OpItem = opItem.items[i]
            // Inflated with no parent and attachToRoot false. The row is added to the event
            // container by hand further down.
            val udOpDealBookTryBinding = DataBindingUtil.inflate<ItemUdOpEventDealLayoutBinding>(layoutInflater, R.layout.item_ud_op_event_deal_layout, null, false)
            udOpDealBookTryBinding.opItem = item
            if (item.image != null) {
                udOpDealBookTryBinding.cvImage.visibility = View.VISIBLE
                AppUtil.getInstance().loadImageGlide(activity, item.image.url, udOpDealBookTryBinding.ivImage, R.drawable.placeholder)
            } else {
                udOpDealBookTryBinding.cvImage.visibility = View.GONE
            }

            if (AppUtil.isNotNullOrEmpty(item.daysTextColor)) {
                // The value must be a string Color.parseColor accepts, such as "#RRGGBB". Any
                // other non-empty text makes it throw.
                udOpDealBookTryBinding.tvDaysText.setTextColor(Color.parseColor(item.daysTextColor))
            }

            val tags = item.tags
            addInnerTag(opItem, tags, udOpDealBookTryBinding.llTags, false)

            if (item.cta != null) {
                if (AppUtil.isNotNullOrEmpty(item.cta.bgColor)) {
                    // mutate() gives this row its own drawable state, so the color filter does not
                    // tint other views sharing the same background resource.
                    val d1 = udOpDealBookTryBinding.llCTA1.background.mutate()
                    // SRC mode replaces the background's own color with the CTA color.
                    d1.setColorFilter(Color.parseColor(item.cta.bgColor), PorterDuff.Mode.SRC)
                    udOpDealBookTryBinding.llCTA1.background = d1
                }
                if (AppUtil.isNotNullOrEmpty(item.cta.textColor)) {
                    udOpDealBookTryBinding.tvCta.setTextColor(Color.parseColor(item.cta.textColor))
                    udOpDealBookTryBinding.tvSold.setTextColor(Color.parseColor(item.cta.textColor))
                }
                // The sold label margins are only adjusted for items whose status is INACTIVE, in
                // any letter case.
                if (AppUtil.isNotNullOrEmpty(item.status) && item.status.equals("INACTIVE", ignoreCase = true)) {
                    val params = udOpDealBookTryBinding.tvSold.layoutParams as RelativeLayout.LayoutParams
                    // 15dp converted to pixels for this screen's density.
                    val margin = AppUtil.dpToPx(15f, activity.resources)
                    val bottomMargin = if (udOpDealBookTryBinding.llTags.visibility + margin == 0) udOpDealBookTryBinding.llTags.measuredHeight else 0
                    params.setMargins(margin, bottomMargin, margin, margin)
                    udOpDealBookTryBinding.tvSold.layoutParams = params
                }
            }

            udOpDealBookTryBinding.tvMenuCta.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    val myIntent = Intent(activity, MenuShowActivity::class.java)
                    myIntent.putExtra("menucta", finalItem.cta1)
                    myIntent.putExtra("merchantName", merchantName)
                    activity.startActivity(myIntent)
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
                }
            })

            udOpDealBookTryBinding.llTiming.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    // Does nothing when there are no opening hours, or when a popup is already
                    // showing, so repeated taps never stack dialogs.
                    if (item.timings == null || item.timings.openingHours == null || item.timings.openingHours.size <= 0 || openinghourspopup != null && openinghourspopup!!.dialog.isShowing) {
                        return
                    }
                    showOpeningHoursPopup(item.timings.openingHours, udOpDealBookTryBinding.ivTiming)
                }
            })

            udOpDealBookTryBinding.tvDetailCta.setOnClickListener(object : android.view.View.OnClickListener {
                override fun onClick(v: android.view.View) {
                    val myIntent = Intent(activity, MerchantDescriptionActivity::class.java)
                    myIntent.putExtra("know_more_description", finalItem.details)
                    myIntent.putExtra("merchantName", merchantName)
                    activity.startActivity(myIntent)
                }
            })

            (udOpDealBookTryBinding.root as CardView).run {
                radius = 0f
                cardElevation = 0f
                setContentPadding(0, 0, 0, 0)
                useCompatPadding = false
                udOpDealBookTryBinding.rlBottom.setBackgroundDrawable(null)
                udOpDealBookTryBinding.rlBottom.setBackgroundColor(activity.resources.getColor(R.color.light_cloud_grey))
                viewHolder.itemUdOpMerchantEventBinding!!.llContainerEvents.addView(udOpDealBookTryBinding.root)
            }
        }
    }

    private fun setSfSection(baseViewHolder: BaseViewHolder, opItem: OpItem) {
        val holder = baseViewHolder as OmnipresentPromoHolder
        // Set before setData so the promo view is built without side margins.
        opItem.omnipresentPromoModel.noSideMargin = true
        holder.omnipresentPromos.setData(activity, opItem.omnipresentPromoModel, layoutInflater, null, object : OmnipresentPromosView.TrackOmnipresentImpression {
            override fun trackImpression(model: ItemModel) {
                trackSfImpression(model, activity, trackingObjects)
            }
        }, null)
    }

    private fun setSfItemSection(holder: BaseViewHolder, opItem: OpItem, position: Int) {
        (holder as SFItemViewHolder).setData(opItem.sfItem, position, activity, trackingObjects)
    }

    /**
     * Returns a new map, so callers can change it without touching the payload. A null item,
     * payload or map gives an empty map.
     */
    private fun getCdHitMapWithoutCategory(item: OpItem?): HashMap<Int, String> {
        val cdHitMap = HashMap<Int, String>()
        cdHitMap.putAll (item?.gaPayload?.gaHitCdMap ?: HashMap())
        return cdHitMap
    }
}
