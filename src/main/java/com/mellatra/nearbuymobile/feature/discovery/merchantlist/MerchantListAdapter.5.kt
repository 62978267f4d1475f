package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBinding
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2Binding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

/**
 * Adapter for the merchant listing. It drives click tracking, deep-link navigation and the
 * favourite toggle for two card layouts, each with its own holder type.
 */
class MerchantListAdapter @JvmOverloads constructor(
    listingSource: String,
    sortOrder: String,
    context: Context,
    merchants: ArrayList<Merchants>,
    favDeals: HashMap<String, Event.FavUnFavEvent>,
    trackingObjects: GA_TrackingObjects,
    collectionType: String,
    recyclerView: RecyclerView,
    searchKeyWord: String? = null,
    modeSelected: String,
    gaPayLoad: ItemModel.GAPayload? = null,
    vertical: String,
    searchType: String,
    listingType: String,
    filterGAPayload: HashMap<Int, String>,
    sortFilterMap: HashMap<Int, String>?,
    isHomeServiceList: Boolean = false
) : RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>(), ImpressionTrackListener {
    private var layoutInflater: LayoutInflater? = null
    val context: Context = context
    private val merchants: ArrayList<Merchants>? = merchants
    private var favDeals: HashMap<String, Event.FavUnFavEvent> = favDeals
    private val trackingObjects: GA_TrackingObjects = trackingObjects
    private val collectionType: String = collectionType
    /**
     * One Animation instance is shared by every card's favourite icon. It is assigned in
     * markMerchantFav and cleared in updateFavView.
     */
    private val zoominZoomOut: Animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
    private val mRecyclerView: RecyclerView? = recyclerView
    private var gaPayLoad: ItemModel.GAPayload? = gaPayLoad
    private val modeSelected: String = modeSelected
    private val vertical: String = vertical
    private val listingSource: String = listingSource
    private val sortOrder: String = sortOrder
    private var searchKeyWord: String? = searchKeyWord
    private val searchTypeCat: String = searchType
    private val listingType: String = listingType
    private val filterGAPayload: HashMap<Int, String> = filterGAPayload
    private val sortFilterMap: HashMap<Int, String>? = sortFilterMap
    private val isHomeServiceList: Boolean = isHomeServiceList

    open inner class BaseViewHolder(itemView: View?) : RecyclerHolder(itemView)

    private inner class UdListCardHolder(itemView: View?) : BaseViewHolder(itemView) {
        var udMerchantListCardBinding: UdMerchantListCardBinding? = null

        init {
            udMerchantListCardBinding = DataBindingUtil.bind(itemView!!)
        }
    }

    private inner class UdListCardV2Holder(itemView: View?) : BaseViewHolder(itemView) {
        var udListCardV2Binding: UnifiedMerchantV2Binding? = null

        init {
            udListCardV2Binding = DataBindingUtil.bind(itemView!!)
        }
    }

    /**
     * Finishes a favourite toggle started by markMerchantFav. The count is written into the
     * backing list first so that a later rebind shows it. The visible card, if any, is then
     * refreshed and its favourite layout re-enabled.
     */
    private fun updateFavView(e: Event.FavUnFavEvent) {
        mRecyclerView!!.clearAnimation()
        if (merchants != null && merchants[e.position] != null) {
            merchants[e.position].favCount = e.favCount
        }
        val tag = if (!e.isFav) "Add to favourites" else "Added to favourites"
        // This returns null when the row is off screen. In that case only the list entry above is
        // updated.
        val holder = mRecyclerView.findViewHolderForAdapterPosition(e.position)
        if (holder is UdListCardHolder) {
            holder.udMerchantListCardBinding!!.ivFav.clearAnimation()
            holder.udMerchantListCardBinding!!.ivFav.isSelected = e.isFav
            holder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
            holder.udMerchantListCardBinding!!.tvAddFav.text = tag
            holder.udMerchantListCardBinding!!.layoutFav.isEnabled = true
        } else if (holder is UdListCardV2Holder) {
            holder.udListCardV2Binding!!.ivFav.clearAnimation()
            holder.udListCardV2Binding!!.ivFav.isSelected = e.isFav
            holder.udListCardV2Binding!!.tvAddFav.visibility = View.VISIBLE
            holder.udListCardV2Binding!!.tvAddFav.text = tag
            holder.udListCardV2Binding!!.favLayout.isEnabled = true
        }
    }

    /**
     * Nothing is tracked or opened when the merchant is null or has no deepLinkAction.
     */
    internal fun handleClick(merchant: Merchants?) {
        if (merchant?.deepLinkAction == null) return
        AppTracker.getTracker(context).setNavigation("merchant")
        val gaCdMap: HashMap<Int, String> = HashMap<Int, String>()
        // Key 84 carries the merchant id in the custom-dimension map.
        if (merchant.merchantId != null) gaCdMap.put(84, merchant.merchantId)
        trackingObjects.addClickObject(
            merchant.gaPayload?.productListName,
            AppTrackerUtils.getGAProduct(
                context,
                merchant.gaPayload,
                merchant.gaPayload?.position,
                gaPayLoad,
                filterGAPayload,
                searchTypeCat
            ),
            "ecommerce",
            "list click",
            "merchant",
            gaCdMap
        )
        // Runs before openDeepLink so the opened screen receives the current filter payload and
        // sort/filter map.
        PreferenceKeeper.setFilterGAPayload(filterGAPayload)
        // gaPayLoad is a field, so its sort/filter map persists across clicks. A later click
        // merges into it, and entries from sortFilterMap overwrite entries with the same key.
        if (gaPayLoad == null) {
            gaPayLoad = ItemModel.GAPayload()
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (gaPayLoad!!.gaSortFilterCdMap == null) {
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (sortFilterMap != null) {
            gaPayLoad!!.gaSortFilterCdMap.putAll(sortFilterMap)
        }
        AppUtil.openDeepLink(
            context,
            AppUtil.getMerchantDetailDeepLink(
                merchant.gaPayload?.position ?: 0,
                merchant.deepLinkAction,
                merchant.gaPayload?.productListName,
                collectionType,
                modeSelected,
                listingSource,
                sortOrder,
                searchKeyWord,
                listingType,
                searchTypeCat
            ), gaPayLoad
        )
        if (merchant.eventCategoryPayload != null) {
            AppTracker.getTracker(context).trackEvent(
                merchant.eventCategoryPayload.category,
                merchant.eventCategoryPayload.action,
                merchant.eventCategoryPayload.label,
                null,
                merchant.eventCategoryPayload.gaCdMap,
                false
            )
        }
    }

    /**
     * Requires layoutInflater to be assigned, or the !! throws.
     */
    private fun getTagView(tag: Tag, isRightAligned: Boolean? = null): View {
        val view: View = layoutInflater!!.inflate(R.layout.item_price_tag, null)
        val tvPriceTag: NB_TextView =
            view.findViewById<View>(R.id.tv_tag) as NB_TextView
        tvPriceTag.text = tag.title
        // Any non-null value right-aligns, including false.
        if (isRightAligned != null) {
            tvPriceTag.gravity = Gravity.RIGHT
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (AppUtil.isNotNullOrEmpty(tag.textColor)) tvPriceTag.setTextColor(
            Color.parseColor(
                tag.textColor
            )
        )
        if (tag.isStrikeThrough) tvPriceTag.setStrike()
        if (AppUtil.isNotNullOrEmpty(tag.type)) {
            // A type other than these three keeps the layout's default style.
            when (tag.type) {
                "BOLD" -> {
                    tvPriceTag.setTextAppearance(context, R.style.body_2_b)
                    tvPriceTag.setTypeFace("Roboto-Bold.ttf")
                }

                "OFFER" -> {
                    tvPriceTag.setTextAppearance(context, R.style.body_2_m)
                    tvPriceTag.setTypeFace("Roboto-Medium.ttf")
                }

                "TEXT" -> {
                    tvPriceTag.setTextAppearance(context, R.style.body_2_r)
                    tvPriceTag.setTypeFace("Roboto-Regular.ttf")
                }
            }
        }
        return view
    }

    /**
     * A null list leaves the container untouched, so a recycled card keeps its previous tags. An
     * empty list clears it.
     */
    private fun addTags(llPriceTags: FlexboxLayout, priceTags: ArrayList<Tag?>?) {
        if (priceTags == null) return
        llPriceTags.removeAllViews()
        for (tag in priceTags) {
            // Null tags and tags with an empty title are skipped.
            if (tag != null && AppUtil.isNotNullOrEmpty(tag.title)) llPriceTags.addView(getTagView(tag))
        }
    }

    /**
     * Unlike handleClick, this opens the deep link even when deeplink is null. Click tracking only
     * happens when the merchant has a gaPayload.
     */
    private fun handleMolClick(merchant: Merchants?, offering: MLPSection, deeplink: String?) {
        if (merchant == null) return
        AppTracker.getTracker(context).setNavigation("mol")
        val gaCdMap: HashMap<Int, String> = HashMap<Int, String>()
        if (merchant.merchantId != null) gaCdMap.put(84, merchant.merchantId)
        if (merchant.gaPayload != null) {
            trackingObjects.addClickObject(
                merchant.gaPayload.productListName,
                AppTrackerUtils.getGAProduct(
                    context,
                    merchant.gaPayload, merchant.gaPayload.position, gaPayLoad,
                    filterGAPayload,
                    searchTypeCat
                ),
                "ecommerce",
                "list click",
                "merchant",
                gaCdMap
            )
            // Home-service listings also record a detail view and, when the offering has a GA
            // product, an add with quantity 1 at that product's price.
            if (isHomeServiceList) {
                trackingObjects.addPaDetailObject(
                    merchant.gaPayload.productListName,
                    AppTrackerUtils.getDetailGAProduct(
                        context, null,
                        merchant.gaPayload, gaPayLoad, merchant.gaPayload.position,
                        filterGAPayload
                    ),
                    null, null, merchant.gaPayload.gaHitCdMap
                )
                if (offering.gaPayload != null && offering.gaPayload.gaProduct != null) trackingObjects.addPaAddObject(
                    merchant.gaPayload.productListName,
                    AppTrackerUtils.getOfferingGAProduct(
                        context,
                        1, offering.gaPayload.gaProduct.position, null,
                        merchant.gaPayload,
                        offering.gaPayload, gaPayLoad, filterGAPayload,
                        offering.gaPayload.gaProduct.price
                    ),
                    "prepaid", offering.gaPayload.gaProduct.price, merchant.gaPayload.gaHitCdMap
                )
            }
        }
        PreferenceKeeper.setFilterGAPayload(filterGAPayload)
        if (gaPayLoad == null) {
            gaPayLoad = ItemModel.GAPayload()
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (gaPayLoad!!.gaSortFilterCdMap == null) {
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (sortFilterMap != null) {
            gaPayLoad!!.gaSortFilterCdMap.putAll(sortFilterMap)
        }
        AppUtil.openDeepLink(
            context,
            AppUtil.getMerchantDetailDeepLink(
                merchant.gaPayload?.position ?: 0,
                deeplink,
                merchant.gaPayload?.productListName,
                collectionType,
                modeSelected,
                listingSource,
                sortOrder,
                searchKeyWord,
                listingType,
                searchTypeCat
            ), gaPayLoad
        )
        if (merchant.eventCategoryPayload != null) {
            AppTracker.getTracker(context).trackEvent(
                merchant.eventCategoryPayload.category,
                merchant.eventCategoryPayload.action,
                merchant.eventCategoryPayload.label,
                null,
                merchant.eventCategoryPayload.gaCdMap,
                false
            )
        }
    }

    /**
     * Only a logged-in user gets the disabled layout and the zoom animation. Those stay in place
     * until updateFavView re-enables the layout and clears the animation.
     */
    internal fun markMerchantFav(udListCardHolder: BaseViewHolder?, merchant: Merchants, pos: Int) {
        if (PreferenceKeeper.isUserLogedIn()) {
            if (udListCardHolder is UdListCardHolder) {
                val holder: UdListCardHolder = udListCardHolder as UdListCardHolder
                holder.udMerchantListCardBinding!!.layoutFav.isEnabled = false
                holder.udMerchantListCardBinding!!.ivFav.animation = zoominZoomOut
            } else if (udListCardHolder is UdListCardV2Holder) {
                val holder: UdListCardV2Holder = udListCardHolder as UdListCardV2Holder
                holder.udListCardV2Binding!!.favLayout.isEnabled = false
                holder.udListCardV2Binding!!.ivFav.animation = zoominZoomOut
            }
        }

        val favCount: Int
        val isFav: Boolean
        // favDeals holds toggles made during this session, so it takes precedence over the values
        // the merchant was loaded with.
        if (!favDeals.isEmpty() && favDeals.containsKey(merchant.merchantId)) {
            favCount = favDeals[merchant.merchantId]!!.favCount
            isFav = favDeals[merchant.merchantId]!!.isFav
        } else {
            favCount = merchant.favCount
            isFav = merchant.isFav
        }
        // The request is the inverse of the current state: a merchant not yet favourited is added.
        val addToWishList = !isFav
        // When the merchant carries a gaCdMap, that same map is mutated here, so key 84 stays in
        // it for later events.
        val gaCdMap: MutableMap<Int, String> = merchant.eventCategoryPayload?.gaCdMap ?: HashMap<Int, String>()
        // The context must be an AppBaseActivity, or this cast throws ClassCastException.
        gaCdMap.put(84, merchant.merchantId)
        (context as AppBaseActivity).handleMerchantFilterState(
            addToWishList,
            merchant.merchantId,
            favCount,
            merchant.categoryId,
            pos,
            merchant.offerings != null && merchant.offerings.size > 0,
            merchant.startingPrice,
            vertical, merchant.dealId, "listing actions", null
        )
    }
}
