package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryOffers
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.Currency
import com.mellatra.nearbuymobile.model.DealOption
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

// Adapter for the merchant list: builds the offering rows of each merchant
// and reports impressions for tracking.
class MerchantListAdapter(
    private val context: Context,
    MerchantList: Array<Merchants?>,
    MOLLayout: Boolean,
    deeplinkParams: HashMap<String, String>,
    outerRecyclerView: RecyclerView,
    eventName: String?,
    searchType: String?,
) : RecyclerAdapter<Merchants?, MerchantListAdapter.BaseViewHolder?>(
    convertToList(
        MerchantList
    ) as MutableList<Merchants?>?
), ImpressionTrackListener {
    private val searchTypeCat: String
    private val filterGAPayload: HashMap<Int, String>
    /**
     * The width is read once, on first access, and cached for the adapter's lifetime. Later
     * display changes are not reflected.
     */
    private val screenWidthLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        context.resources.displayMetrics.widthPixels
    }
    val screenWidth: Int get() = screenWidthLazy.value

    private val trackingObjects: GA_TrackingObjects
    var layoutInflater: LayoutInflater? = null
    private val deeplinkParams: HashMap<String, String> = deeplinkParams
    // =========================================================================
    // Offering views
    // =========================================================================
    private fun getOfferingView(
        merchants: Merchants, offeringModel: MLPSection,
        isLastItem: Boolean,
    ): View {
        // Inflating with a null parent drops the layout params from the root of item_mol. The
        // caller decides how the row is attached.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_mol, null)

        val viewDivider = view.findViewById<View>(R.id.viewDivider)
        if (isLastItem) {
            viewDivider.visibility = View.GONE
        }
        val shimOfferingType = view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)
        // The shimmer is reset to the disabled effect first, so a row only shimmers when its CTA
        // has shimmerEnabled and a bgColor.
        shimOfferingType.setShimmer(AppUtil.getDisableListingShimmerEffect(context))
        shimOfferingType.clearAnimation()
        val tvEndTime = view.findViewById<NB_TextView>(R.id.tv_expiry_text)
        val svHoldPeriod =
            view.findViewById<NB_TextView>(R.id.deliveryStatusText)
        val tvOfferingType = view.findViewById<NB_TextView>(R.id.tv_offeringType)
        val cvCta = view.findViewById<CardView>(R.id.cv_cta)
        val cta = offeringModel.cta
        if (offeringModel.expireTime != null) {
            tvEndTime.show()
            tvEndTime.text = offeringModel.expireTime
        } else {
            tvEndTime.hide()
        }
        svHoldPeriod.applyTo(offeringModel.deliveryStatusText)
        if (cta != null && AppUtil.isNotNullOrEmpty(cta.title)) {
            cvCta.visibility = View.VISIBLE
            tvOfferingType.text = cta.title
            if (AppUtil.isNotNullOrEmpty(cta.bgColor)) {
                if (cta.shimmerEnabled) {
                    shimOfferingType.setShimmer(AppUtil.getListingShimmerEffect(context))
                    shimOfferingType.startShimmer()
                }
                (tvOfferingType.background.mutate() as GradientDrawable).setColor(
                    Color.parseColor(
                        if (cta.bgColor?.length != 7) {
                            // A bgColor whose length is not 7, such as an 8-digit "#AARRGGBB"
                            // value, is logged and replaced by "#FFA500". Only the length is
                            // checked here, so a 7-character string that is not a valid color
                            // still makes parseColor throw IllegalArgumentException.
                            Log.d("Error", "Wrong color - " + cta.bgColor)
                            "#FFA500"
                        } else cta.bgColor
                    )
                )
            }
            if (AppUtil.isNotNullOrEmpty(cta.textColor)) {
                // Unlike bgColor, textColor has no length fallback. Any non-empty string that
                // parseColor cannot read throws IllegalArgumentException.
                tvOfferingType.setTextColor(Color.parseColor(cta.textColor))
            }
            // The whole row is clickable, but nothing happens when cta.deepLink is null.
            view.setOnClickListener {
                cta.deepLink?.let { deepLink ->
                    if (deepLink.startsWith("tel://")) {
                        AppUtil.openDeepLink(context, deepLink)
                        AppTracker.getTracker(context).trackEvent(
                            "Call",
                            "Call", null, null,
                            mapOf(84 to merchants.merchantId), false
                        )
                    } else {
                        handleMolClick(merchants, offeringModel, cta.deepLink)
                    }
                }
            }
        } else {
            cvCta.visibility = View.GONE
        }
        val tvOfferingTitle = view.findViewById<NB_TextView>(R.id.mol_header)
        if (AppUtil.isNotNullOrEmpty(offeringModel.title)) {
            tvOfferingTitle.visibility = View.VISIBLE
            tvOfferingTitle.text = offeringModel.title
        } else {
            tvOfferingTitle.visibility = View.GONE
        }
        // An empty titleTextColor falls back to R.color.black_n. A non-empty value must be a color
        // string that parseColor accepts.
        tvOfferingTitle.setTextColor(
            if (AppUtil.isNotNullOrEmpty(offeringModel.titleTextColor)) Color.parseColor(
                offeringModel.titleTextColor
            ) else context.resources.getColor(R.color.black_n)
        )
        val flPriceTags = view.findViewById<FlexboxLayout>(R.id.ll_price_tags)
        if (offeringModel.tags != null && offeringModel.tags.size > 0) {
            flPriceTags.visibility = View.VISIBLE
            addTags(flPriceTags, offeringModel.tags)
        } else {
            flPriceTags.visibility = View.GONE
        }
        val llMerchantInfo = view.findViewById<LinearLayout>(R.id.llMerchantInfo)
        if (offeringModel.merchantInfo != null && offeringModel.merchantInfo.size > 0) {
            llMerchantInfo.visibility = View.VISIBLE
            // Existing children are removed first, so only one row per merchantInfo entry is
            // shown.
            llMerchantInfo.removeAllViews()
            for (model in offeringModel.merchantInfo) {
                val view1 = LayoutInflater.from(context)
                    .inflate(R.layout.head_discrip_layout_item, null)
                val tvMerchantInfoTitle = view1.findViewById<NB_TextView>(R.id.tvMerchantInfoTitle)
                tvMerchantInfoTitle.text = model.heading
                val dashView = view1.findViewById<View>(R.id.tvHypen)
                // The dash separator is shown only when the entry has a heading.
                if (AppUtil.isNotNullOrEmpty(model.heading)) {
                    dashView.visibility = View.VISIBLE
                } else {
                    dashView.visibility = View.GONE
                }
                val tvMerchantInfoDescription =
                    view1.findViewById<NB_TextView>(R.id.tvMerchantInfoDescription)
                tvMerchantInfoDescription.text = model.description
                llMerchantInfo.addView(view1)
            }
        } else {
            llMerchantInfo.visibility = View.GONE
        }
        val tvKnowMore = view.findViewById<NB_TextView>(R.id.tvOfferDetails)
        if (offeringModel.offerDetails != null) {
            tvKnowMore.visibility = View.VISIBLE
            tvKnowMore.safeAssignObject(
                offeringModel.offerDetails.titleObj, null
            )
            // The click handler casts context to MerchantListActivity for the slide-up transition.
            // The adapter must therefore be built with that activity, or the click throws
            // ClassCastException.
            tvKnowMore.setOnClickListener(View.OnClickListener {
                AppTracker.getTracker(context).trackEvent(
                    "home services", "view details", null,
                    null, null, false
                )
                val intent = Intent(
                    context,
                    MerchantDescriptionActivity::class.java
                )
                intent.putExtra("know_more_description", offeringModel.offerDetails.details)
                intent.putExtra("merchantName", merchants.merchantName)
                context.startActivity(intent)
                (context as MerchantListActivity).overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.same_place
                )
            })
        } else {
            tvKnowMore.visibility = View.GONE
        }
        return view
    }

    /**
     * Home-services variant of the offering row. Views are looked up with ?. so a missing id in
     * item_hs_offering is skipped rather than crashing.
     */
    private fun getHomeServicesOfferingView(
        merchants: Merchants,
        offeringModel: MLPSection,
        isLastItem: Boolean,
    ): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_hs_offering, null)
        view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.setShimmer(
            AppUtil.getDisableListingShimmerEffect(context)
        )
        view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.clearAnimation()

        if ((offeringModel.infoList?.size ?: 0) > 0) {
            view.findViewById<LinearLayout>(R.id.llInfoList)
                .visibility = View.VISIBLE
            val llItems =
                view.findViewById<LinearLayout>(R.id.llInfoList)
            llItems.removeAllViews()
            for (itemModel in offeringModel.infoList) {
                // Rows here come from the layoutInflater property, not
                // LayoutInflater.from(context), so that property must be set before this view is
                // built.
                val itemView = layoutInflater?.inflate(R.layout.item_icon_text, null)
                (itemView?.findViewById<View>(R.id.ivIcon) as ImageView?)?.apply {
                    loadImageFromObject(itemModel.icon, null, true)
                }
                (itemView?.findViewById<View>(R.id.tvText) as NB_TextView?)?.apply {
                    safeAssignObject(itemModel.title)
                }
                view.findViewById<LinearLayout>(R.id.llInfoList)
                    .addView(itemView)
            }
        } else {
            view.findViewById<LinearLayout>(R.id.llInfoList)
                .visibility = View.GONE
        }
        val cta = offeringModel.cta
        if (cta != null && AppUtil.isNotNullOrEmpty(cta.title)) {
            view.findViewById<CardView>(R.id.cv_cta)?.visibility =
                View.VISIBLE
            (view.findViewById<View>(R.id.tv_cta) as NB_TextView?)?.text = cta.title
            if (AppUtil.isNotNullOrEmpty(cta.bgColor)) {
                if (cta.shimmerEnabled) {
                    view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)
                        ?.setShimmer(AppUtil.getListingShimmerEffect(context))
                    view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)
                        ?.startShimmer()
                }
                (view.findViewById<View>(R.id.tv_cta) as NB_TextView?)?.background?.mutate().apply {
                    (this as? GradientDrawable)?.setColor(
                        Color.parseColor(
                            cta.bgColor
                        )
                    )
                }
            }
            if (AppUtil.isNotNullOrEmpty(cta.textColor)) {
                (view.findViewById<View>(R.id.tv_cta) as NB_TextView?)?.setTextColor(
                    Color.parseColor(
                        cta.textColor
                    )
                )
            }
            view.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                    handleMolClick(merchants, offeringModel, cta.deepLink)
                }
            }
        } else {
            view.findViewById<CardView>(R.id.cv_cta)?.visibility =
                View.GONE
        }
        if (offeringModel.offerDetails != null) {
            (view.findViewById<View>(R.id.tvViewDetails) as NB_TextView?)?.apply {
                visibility = View.VISIBLE
                safeAssignObject(
                    offeringModel.offerDetails.titleObj, null
                )
            }
            (view.findViewById<View>(R.id.tvViewDetails) as NB_TextView?)
                ?.setOnClickListener(View.OnClickListener {
                    AppTracker.getTracker(context).trackEvent(
                        "home services", "view details", null,
                        null, null, false
                    )
                    val intent = Intent(
                        context,
                        MerchantDescriptionActivity::class.java
                    )
                    intent.putExtra("know_more_description", offeringModel.offerDetails.details)
                    intent.putExtra("merchantName", merchants.merchantName)
                    context.startActivity(intent)
                    (context as MerchantListActivity).overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.same_place
                    )
                })
        } else {
            (view.findViewById<View>(R.id.tvViewDetails) as NB_TextView?)?.visibility =
                View.GONE
        }
        return view
    }

    /**
     * A null list returns early and leaves the container untouched. Null tags and tags with an
     * empty title are skipped.
     */
    private fun addTags(llPriceTags: LinearLayout, priceTags: ArrayList<Tag?>?, isRightAligned: Boolean) {
        if (priceTags == null) {
            return
        }
        llPriceTags.removeAllViews()
        for (tag in priceTags) {
            if (tag != null && AppUtil.isNotNullOrEmpty(tag.title)) {
                llPriceTags.addView(getTagView(tag, isRightAligned))
            }
        }
    }

    /**
     * Nothing happens when selectedDealOptions is null. An empty list still opens the order
     * summary with no deal options.
     */
    fun openGuestDetails(
        selectedDealOptions: ArrayList<OrderSummaryOffers>?,
        discountedPrice: Currency?, mrp: Currency?, merchantId: String?,
        deeplinkParams: HashMap<String, String>?
    ) {
        if (selectedDealOptions != null) {
            val orderSummaryParams = OrderSummaryParams()
            val dealOptions = ArrayList<DealOption>()
            // Each offer becomes a DealOption that keeps only its offerId and qty.
            for (option in selectedDealOptions) {
                val dealOption = DealOption()
                dealOption.id = option.offerId
                dealOption.quantity = option.qty
                dealOptions.add(dealOption)
            }

            orderSummaryParams.selectedDealOptions = dealOptions
            orderSummaryParams.priceWithDisCount = if (discountedPrice != null) discountedPrice.amount else null
            orderSummaryParams.priceWithOutDisCount = if (mrp != null) mrp.amount else null
            // isMrpVisible is only ever set to true here. Without an MRP amount it keeps the
            // default from OrderSummaryParams.
            if (mrp?.amount != null) {
                orderSummaryParams.isMrpVisible = true
            }
            orderSummaryParams.merchantId = merchantId
            val intent = Intent(context, OrderSummaryActivity::class.java)
            intent.putExtra("orderSummaryParams", orderSummaryParams)
            // This parameter shadows the deeplinkParams field. Only the value passed in is
            // forwarded, and only when it is non-null.
            if (deeplinkParams != null) {
                intent.putExtra("deeplinkParams", deeplinkParams)
            }
            context.startActivity(intent)
        }
    }

    /**
     * As an inner class, each holder keeps a reference to this adapter.
     */
    open inner class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)

    override fun onImpressionFound(itemModel: ItemModel?) {
        /**
         * Tracking type "PRODUCT", in any letter case, is tracked as a product. Every other type
         * is tracked as a promotion.
         */
        if (AppUtil.isNotNullOrEmpty(itemModel?.trackingType) && itemModel?.trackingType.equals(
                "PRODUCT",
                ignoreCase = true
            )
        ) {
            // A null itemModel or a null trackingType makes the nullable equals return false. Such
            // items take the promotion branch below.
            val entity = itemModel?.let {
                AppTracker.getTracker(context).trackSFProductInMerchantList(it,
                    filterGAPayload, searchTypeCat)
            }
            // A scroll object is added only when the tracker returned a product and the item
            // carries a gaPayload. Otherwise the impression is tracked but not queued.
            if (entity?.product != null && itemModel?.gaPayload != null) trackingObjects.addScrollObject(
                itemModel.gaPayload?.position,
                entity.product, itemModel.gaPayload?.productListName
            )
        } else {
            val entity = AppTracker.getTracker(context).trackSFPromotion(
                itemModel
            )
            if (entity?.promotion != null && itemModel?.gaPayload != null) trackingObjects.addScrollObject(
                itemModel.gaPayload?.position,
                entity.promotion, itemModel.gaPayload?.productListName
            )
        }
    }

}
