package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder
import org.jetbrains.anko.textColor

// Adapter for the merchant list; its view holders bind merchant rows, wire up their CTAs
// and send e-commerce tracking.
class MerchantListAdapter(val context: Context,private val deeplinkParams: HashMap<String, String?>?,
                          private val trackingObjects: GA_TrackingObjects, private var gaPayLoad: ItemModel.GAPayload?,
                          private val searchTypeCat:String?,private val filterGAPayload: HashMap<Int, String>?,
                          private val sortFilterMap: HashMap<Int, String>?) : RecyclerAdapter<Merchants,MerchantListAdapter.BaseViewHolder>(), ImpressionTrackListener {


    /**
     * All row holders share this common base so the adapter can hold any row type.
     */
    inner open class BaseViewHolder(itemView: View) : RecyclerHolder(itemView)


    /**
     * This holder has no binding of its own beyond BaseViewHolder.
     */
    inner class UdListV5Holder(itemView : View) : BaseViewHolder(itemView){
    }

    inner class UdListV4Holder(itemView: View) : BaseViewHolder(itemView) {

        fun setData(merchant:Merchants?, position: Int, deeplinkParams:HashMap<String,String?>?){
            merchant?.let { itemView?.let { itemView ->
                merchant.image?.let {
                    itemView.findViewById<ImageView>(R.id.merchantCover).loadImageFromObject(ImageV2(url = it.url))
                }
                itemView.findViewById<NB_TextView>(R.id.merchantTitle).safeAssign(text = merchant.merchantName)

                // Both branches set visibility because a recycled holder may still show the
                // previous merchant's rating.
                merchant?.rating?.let {
                    itemView.findViewById<RatingView>(R.id.ratingView).show()
                    itemView.findViewById<RatingView>(R.id.ratingView).setRatingData(it,false)
                }?:itemView.findViewById<RatingView>(R.id.ratingView).hide()

                itemView.setOnClickListener {
                    // A plain row click passes no offering, so no add object is tracked. Only the
                    // CTA clicks can add one.
                    trackECommerceGA(merchant,null,true)
                    var image: String? = null
                    // The cover image is passed only when its url is non-empty; otherwise it stays
                    // null.
                    if (!merchant.image?.url.isNullOrEmpty()) image = merchant.image!!.url
                    AppUtil.openBuyDetailsWindow(context, merchant.merchantName, merchant.venueId, null, null, null, image, merchant.locationText, false, deeplinkParams, null)
                }

                var sponsoredText = ""
                merchant?.distance?.let {
                    // With distance "1.2 km" and location "Indiranagar", the row reads "1.2 km -
                    // Indiranagar". Without a location there is no dash. The distance part is
                    // passed as subText with colour #212121.
                    sponsoredText = if (merchant?.locationText.isNullOrEmpty()) "${merchant?.distance}" else "${merchant?.distance} -"
                }
                itemView.findViewById<NB_TextView>(R.id.merchantAddress).applyTo(TextModel("$sponsoredText ${merchant?.locationText}",
                        null, null, sponsoredText, subText = sponsoredText, subTextColor = "#212121"))

                // This is the first SMART_FILTER offering, or null when there is none or offerings
                // is null. Both CTA listeners and the price tag block share it.
                val offering = merchant?.offerings?.let {
                    it.filter { it.type == "SMART_FILTER" }.firstOrNull()
                }

                if(merchant.primaryCta != null && AppUtil.isNotNullOrEmpty(merchant.primaryCta.title)){
                    itemView.findViewById<CardView>(R.id.cvBottomCtaPay).show()
                    itemView.findViewById<NB_TextView>(R.id.tvPay).text = merchant.primaryCta.title
                    // Only null or empty colours are skipped. Any other value must be a string
                    // Color.parseColor accepts, or it throws while binding.
                    if(AppUtil.isNotNullOrEmpty(merchant.primaryCta.textColor))itemView.findViewById<NB_TextView>(R.id.tvPay).setTextColor(Color.parseColor(merchant.primaryCta.textColor))
                    if(AppUtil.isNotNullOrEmpty(merchant.primaryCta.bgColor))itemView.findViewById<NB_TextView>(R.id.tvPay).setBackgroundColor(Color.parseColor(merchant.primaryCta.bgColor))

                    itemView.findViewById<NB_TextView>(R.id.tvPay).setOnClickListener {
                        trackECommerceGA(merchant,offering,true)
                        trackCTAClick(merchant)
                        // The offerings refresh runs on its own thread and is not awaited, so
                        // openMLP below can open before it finishes.
                        Thread(Runnable { OfferingConstants.refreshOfferingsMap(merchant?.venueId,merchant,searchTypeCat,deeplinkParams,true,false,false,true)}).start()
                        val funnelName = AppTrackerUtils.getFunnelName(context, null, merchant?.primaryCta?.type, false)
                        (context as BaseActivity?)?.showProgressBarInstant(true)
                        // This flag is true when the merchant has no nativeCategoryId.
                        AppUtil.openMLP(context, null, merchant?.venueId.toString(), null,null, "".trim(), "MOL", true, null, null, funnelName, true, null, null,!AppUtil.isNotNullOrEmpty(merchant.nativeCategoryId),true)
                    }
                } else {
                    // The card is hidden in the else branch so a recycled row does not keep
                    // another merchant's CTA.
                    itemView.findViewById<CardView>(R.id.cvBottomCtaPay).hide()
                }

                if (merchant.secondaryCta != null && AppUtil.isNotNullOrEmpty(merchant.secondaryCta.title)){
                    itemView.findViewById<CardView>(R.id.cvBottomCtaDetails).show()
                    itemView.findViewById<NB_TextView>(R.id.tvViewDetails).text = merchant.secondaryCta.title
                    if(AppUtil.isNotNullOrEmpty(merchant.secondaryCta.textColor))itemView.findViewById<NB_TextView>(R.id.tvViewDetails).setTextColor(Color.parseColor(merchant.secondaryCta.textColor))
                    if(AppUtil.isNotNullOrEmpty(merchant.secondaryCta.bgColor))itemView.findViewById<NB_TextView>(R.id.tvViewDetails).setBackgroundColor(Color.parseColor(merchant.secondaryCta.bgColor))
                    itemView.findViewById<NB_TextView>(R.id.tvViewDetails).setOnClickListener {
                        trackECommerceGA(merchant,offering,true)
                        trackCTAClick(merchant)
                        (context as BaseActivity?)?.showProgressBarInstant(true)
                        val funnelName = AppTrackerUtils.getFunnelName(context, null, merchant?.secondaryCta?.type, false)
                        AppUtil.openDETWindow(context, merchant?.venueId.toString(),null,null,null,null,null,
                                false,deeplinkParams,funnelName,null, fromDiscoveryL1 = true,
                            vendorCategoryId = merchant.vendorCategoryId, searchRequestId = merchant.searchRequestId,
                            rank = merchant.position, vendorLogoUrl = merchant.brandLogo, tag = merchant.tag)
                    }
                } else {
                    itemView.findViewById<CardView>(R.id.cvBottomCtaDetails).hide()
                }

                if (offering != null) {
                    if (offering.tags != null) {
                        itemView.findViewById<LinearLayout>(R.id.llPriceTags).show()
                        addTags(itemView.findViewById<LinearLayout>(R.id.llPriceTags), offering.tags, true)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.llPriceTags).hide()
                    }
                    offering.title?.let {
                        itemView.findViewById<NB_TextView>(R.id.comboTitle).show()
                        itemView.findViewById<NB_TextView>(R.id.comboTitle).text = it
                    }?:itemView.findViewById<NB_TextView>(R.id.comboTitle).hide()

                    // Without a titleTextColor the title falls back to black_n, so a recycled row
                    // does not keep the previous merchant's colour.
                    offering.titleTextColor?.let { itemView.findViewById<NB_TextView>(R.id.comboTitle).setTextColor(Color.parseColor(it)) }?:itemView.findViewById<NB_TextView>(R.id.comboTitle).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_n))

                    itemView.findViewById<NB_TextView>(R.id.comboVoucherTitle).text = offering.cta?.title
                    offering.cta?.textColor?.let { itemView.findViewById<NB_TextView>(R.id.comboVoucherTitle).textColor = Color.parseColor(it) }
                }

            }}

        }

        /**
         * Nothing is tracked or stored when merchant is null.
         */
        internal fun trackECommerceGA(merchant: Merchants?, offering: MLPSection?, includeAddObject:Boolean = false) {
            if (merchant != null){
                AppTracker.getTracker(context).setNavigation("mol")
                val hitCdMap: HashMap<Int, String> = HashMap()
                // custom dimension 84 carries the merchant id
                merchant.merchantId?.let {
                    hitCdMap.put(84, it)
                }
                merchant.gaPayload?.let {
                    trackingObjects.addClickObject(it.productListName, AppTrackerUtils.getGAProduct(context,it,it.position,gaPayLoad,filterGAPayload, searchTypeCat),"ecommerce","list click","merchant",hitCdMap)
                    trackingObjects.addPaDetailObject(it.productListName, AppTrackerUtils.getDetailGAProduct(context, null, it, gaPayLoad,it.position,filterGAPayload), null, null,it.gaHitCdMap)
                    // The add object is sent only when the caller asks for it and the offering has
                    // a GA product. It is sent with quantity 1 at the product's price.
                    if(includeAddObject && offering?.gaPayload != null && offering.gaPayload.gaProduct != null) {
                        trackingObjects.addPaAddObject(it.productListName, AppTrackerUtils.getOfferingGAProduct(context, 1, offering.gaPayload.gaProduct.position, null, it, offering.gaPayload, gaPayLoad,filterGAPayload, offering.gaPayload.gaProduct.price), "prepaid", offering.gaPayload.gaProduct.price,it.gaHitCdMap)
                    }
                }
                // The filter payload is written to preferences on every tracked click, even when
                // it is null.
                PreferenceKeeper.setFilterGAPayload(filterGAPayload)
                // gaPayLoad is an adapter field, so this merge outlives the click. Every later row
                // click sees the accumulated sort/filter map. putAll changes the existing map in
                // place. This runs after the click, detail and add objects above were built, so
                // those objects got gaPayLoad as it stood before this click's merge.
                if (gaPayLoad == null){
                    gaPayLoad = ItemModel.GAPayload()
                    gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
                }else{
                    if(gaPayLoad!!.gaSortFilterCdMap == null){
                        gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
                    }else if(sortFilterMap != null){
                        gaPayLoad!!.gaSortFilterCdMap.putAll(sortFilterMap)
                    }
                }
                merchant.eventCategoryPayload?.let {
                    AppTracker.getTracker(context).trackEvent(it.category,it.action,it.label,null,it.gaCdMap,false)
                }
            }
        }

    }
}
