/*
 * Renders a mixed merchant listing in a RecyclerView, where each Merchants entry's itemType id
 * picks one of several row layouts: storefront items, promo strips, headers, five merchant card
 * styles and feed cards. onCreateViewHolder builds the holder for a type id, and onBindViewHolder
 * routes on the same id to fill the row and record a scroll impression in trackingObjects.
 * Favourite state comes from favDeals, a map reloaded from PreferenceKeeper whenever a
 * FavUnFavEvent arrives on the EventBus, and it overrides each merchant's own isFav flag. Card and
 * offering clicks go through handleClick, handleMolClick or trackECommerceGA, which record click
 * objects and merge sortFilterMap into the shared gaPayLoad before a deep link opens. Several
 * paths cast context to Activity, MerchantListActivity or AppBaseActivity, so the adapter has to
 * be created with such an activity as its context.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MerchantListTypes
import com.mellatra.nearbuymobile.config.MerchantListTypes.INFO_ITEM
import com.mellatra.nearbuymobile.config.MerchantListTypes.SFITEM
import com.mellatra.nearbuymobile.config.MerchantListTypes.SFSECTION
import com.mellatra.nearbuymobile.config.MerchantListTypes.UNIFIED_MERCHANT
import com.mellatra.nearbuymobile.config.MerchantListTypes.UNIFIED_MERCHANT_V2
import com.mellatra.nearbuymobile.config.MerchantListTypes.UNIFIED_MERCHANT_V3
import com.mellatra.nearbuymobile.config.MerchantListTypes.UNIFIED_MERCHANT_V4
import com.mellatra.nearbuymobile.config.MerchantListTypes.UNIFIED_MERCHANT_V5
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.databinding.MerchantItemHeaderBinding
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBinding
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2Binding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.getFeedCardView
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.devs.vectorchildfinder.VectorChildFinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.databinding.ItemSfTypeMerchantListBinding
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryActivity
import com.mellatra.nearbuymobile.feature.transaction.ordersummary.OrderSummaryOffers
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.Currency
import com.mellatra.nearbuymobile.model.DealOption
import com.mellatra.nearbuymobile.model.ImageV2
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.bindFeedCard
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.setIcon
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import com.mellatra.nearbuymobile.view.RatingView
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.textColor

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Takes the whole listing context as constructor arguments: search, sort, filter, vertical and
 * deep-link values that are only forwarded to tracking calls and merchant-detail deep links. The
 * merchants list goes to the base adapter and is also kept here, so removing an entry in
 * onFavUnFavEvent changes what getItemCount and getItemViewType see. searchQuery is used only as a
 * fallback for searchKeyWord.
 */
class MerchantListAdapter(
        context: Context,
        merchants: ArrayList<Merchants>?,
        trackingObjects: GA_TrackingObjects,
        collectionName: String?,
        mRecyclerView: RecyclerView?,
        isFavList: Boolean,
        collectionType: String?,
        gaPayLoad: ItemModel.GAPayload?,
        modeSelected: String?,
        vertical: String?,
        listingSource: String?,
        sortOrder: String?,
        searchKeyWord: String?,
        searchType: String?,
        listingType: String?,
        filterGAPayload: HashMap<Int, String>?,
        searchTypeCat: String?,
        searchQuery: String?,
        sortFilterMap: HashMap<Int, String>?,
        isHomeServiceList: Boolean,
        deeplinkParams: HashMap<String, String>?
) : RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>(merchants), ImpressionTrackListener {

    /**
     * Created lazily on the first onCreateViewHolder call. getTagView, SFItemViewHolder and the
     * home-services offering view read it later without creating it, which is fine because binding
     * only runs after at least one holder has been created.
     */
    private var layoutInflater: LayoutInflater? = null
    val context: Context
    /**
     * The same list is passed to the base adapter. It may be null, and then getItemCount returns
     * 0, so no bind path that dereferences it with !! is reached.
     */
    private val merchants: ArrayList<Merchants>?
    private var favDeals: HashMap<String, Event.FavUnFavEvent>
    /**
     * The device width is read on first access, which is the first feed card bind, and then handed
     * to bindFeedCard for sizing.
     */
    private val screenWidth: Int by lazy {
        DeviceInfo.get(context).width
    }
    /**
     * Collects scroll, click, detail and add objects from every row type and every click handler
     * in this adapter.
     */
    private val trackingObjects: GA_TrackingObjects
    private val COLLECTION_NAME: String?
    private val collectionType: String?
    private val zoominZoomOut: Animation
    /**
     * When true, un-favouriting a merchant removes it from the list in onFavUnFavEvent instead of
     * only redrawing its state.
     */
    private val isFavList: Boolean
    /**
     * Used to find the on-screen holder for an event position so one favourite card can be updated
     * in place. It is null-safe in onFavUnFavEvent, but updateFavView dereferences it with !!.
     */
    private val mRecyclerView: RecyclerView?
    private var gaPayLoad: ItemModel.GAPayload?
    private val modeSelected: String?
    private val vertical: String
    /**
     * listingSource, sortOrder, listingType and searchTypeCat are only forwarded to
     * getMerchantDetailDeepLink and to the tracking helpers.
     */
    private val listingSource: String?
    private val listingType: String?
    private val filterGAPayload: HashMap<Int, String>?
    private val sortFilterMap: HashMap<Int, String>?
    private val isHomeServiceList: Boolean
    /**
     * Passed unchanged into each merchant-detail deep link that handleClick and handleMolClick
     * build.
     */
    private val sortOrder: String?
    private var searchKeyWord: String?
    private val searchTypeCat: String?
    private val deeplinkParams: HashMap<String, String>?
    private var zoomInZoomOut: Animation? = null

    /**
     * Copies the arguments into fields and applies two defaults: an empty vertical and a
     * searchQuery fallback. It also loads both animations, and it registers on the EventBus last,
     * so no favourite event can reach a half-initialised adapter.
     */
    init {
        this.context = context
        this.trackingObjects = trackingObjects
        this.merchants = merchants
        // A snapshot of the favourites map at construction. Only onFavUnFavEvent replaces it, so
        // cards keep showing this state until an event arrives.
        this.favDeals = PreferenceKeeper.getFavDealsMap()
        this.COLLECTION_NAME = collectionName
        this.mRecyclerView = mRecyclerView
        this.collectionType = collectionType
        this.zoominZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
        this.isFavList = isFavList
        this.gaPayLoad = gaPayLoad
        this.modeSelected = modeSelected
        // Example: a null vertical is stored as "", and "food" stays "food".
        this.vertical = if (vertical != null) vertical else ""
        this.listingSource = listingSource
        this.sortOrder = sortOrder
        this.searchKeyWord = searchKeyWord
        // Example: if searchKeyWord is null and searchQuery is "pizza", the stored keyword is
        // "pizza". A non-null keyword, even an empty one, is never replaced.
        if (searchKeyWord == null)
            this.searchKeyWord = searchQuery
        this.searchTypeCat = searchTypeCat
        this.listingType = listingType
        this.filterGAPayload = filterGAPayload
        this.sortFilterMap = sortFilterMap
        this.isHomeServiceList = isHomeServiceList
        this.deeplinkParams = deeplinkParams
        this.zoomInZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
        // From here on, every FavUnFavEvent posted on the default bus reaches onFavUnFavEvent on
        // this instance.
        EventBus.getDefault().register(this)
    }

    /**
     * Maps a type id from getItemViewType to a holder, inflating the matching layout. Any id not
     * listed, including 0 for entries without an itemType, gets a holder around a bare View, and
     * onBindViewHolder does nothing for it.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val merchantHolder: BaseViewHolder
        // The inflater is created once and reused for every later holder and for the views that
        // offering and tag rows inflate.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(context)
        when (viewType) {
            SFITEM.id -> {
                val view = layoutInflater!!.inflate(R.layout.item_sf_type_merchant_list, viewGroup, false)
                merchantHolder = SFItemViewHolder(view)
            }
            SFSECTION.id -> {
                // The promo strip is built in code instead of from a layout. initView receives the
                // parent before the holder wraps the view.
                val omnipresentPromosView = OmnipresentPromosView(context)
                omnipresentPromosView.initView(viewGroup)
                omnipresentPromosView.setRoundedVisibility(View.VISIBLE)
                merchantHolder = OmnipresentPromoHolder(omnipresentPromosView)
            }
            // Header rows use a data-bound layout; HeaderHolder binds it, and setUpHeaderItemData
            // only sets its title.
            INFO_ITEM.id -> {
                val view = layoutInflater!!.inflate(R.layout.merchant_item_header, viewGroup, false)
                merchantHolder = HeaderHolder(view)
            }
            // The original merchant card. Its binding carries a merchant variable, and favourite
            // changes for it can be applied in place by updateFavView.
            UNIFIED_MERCHANT.id -> {
                val view: View = layoutInflater!!.inflate(R.layout.ud_merchant_list_card, viewGroup, false)
                merchantHolder = UdListCardHolder(view)
            }
            // V3, V4 and V5 holders fill their views through findViewById in their own setData,
            // not through a generated binding.
            UNIFIED_MERCHANT_V3.id -> {
                val view = layoutInflater!!.inflate(R.layout.merchant_listing_v3, viewGroup, false)
                merchantHolder = UdListCardV3Holder(view)
            }
            UNIFIED_MERCHANT_V2.id -> {
                val view = layoutInflater!!.inflate(R.layout.unified_merchant_v2, viewGroup, false)
                merchantHolder = UdListCardV2Holder(view)
            }
            UNIFIED_MERCHANT_V4.id -> {
                val view = layoutInflater!!.inflate(R.layout.merchant_listing_v4, viewGroup, false)
                merchantHolder = UdListV4Holder(view)
            }
            UNIFIED_MERCHANT_V5.id -> {
                val view = layoutInflater!!.inflate(R.layout.unified_merchant_v5, viewGroup, false)
                merchantHolder = UdListV5Holder(view)
            }
            // getFeedCardView supplies the feed card's view, and bindFeedCard fills it later in
            // FeedHolder.
            MerchantListTypes.FEED_CARD.id -> {
                merchantHolder = FeedHolder(getFeedCardView(layoutInflater!!, viewGroup))
            }
            else -> merchantHolder = BaseViewHolder(View(context))
        }
        return merchantHolder
    }

    override fun onBindItemViewHolder(itemHolder: BaseViewHolder, position: Int) {
    }

    /**
     * Returns the entry's itemType id, or 0 when the list, the entry or its itemType is null.
     * onCreateViewHolder must route the same ids, because onBindViewHolder casts holders on that
     * assumption.
     */
    override fun getItemViewType(position: Int): Int {
        return merchants?.get(position)?.itemType?.id ?: 0
    }

    /**
     * Returns 0 for a null list, so RecyclerView never asks for a position in it.
     */
    override fun getItemCount(): Int {
        return merchants?.size ?: 0
    }

    /**
     * Branches on the same type id that chose the holder. SFITEM, SFSECTION, INFO_ITEM,
     * UNIFIED_MERCHANT and V2 use hard casts that rely on that pairing, while V3, V4, V5 and feed
     * use safe casts and skip binding on a mismatch. Merchant card types also add a scroll
     * impression on every bind, so a row scrolled back into view reports again.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base adapter's binding runs before any type-specific work below.
        super.onBindViewHolder(holder, position)
        val type = getItemViewType(position)
        if (type == MerchantListTypes.SFITEM.id) {
            val sfItemViewHolder = holder as SFItemViewHolder
            // Binding is skipped when the entry has no sfItem, so the recycled holder keeps
            // whatever it showed before. This adapter is passed as the ImpressionTrackListener, so
            // impressions come back through onImpressionFound.
            merchants?.get(position)?.sfItem?.let { sfItemViewHolder.setData(it, position, this@MerchantListAdapter) }
        }else if (type == MerchantListTypes.SFSECTION.id) {
            val omnipresentPromoHolder = holder as OmnipresentPromoHolder
            // Only a bottom margin of dp_10 is set; the other margins are reset to 0 on every
            // bind.
            omnipresentPromoHolder.omnipresentPromos.setMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_10).toInt())
            // The model is changed before setData so the promo view lays out without side margins.
            merchants?.get(position)?.omnipresentPromoModel?.noSideMargin = true
            // Requires the adapter's context to be an Activity; any other context throws
            // ClassCastException here.
            omnipresentPromoHolder.omnipresentPromos.setData(context as Activity,
                    merchants?.get(position)?.omnipresentPromoModel, layoutInflater,
                    null, object : OmnipresentPromosView.TrackOmnipresentImpression {
                // Promo items are tracked as promotions and all others as products with the
                // listing's filter payload and search category. Either way, a scroll object is
                // recorded only when the tracker returns an entity with the matching part and the
                // item has a gaPayload.
                override fun trackImpression(itemModel: ItemModel?) {
                    itemModel?.let {
                        if (AppUtil.isItemPromo(it.itemType)) {
                            val product = AppTracker.getTracker(context).trackSFPromotion(itemModel)
                            if (product?.promotion != null && itemModel.gaPayload != null)
                                trackingObjects.addScrollObject(itemModel.gaPayload.position, product.promotion, itemModel.gaPayload.productListName)

                        } else {
                            val product = AppTracker.getTracker(context).trackSFProductInMerchantList(itemModel, filterGAPayload, searchTypeCat)

                            if (product?.product != null && itemModel.gaPayload != null)
                                trackingObjects.addScrollObject(itemModel.gaPayload.position, product.product, itemModel.gaPayload.productListName)

                        }
                    }
                }
            }, null)

        } else if (type == MerchantListTypes.INFO_ITEM.id) {
            val headerHolder = holder as HeaderHolder
            // A null entry is ignored inside setUpHeaderItemData, so this !! only asserts that the
            // list itself exists, which a non-zero count already implies.
            setUpHeaderItemData(headerHolder, merchants!![position], position)
        } else if (type == MerchantListTypes.UNIFIED_MERCHANT.id) {
            val udListCardHolder = holder as UdListCardHolder
            // This local shadows the merchants field for the rest of the branch.
            val merchants = merchants!!.get(position)
            setUdMerchantCardData(udListCardHolder, merchants, position)
            if (merchants != null)
                // The GA product is built from the row's own gaPayload, the adapter-wide
                // gaPayLoad, the filter payload and the search category. The list name is null
                // when the row has no gaPayload.
                trackingObjects.addScrollObject(merchants.gaPayload?.position, AppTrackerUtils.getGAProduct(context,merchants.gaPayload,merchants.gaPayload?.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchants.gaPayload != null) merchants.gaPayload.productListName else null)
        } else if (type == MerchantListTypes.UNIFIED_MERCHANT_V3.id) {
            // A safe cast: if the holder is not a V3 holder, nothing is bound and no impression is
            // recorded, because this branch tracks nothing itself.
            val udListCardV3Holder = holder as? UdListCardV3Holder
            udListCardV3Holder?.setData(merchants?.get(position), position)

        } else if (type == MerchantListTypes.UNIFIED_MERCHANT_V2.id) {
            // Shadows the holder parameter with the V2-typed holder for the rest of the branch.
            val holder=holder as UdListCardV2Holder
            val merchant= merchants!!.get(position)
            setUdMerchantCardV2Data(holder,merchant,position)
            if (merchant!= null)
                trackingObjects.addScrollObject(merchant.gaPayload?.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload?.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchant.gaPayload != null) merchant.gaPayload.productListName else null)
        }  else if (type == MerchantListTypes.UNIFIED_MERCHANT_V4.id) {
            val udListV4Holder = holder as? UdListV4Holder
            // V4 rows also get the adapter's deeplinkParams for their click listeners; the
            // impression below is recorded even when the cast fails.
            udListV4Holder?.setData(merchants?.get(position), position, deeplinkParams)
            val merchant = merchants?.get(position)

            if (merchant != null)
                trackingObjects.addScrollObject(merchant.gaPayload?.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload?.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchant.gaPayload != null) merchant.gaPayload.productListName else null)
        } else if (type == MerchantListTypes.UNIFIED_MERCHANT_V5.id) {
            val udListV5Holder = holder as? UdListV5Holder
            // Same pattern as V4: safe-cast bind with deeplinkParams, then a scroll impression
            // whenever the entry exists.
            udListV5Holder?.setData(merchants?.get(position), position, deeplinkParams)
            val merchant = merchants?.get(position)

            if (merchant != null)
                trackingObjects.addScrollObject(merchant.gaPayload?.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload?.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchant.gaPayload != null) merchant.gaPayload.productListName else null)
        } else if (type == MerchantListTypes.FEED_CARD.id) {
            val merchant = merchants?.get(position)
            val feedHolder = holder as? FeedHolder
            feedHolder?.setData(merchant, position, deeplinkParams)
            if (merchant != null)
                trackingObjects.addScrollObject(merchant.gaPayload?.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload?.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        merchant.gaPayload?.productListName?:"")
        }


    }

    /**
     * Reloads favDeals and then redraws: an on-screen original card is updated in place, and any
     * other case, including an off-screen position or another card type, rebinds every row from
     * the fresh map.
     */
    @Subscribe
    fun onFavUnFavEvent(e: Event.FavUnFavEvent) {
        favDeals = PreferenceKeeper.getFavDealsMap()
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // events for off-screen rows take the full-refresh path.
        if(mRecyclerView?.findViewHolderForAdapterPosition(e.position) != null && mRecyclerView?.findViewHolderForAdapterPosition(e.position) is UdListCardHolder) {
            updateFavView(e)
        }else{
            notifyDataSetChanged()
        }
        // On the favourites list, drop the first merchant matching the un-favourited id
        if(isFavList && !e.isFav){
            // Only the first entry with a non-empty merchantId equal to the event's dealId is
            // removed. Entries without an id never match, and when nothing matches the list is
            // left as it is.
            val item = merchants!!.firstOrNull {
                AppUtil.isNotNullOrEmpty(it?.merchantId) && it?.merchantId == e.dealId
            }

            item?.let {
                merchants.remove(it)
                notifyDataSetChanged()
                // The empty-state view is shown only when the host is a MerchantListActivity; any
                // other host just shows an empty list.
                if(merchants.isEmpty() && context is MerchantListActivity){
                    (context as MerchantListActivity).setEmptyView()
                }
            }
        }
    }


    /**
     * Sets only the header title, from titleObj, and returns at once for a null entry. pos is not
     * read.
     */
    private fun setUpHeaderItemData(headerHolder: HeaderHolder, headerData: Merchants?, pos: Int) {
        if (headerData == null) return
        headerHolder.itemHeaderBinding!!.tvTitle.safeAssignObject(headerData.titleObj, null)

    }

    /**
     * Fills an original-style card: data-bound merchant, image with placeholder, offering rows,
     * info rows, rating, favourite state, and click listeners for the card and the favourite
     * button. A null merchant leaves the recycled card as it was.
     */
    private fun setUdMerchantCardData(udListCardHolder: UdListCardHolder, merchant: Merchants?, pos: Int) {
        if (merchant == null) return
        udListCardHolder.udMerchantListCardBinding!!.merchant = merchant
        AppUtil.getInstance().loadImageGlide(context, merchant.image?.url, udListCardHolder.udMerchantListCardBinding!!.ivImage, R.drawable.placeholder)

        // The container is cleared before rows are added because the holder is recycled. Without
        // that, each rebind would append another set of offering rows.
        if (merchant.offerings != null && merchant.offerings!!.size > 0) {
            udListCardHolder.udMerchantListCardBinding!!.llOfferings.visibility = View.VISIBLE
            udListCardHolder.udMerchantListCardBinding!!.llOfferings.removeAllViews()
            for (offering in merchant.offerings!!) {
                // Each offering row is inflated without a parent and only gets layout params when
                // addView attaches it.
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
                if (AppUtil.isNotNullOrEmpty(offering.offeringType)) {
                    tvOfferigType.visibility = View.VISIBLE
                    tvOfferigType.text = offering.offeringType
                } else {
                    // INVISIBLE rather than GONE keeps the type label's space, so rows with and
                    // without a type stay aligned.
                    tvOfferigType.visibility = View.INVISIBLE
                }
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse,
                // such as "red1"; without a colour the label falls back to white.
                if (AppUtil.isNotNullOrEmpty(offering.textColor)) tvOfferigType.setTextColor(Color.parseColor(offering.textColor)) else tvOfferigType.setTextColor(context!!.resources.getColor(R.color.white))
                if (AppUtil.isNotNullOrEmpty(offering.bgColor)) {
                    // mutate() gives this label its own drawable state, so the colour filter does
                    // not spread to other views that share the same background resource.
                    tvOfferigType.background.mutate().setColorFilter(Color.parseColor(offering.bgColor), PorterDuff.Mode.SRC)
                }
                udListCardHolder.udMerchantListCardBinding!!.llOfferings.addView(offeringsView)
            }
        } else {
            udListCardHolder.udMerchantListCardBinding!!.llOfferings.visibility = View.GONE
        }

        // Each info entry becomes a heading–dash–description row. The dash shows only when a
        // heading exists, so a bare description has no leading dash.
        if (merchant.merchantInfo != null && merchant.merchantInfo!!.size > 0) {
            udListCardHolder.udMerchantListCardBinding!!.llCuisine.visibility = View.VISIBLE
            udListCardHolder.udMerchantListCardBinding!!.llCuisine.removeAllViews()
            for (info in merchant.merchantInfo!!) {
                val storeInfo = LayoutInflater.from(context).inflate(R.layout.head_discrip_layout_item, null)
                (storeInfo.findViewById<View>(R.id.heading) as NB_TextView).text = info.heading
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

        // The whole rating block collapses when the merchant has no rating.
        if (merchant.rating != null) {
            udListCardHolder.udMerchantListCardBinding!!.llRating.visibility = View.VISIBLE
            udListCardHolder.udMerchantListCardBinding!!.ratingView.setRatingData(merchant.rating, false)
        } else {
            udListCardHolder.udMerchantListCardBinding!!.llRating.visibility = View.GONE
        }

        // Favourite state: a recorded fav/unfav event for this merchant takes precedence over its own flag
        if (!favDeals!!.isEmpty() && favDeals!!.containsKey(merchant.merchantId)) {
            val favUnfavEvent = favDeals!![merchant.merchantId]!!
            var favCount = merchant.favCount
            if (favUnfavEvent.favCount > favCount) {
                favCount = favUnfavEvent.favCount
            }
            if (favUnfavEvent.isFav) {
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.text = "Added to favourites"
            } else {
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.visibility = View.VISIBLE
                udListCardHolder.udMerchantListCardBinding!!.tvAddFav.text = "Add to favourites"
            }
            // The selected state of the icon is the only visual difference besides the label text.
            // Both branches keep the label visible.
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
        // A tap anywhere on the card goes to handleClick, which does nothing unless the merchant
        // has a deepLinkAction.
        udListCardHolder.udMerchantListCardBinding!!.merchantCardContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                handleClick(merchant)
            }
        })

        // Re-enabled on every bind because markMerchantFav disables it during a toggle; a recycled
        // card would otherwise keep a dead button.
        udListCardHolder.udMerchantListCardBinding!!.layoutFav.isEnabled = true
        udListCardHolder.udMerchantListCardBinding!!.layoutFav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener captures the bind-time position, and it travels with the favourite
                // request to handleMerchantFilterState.
                markMerchantFav(udListCardHolder, merchant, pos)
            }
        })
    }

    /**
     * Fills a V2 card: sponsored tag, offer tag, name, rating, distance and location, offering
     * rows, offer details, primary CTA, footer with favourite state, and a card click. Each
     * optional field is hidden when missing, so recycled cards never show stale values.
     */
    private fun setUdMerchantCardV2Data(udListCardHolder: UdListCardV2Holder, merchant: Merchants?, pos: Int) {
        merchant?.let {
            AppUtil.getInstance().loadImageGlide(context, merchant.image?.url, udListCardHolder.udListCardV2Binding!!.ivImage, R.drawable.placeholder)

            KotlinUtils.setupSponsoredTo(merchant.sponsoredTag, udListCardHolder.udListCardV2Binding?.sponspredTag)

            if (AppUtil.isNotNullOrEmpty(merchant.offerText)) {
                udListCardHolder.udListCardV2Binding!!.tvOffTag.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvOffTag.text = merchant.offerText
                // Brought to front so the offer tag is drawn above views declared after it in the
                // layout, such as the image.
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

            // Example: distance "2 km" with location "MG Road" shows "2 km - MG Road", while an
            // empty location hides both the location and the dash.
            if (AppUtil.isNotNullOrEmpty(merchant.distance) && AppUtil.isNotNullOrEmpty(merchant.locationText)) {
                udListCardHolder.udListCardV2Binding!!.tvHypen.visibility = View.VISIBLE
            } else {
                udListCardHolder.udListCardV2Binding!!.tvHypen.visibility = View.GONE
            }

            if (merchant.offerings != null && merchant.offerings!!.size > 0) {
                udListCardHolder.udListCardV2Binding!!.llOfferings.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.llOfferings.removeAllViews()
                var i = 0
                for (offering in merchant.offerings!!) {
                    // The last offering is flagged so getOfferingView drops its divider. With
                    // three offerings, i runs 0, 1, 2 and only i == 2 equals size - 1.
                    udListCardHolder.udListCardV2Binding!!.llOfferings.addView(getOfferingView(merchant, offering, i == merchant.offerings!!.size - 1))
                    i++
                }
            } else {
                udListCardHolder.udListCardV2Binding!!.llOfferings.visibility = View.GONE
            }

            if (merchant.offerDetails != null) {
                udListCardHolder.udListCardV2Binding!!.tvOfferDetails.visibility = View.VISIBLE

                // The details label text comes from offerDetails.titleObj, and the click listener
                // below opens the full details text.
                KotlinUtils.safeAssignObject(
                    udListCardHolder.udListCardV2Binding!!.tvOfferDetails,
                    merchant.offerDetails!!.titleObj, null, false
                )

                // Opens MerchantDescriptionActivity with the details text and merchant name, then
                // applies a slide-up transition. That cast requires the host to be a
                // MerchantListActivity.
                udListCardHolder.udListCardV2Binding!!.tvOfferDetails.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        AppTracker.getTracker(context).trackEvent("home services", "view details", null, null, null, false)
                        val intent = Intent(context, MerchantDescriptionActivity::class.java)
                        intent.putExtra("know_more_description", merchant.offerDetails!!.details)
                        intent.putExtra("merchantName", merchant.merchantName)
                        context.startActivity(intent)
                        (context as MerchantListActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
                    }
                })
            } else {
                udListCardHolder.udListCardV2Binding!!.tvOfferDetails.visibility = View.GONE
            }

            // A CTA without a title is hidden entirely, even if an icon or colour is set.
            if (merchant.primaryCta != null && AppUtil.isNotNullOrEmpty(merchant.primaryCta!!.title)) {
                udListCardHolder.udListCardV2Binding!!.llPrimaryCta.visibility = View.VISIBLE
                udListCardHolder.udListCardV2Binding!!.tvPrimaryCta.text = merchant.primaryCta!!.title
                var icon = merchant.primaryCta!!.icon
                KotlinUtils.setIcon(icon, udListCardHolder.udListCardV2Binding!!.iconPrimaryCta, true)

                if (AppUtil.isNotNullOrEmpty(merchant.primaryCta!!.textColor)) {
                    udListCardHolder.udListCardV2Binding!!.tvPrimaryCta.setTextColor(Color.parseColor(merchant.primaryCta!!.textColor))
                }

                udListCardHolder.udListCardV2Binding!!.llPrimaryCta.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        AppTracker.getTracker(context).trackEvent("home services", "free cancellation tapped", null, null, null, false)
                        // The CTA object itself is handed to onKnowMoreClick; context must be an
                        // Activity here.
                        KotlinUtils.onKnowMoreClick(context as Activity, merchant.primaryCta, null, null)
                    }
                })
            } else {
                udListCardHolder.udListCardV2Binding!!.llPrimaryCta.visibility = View.GONE
            }

            // hideFooter removes the divider, the favourite button and the bought count together.
            // In that case no favourite listener is attached.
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

                // Same precedence as the original card: a recorded event for this merchant id
                // overrides merchant.isFav.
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
                        markMerchantFav(udListCardHolder, merchant, pos)
                    }

                })

                // The footer strip gets no click handler of its own.
                udListCardHolder.udListCardV2Binding!!.viewFooter.setOnClickListener(null)
            }

            // The card click is attached whether or not the footer is hidden.
            udListCardHolder.udListCardV2Binding!!.merchantCardContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    handleClick(merchant)
                }
            })

        }
    }

    /**
     * Applies a favourite result to one on-screen card without rebinding it. It stores the event's
     * favCount on the model, stops the icon animation started in markMerchantFav, sets the icon
     * and label, and re-enables the button.
     */
    private fun updateFavView(e: Event.FavUnFavEvent) {
        // Any animation running on the recycler is cleared before the single card is touched.
        mRecyclerView!!.clearAnimation()
        // Indexing with e.position assumes the event position is still within the list.
        if (merchants != null && merchants[e.position] != null) {
            merchants[e.position].favCount = e.favCount
        }
        // The label follows the new state: "Added to favourites" after favouriting, "Add to
        // favourites" after removal.
        val tag = if (!e.isFav) "Add to favourites" else "Added to favourites"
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
     * Handles a tap on a merchant card. It records a list click, stores the filter payload, merges
     * sortFilterMap into gaPayLoad, opens the merchant-detail deep link, and then sends the
     * merchant's own event payload if one exists.
     */
    internal fun handleClick(merchant: Merchants?) {
        // Without a deepLinkAction the tap is ignored completely, so no click is tracked either.
        if (merchant?.deepLinkAction == null) return
        AppTracker.getTracker(context).setNavigation("merchant")
        val gaCdMap: HashMap<Int, String> = HashMap<Int, String>()
        // The merchant id is attached as a hit dimension only when present; a null id leaves the
        // map empty.
        if (merchant.merchantId != null) gaCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchant.merchantId)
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
        // The filter payload is saved before navigation so the opened screen can read it through
        // PreferenceKeeper.
        PreferenceKeeper.setFilterGAPayload(filterGAPayload)
        // gaPayLoad persists across clicks. The first click without one creates it with
        // sortFilterMap, an existing payload without a map takes sortFilterMap, and an existing
        // map absorbs it with putAll. Example: a map {1:"a"} merged with {1:"b", 2:"c"} becomes
        // {1:"b", 2:"c"}.
        if (gaPayLoad == null) {
            gaPayLoad = ItemModel.GAPayload()
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (gaPayLoad!!.gaSortFilterCdMap == null) {
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (sortFilterMap != null) {
            gaPayLoad!!.gaSortFilterCdMap.putAll(sortFilterMap)
        }
        // The deep link carries the row position, defaulting to 0 without a gaPayload, plus the
        // listing's collection, mode, source, sort, keyword, type and search category.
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
        // The merchant's own category, action and label event is sent after navigation has
        // started.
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
     * Inflates one price tag and styles it from the Tag. Any non-null isRightAligned, including
     * false, right-aligns the text. BOLD, OFFER and TEXT pick a style and font, and any other type
     * keeps the layout's own look.
     */
    private fun getTagView(tag: Tag, isRightAligned: Boolean? = null): View {
        val view: View = layoutInflater!!.inflate(R.layout.item_price_tag, null)
        val tvPriceTag: NB_TextView =
            view.findViewById<View>(R.id.tv_tag) as NB_TextView
        tvPriceTag.text = tag.title
        if (isRightAligned != null) {
            tvPriceTag.gravity = Gravity.RIGHT
        }
        // The text colour is set only when given; an unparseable value makes Color.parseColor
        // throw.
        if (AppUtil.isNotNullOrEmpty(tag.textColor)) tvPriceTag.setTextColor(
            Color.parseColor(
                tag.textColor
            )
        )
        if (tag.isStrikeThrough) tvPriceTag.setStrike()
        if (AppUtil.isNotNullOrEmpty(tag.type)) {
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
     * Adds a tag view for each tag with a non-empty title into a FlexboxLayout. A null list
     * returns before clearing, so existing tags stay; an empty list clears the container.
     */
    private fun addTags(llPriceTags: FlexboxLayout, priceTags: ArrayList<Tag?>?) {
        if (priceTags == null) return
        llPriceTags.removeAllViews()
        for (tag in priceTags) {
            if (tag != null && AppUtil.isNotNullOrEmpty(tag.title)) llPriceTags.addView(getTagView(tag))
        }
    }

    /**
     * Handles a tap on one offering row. It differs from handleClick in three ways: it opens the
     * offering's deep link, it tracks only when the merchant has a gaPayload, and on home-service
     * lists it also records a detail object and, if the offering has a GA product, an add object.
     */
    private fun handleMolClick(merchant: Merchants?, offering: MLPSection, deeplink: String?) {
        if (merchant == null) return
        AppTracker.getTracker(context).setNavigation("mol")
        val gaCdMap: HashMap<Int, String> = HashMap<Int, String>()
        if (merchant.merchantId != null) gaCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchant.merchantId)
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
            // Home-service listings treat the tap as a product detail view and, for priced
            // offerings, an add with quantity 1 and the prepaid label.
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
                // The add object is recorded only when both offering.gaPayload and its gaProduct
                // exist, since its position and price come from there.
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
        // This block is the same gaPayLoad merge as in handleClick, so either path leaves the
        // shared payload in the same state.
        PreferenceKeeper.setFilterGAPayload(filterGAPayload)
        if (gaPayLoad == null) {
            gaPayLoad = ItemModel.GAPayload()
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (gaPayLoad!!.gaSortFilterCdMap == null) {
            gaPayLoad!!.gaSortFilterCdMap = sortFilterMap
        } else if (sortFilterMap != null) {
            gaPayLoad!!.gaSortFilterCdMap.putAll(sortFilterMap)
        }
        // A null deeplink is passed through unchanged; the null merchant check above is the only
        // guard.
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
     * Starts a favourite toggle. Logged-in users see the button disabled and the icon animating
     * until updateFavView or a rebind resets it. The request always goes to the host's
     * handleMerchantFilterState with the opposite of the current state, even when the user is not
     * logged in.
     */
    internal fun markMerchantFav(udListCardHolder: BaseViewHolder?, merchant: Merchants, pos: Int) {
        if (PreferenceKeeper.isUserLogedIn()) {
            // Only original and V2 holders are recognised here; any other holder type gets no
            // disabled or animated state.
            if (udListCardHolder is UdListCardHolder) {
                val holder: UdListCardHolder = udListCardHolder
                holder.udMerchantListCardBinding!!.layoutFav.isEnabled = false
                holder.udMerchantListCardBinding!!.ivFav.animation = zoominZoomOut
            } else if (udListCardHolder is UdListCardV2Holder) {
                val holder: UdListCardV2Holder = udListCardHolder
                holder.udListCardV2Binding!!.favLayout.isEnabled = false
                holder.udListCardV2Binding!!.ivFav.animation = zoominZoomOut
            }
        }

        val favCount: Int
        val isFav: Boolean
        // The current state prefers the recorded event over the model. Example: merchant.isFav is
        // false but favDeals holds an event with isFav true, so addToWishList becomes false and
        // the request is a removal.
        if (!favDeals.isEmpty() && favDeals.containsKey(merchant.merchantId)) {
            favCount = favDeals[merchant.merchantId]!!.favCount
            isFav = favDeals[merchant.merchantId]!!.isFav
        } else {
            favCount = merchant.favCount
            isFav = merchant.isFav
        }
        val addToWishList = !isFav
        // When the merchant has an event payload, its own gaCdMap instance is used, so the
        // merchant id is written into that payload's map. Otherwise a fresh map is used.
        val gaCdMap: MutableMap<Int, String> = merchant.eventCategoryPayload?.gaCdMap ?: HashMap<Int, String>()
        gaCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, merchant.merchantId)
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

    // =========================================================================
    // Offering views
    // =========================================================================
    private fun getOfferingView(
        merchants: Merchants, offeringModel: MLPSection,
        isLastItem: Boolean,
    ): View {
        // Builds one offering row for V2, V3 and non-home-service V5 cards: expiry text, delivery
        // status, CTA label with optional shimmer and colours, title, price tags, merchant info
        // rows and a know-more link. The row's click depends on the CTA's deep link.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_mol, null)

        val viewDivider = view.findViewById<View>(R.id.view_divider)
        // The last row of a card has no divider under it.
        if (isLastItem) {
            viewDivider.visibility = View.GONE
        }
        val shimOfferingType = view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)
        // The shimmer starts disabled and is switched on below only when the CTA has a background
        // colour and shimmerEnabled is set.
        shimOfferingType.setShimmer(AppUtil.getDisableListingShimmerEffect(context))
        shimOfferingType.clearAnimation()
        val tvEndTime = view.findViewById<NB_TextView>(R.id.tv_expiry_text)
        val svHoldPeriod =
            view.findViewById<NB_TextView>(R.id.delivery_status_text)
        val tvOfferingType = view.findViewById<NB_TextView>(R.id.tv_offeringType)
        val cvCta = view.findViewById<CardView>(R.id.cv_cta)
        val cta = offeringModel.cta
        if (offeringModel.expireTime != null) {
            tvEndTime.show()
            tvEndTime.text = offeringModel.expireTime
        } else {
            tvEndTime.hide()
        }
        // The delivery status text is applied through applyTo whatever its value.
        svHoldPeriod.applyTo(offeringModel.deliveryStatusText)
        // Without a titled CTA the whole CTA card is hidden and no click listener is set on the
        // row.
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
                            // Only strings exactly seven characters long are used. Example:
                            // "#FF0000" is used, while "#F00" or an eight-digit colour with alpha
                            // is logged and replaced by the fallback. The cast assumes the label's
                            // background is a GradientDrawable.
                            Log.d("Error", "Wrong color - " + cta.bgColor)
                            "#FFA500"
                        } else cta.bgColor
                    )
                )
            }
            // The text colour is optional, and an unparseable value makes Color.parseColor throw.
            if (AppUtil.isNotNullOrEmpty(cta.textColor)) {
                tvOfferingType.setTextColor(Color.parseColor(cta.textColor))
            }
            view.setOnClickListener {
                cta.deepLink?.let { deepLink ->
                    if (deepLink.startsWith("tel://")) {
                        AppUtil.openDeepLink(context, deepLink)
                        AppTracker.getTracker(context).trackEvent(
                            "Call",
                            "Call", null, null,
                            mapOf(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT to merchants.merchantId), false
                        )
                    } else {
                        handleMolClick(merchants, offeringModel, cta.deepLink)
                    }
                }
            }
        } else {
            cvCta.visibility = View.GONE
        }
        // The title is hidden when empty, but its colour is set either way: titleTextColor if
        // given, otherwise black_n.
        val tvOfferingTitle = view.findViewById<NB_TextView>(R.id.mol_header)
        if (AppUtil.isNotNullOrEmpty(offeringModel.title)) {
            tvOfferingTitle.visibility = View.VISIBLE
            tvOfferingTitle.text = offeringModel.title
        } else {
            tvOfferingTitle.visibility = View.GONE
        }
        tvOfferingTitle.setTextColor(
            if (AppUtil.isNotNullOrEmpty(offeringModel.titleTextColor)) Color.parseColor(
                offeringModel.titleTextColor
            ) else context.resources.getColor(R.color.black_n)
        )
        val flPriceTags = view.findViewById<FlexboxLayout>(R.id.ll_price_tags)
        // Tags go into a FlexboxLayout so they wrap across lines; the FlexboxLayout addTags
        // overload is chosen by the container type.
        if (offeringModel.tags != null && offeringModel.tags.size > 0) {
            flPriceTags.visibility = View.VISIBLE
            addTags(flPriceTags, offeringModel.tags)
        } else {
            flPriceTags.visibility = View.GONE
        }
        // Info rows here read tvHeading and tvDescription, which are different ids from the
        // heading and description ids the original card uses on the same layout.
        val llMerchantInfo = view.findViewById<LinearLayout>(R.id.ll_cuisine)
        if (offeringModel.merchantInfo != null && offeringModel.merchantInfo.size > 0) {
            llMerchantInfo.visibility = View.VISIBLE
            llMerchantInfo.removeAllViews()
            for (model in offeringModel.merchantInfo) {
                val merchantInfoView = LayoutInflater.from(context)
                    .inflate(R.layout.head_discrip_layout_item, null)
                val tvMerchantInfoTitle = merchantInfoView.findViewById<NB_TextView>(R.id.tvHeading)
                tvMerchantInfoTitle.text = model.heading
                val dashView = merchantInfoView.findViewById<View>(R.id.tvHypen)
                if (AppUtil.isNotNullOrEmpty(model.heading)) {
                    dashView.visibility = View.VISIBLE
                } else {
                    dashView.visibility = View.GONE
                }
                val tvMerchantInfoDescription =
                    merchantInfoView.findViewById<NB_TextView>(R.id.tvDescription)
                tvMerchantInfoDescription.text = model.description
                llMerchantInfo.addView(merchantInfoView)
            }
        } else {
            llMerchantInfo.visibility = View.GONE
        }
        val tvKnowMore = view.findViewById<NB_TextView>(R.id.tvOfferDetails)
        // Same know-more flow as the V2 card: track the tap, open MerchantDescriptionActivity with
        // this offering's details, and slide it in. The host must be a MerchantListActivity.
        if (offeringModel.offerDetails != null) {
            tvKnowMore.visibility = View.VISIBLE
            tvKnowMore.safeAssignObject(
                offeringModel.offerDetails.titleObj, null
            )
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

    private fun getHomeServicesOfferingView(
        merchants: Merchants,
        offeringModel: MLPSection,
        isLastItem: Boolean,
    ): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_hs_offering, null)
        // The shimmer is disabled up front, as in getOfferingView, and is only enabled when the
        // CTA asks for it.
        view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.setShimmer(
            AppUtil.getDisableListingShimmerEffect(context)
        )
        view.findViewById<ShimmerFrameLayout>(R.id.shim_offeringType)?.clearAnimation()

        // A null infoList counts as size 0, so the info block is hidden.
        if ((offeringModel.infoList?.size ?: 0) > 0) {
            view.findViewById<LinearLayout>(R.id.llInfoList)
                .visibility = View.VISIBLE
            val llItems =
                view.findViewById<LinearLayout>(R.id.llInfoList)
            llItems.removeAllViews()
            for (itemModel in offeringModel.infoList) {
                // Each info entry becomes an icon and text row. Both child lookups are null-safe,
                // so a layout without either view still adds the row.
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
            // The listener goes on the whole row, not only the CTA label.
            view.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(cta.deepLink)) {
                    handleMolClick(merchants, offeringModel, cta.deepLink)
                }
            }
        } else {
            view.findViewById<CardView>(R.id.cv_cta)?.visibility =
                View.GONE
        }
        // The view-details link opens the same description screen as getOfferingView, with this
        // offering's details text.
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
     * LinearLayout overload used by V4 cards. It passes isRightAligned to getTagView, where any
     * non-null value right-aligns, and, like the Flexbox version, it leaves existing tags when the
     * list is null.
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
     * Opens the order summary for the chosen deal options: each OrderSummaryOffers becomes a
     * DealOption with its offer id and quantity, and prices and merchant id go into
     * OrderSummaryParams. A null selection opens nothing, while an empty one opens the summary
     * with no options.
     */
    fun openGuestDetails(
        selectedDealOptions: ArrayList<OrderSummaryOffers>?,
        discountedPrice: Currency?, mrp: Currency?, merchantId: String?,
        deeplinkParams: HashMap<*, *>?
    ) {
        if (selectedDealOptions != null) {
            val orderSummaryParams = OrderSummaryParams()
            val dealOptions = ArrayList<DealOption>()
            for (option in selectedDealOptions) {
                val dealOption = DealOption()
                dealOption.id = option.offerId
                dealOption.quantity = option.qty
                dealOptions.add(dealOption)
            }

            orderSummaryParams.selectedDealOptions = dealOptions
            // A missing discounted price or MRP becomes a null amount, not zero.
            orderSummaryParams.priceWithDisCount = if (discountedPrice != null) discountedPrice.amount else null
            orderSummaryParams.priceWithOutDisCount = if (mrp != null) mrp.amount else null
            // isMrpVisible is only ever set to true here; without an MRP amount it keeps the value
            // it has in a new OrderSummaryParams.
            if (mrp?.amount != null) {
                orderSummaryParams.isMrpVisible = true
            }
            orderSummaryParams.merchantId = merchantId
            val intent = Intent(context, OrderSummaryActivity::class.java)
            intent.putExtra("orderSummaryParams", orderSummaryParams)
            // deeplinkParams is attached only when present, so the summary screen gets no extra at
            // all otherwise.
            if (deeplinkParams != null) {
                intent.putExtra("deeplinkParams", deeplinkParams)
            }
            context.startActivity(intent)
        }
    }
    /**
     * Receives impressions from storefront items. A trackingType equal to "PRODUCT", in any letter
     * case such as "product", is tracked as a product with the filter payload and search category.
     * Everything else, including a null or empty type, is tracked as a promotion. A scroll object
     * is added only when the entity part and the item's gaPayload both exist.
     */
    override fun onImpressionFound(itemModel: ItemModel?) {
        if (AppUtil.isNotNullOrEmpty(itemModel?.trackingType) && itemModel?.trackingType.equals(
                "PRODUCT",
                ignoreCase = true
            )
        ) {
            val entity = itemModel?.let {
                AppTracker.getTracker(context).trackSFProductInMerchantList(it,
                    filterGAPayload, searchTypeCat)
            }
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

    /**
     * Common holder base. It exposes the enclosing adapter so collaborators given a holder can
     * reach adapter methods such as markMerchantFav and handleClick.
     */
    open inner class BaseViewHolder(parent: View?) : RecyclerHolder(parent) {
        val adapter: MerchantListAdapter get() = this@MerchantListAdapter
    }

    private inner class SFItemViewHolder(itemView: View?) : BaseViewHolder(itemView) {

        /**
         * The binding supplies the parent container that the storefront item's view is placed
         * into.
         */
        var itemSfTypeMerchantListBinding: ItemSfTypeMerchantListBinding? = DataBindingUtil.bind(itemView!!)
        var linearLayout: ViewGroup? = null
        /**
         * Turns a storefront ItemModel into a view on every bind. It resolves the item's type,
         * forces fixed margins, background and corners, replaces the container's children with a
         * freshly created view, and reports the item's impression through the given listener.
         */
        fun setData(itemModel: ItemModel, position: Int, impressionTrackListener: ImpressionTrackListener) {
            val factory = SFItemFactory()
            // The type is resolved from the itemType string each time, so the model's previous
            // type value is always overwritten.
            itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
            itemModel.cutAllMargin = true
            itemModel.itemBgColor = "#d5dbdb"
            itemModel.bgColorCode = "#d5dbdb"
            itemModel.cutCornerRadius = true
            val layoutParams = itemSfTypeMerchantListBinding!!.parent.layoutParams as RecyclerView.LayoutParams
            // Example for a BANNER: at position 0 the top margin is -dp_10, which pulls it up, and
            // at any later position it is +dp_10. Every type gets a bottom margin of dp_10.
            if(itemModel.itemType.equals("BANNER", true)){
                layoutParams.setMargins(0,if(position==0) -context.resources.getDimension(R.dimen.dp_10).toInt() else context.resources.getDimension(R.dimen.dp_10).toInt(),0,context.resources.getDimension(R.dimen.dp_10).toInt())
            }else{
                layoutParams.setMargins(0,0,0,context.resources.getDimension(R.dimen.dp_10).toInt())
            }
            // A null result, from a type the factory cannot build, leaves the container empty and
            // tracks nothing.
            val sfItem: SFItem? = factory.createSFItem(itemModel, -1)
            linearLayout = itemSfTypeMerchantListBinding!!.parent
            linearLayout?.let {
                it.removeAllViews()
                val activity = context as Activity
                if (sfItem != null) {
                    // Requires an Activity context and uses the adapter's shared inflater.
                    it.addView(sfItem.getView(layoutInflater, activity))
                }
            }
            // With this adapter passed as the listener, the item's impression comes back through
            // onImpressionFound.
            sfItem?.trackGaEntity(impressionTrackListener)
        }

    }

    private inner class HeaderHolder(itemView: View?) : BaseViewHolder(itemView) {
        var itemHeaderBinding: MerchantItemHeaderBinding?

        init {
            // Binds the inflated header layout; the !! means the holder cannot be built without a
            // view.
            itemHeaderBinding = DataBindingUtil.bind(itemView!!)
        }
    }

    private inner class UdListCardHolder(itemView: View?) : BaseViewHolder(itemView) {
        var udMerchantListCardBinding: UdMerchantListCardBinding?

        init {
            udMerchantListCardBinding = DataBindingUtil.bind(itemView!!)
        }
    }

    private inner class UdListCardV2Holder(itemView: View?) : BaseViewHolder(itemView) {

        var udListCardV2Binding: UnifiedMerchantV2Binding?

        init {
            udListCardV2Binding = DataBindingUtil.bind(itemView!!)
        }
    }

     /**
      * The V3 card, filled through findViewById lookups on every bind. The favourite state follows
      * the same favDeals-over-model precedence as the other cards, and its clicks are delegated to
      * separate listener and action classes.
      */
     inner class UdListCardV3Holder(itemView: View?) : BaseViewHolder(itemView) {

        fun setData(merchant: Merchants?, position: Int) {
            merchant?.let {
                itemView?.apply {
                    it.image?.let {
                        findViewById<ImageView>(R.id.merchantCover)
                                .loadImageFromObject(ImageV2(imageUrl = it.url))
                    }
                    // The sponsored badge is a vector whose path named "tagPath" is recoloured in
                    // place from the tag's background, border colour and border width. The image
                    // is then invalidated so the changed path is redrawn.
                    it.sponsoredTag?.let {
                        findViewById<ConstraintLayout>(R.id.sponsoredLayout).show()

                        findViewById<NB_TextView>(R.id.sponsoredText)
                                .applyTo(TextModel(text = it.title, color = it.textColor))

                        VectorChildFinder(context, R.drawable.ic_sponsored_tag, findViewById<ImageView>(R.id.sponsoredBackground))
                                .findPathByName("tagPath")?.apply {
                                    it.bgColor?.let {
                                        fillColor = Color.parseColor(it)
                                    }
                                    it.borderColor?.let {
                                        strokeColor = Color.parseColor(it)
                                    }
                                    it.borderWidth?.let {
                                        // The width is truncated to a whole number before the
                                        // dp-to-px conversion. Example: 1.7 becomes 1, then its
                                        // pixel size.
                                        strokeWidth = it.toInt().toFloat().toPx(context)
                                    }
                                }
                        it.deeplink?.let {
                            findViewById<ConstraintLayout>(R.id.sponsoredLayout).onClick { v -> UdListCardV3OpenDeepLink(it, v!!).run() }
                        }
                        findViewById<ImageView>(R.id.sponsoredBackground).invalidate()
                    }

                    // Hidden here instead of in an else branch, so a recycled card with no tag
                    // loses a badge shown earlier.
                    if (it.sponsoredTag == null) findViewById<ConstraintLayout>(R.id.sponsoredLayout).hide()
                    findViewById<NB_TextView>(R.id.merchantTitle).safeAssign(it.merchantName)


                    it.rating?.let {
                        findViewById<RatingView>(R.id.ratingView).show()
                        findViewById<RatingView>(R.id.ratingView).setRatingData(it, true)

                    } ?: run {
                        findViewById<RatingView>(R.id.ratingView).hide()
                    }

                    findViewById<NB_TextView>(R.id.tvRatingCount).safeAssign(it.ratingCountText)

                    // Distance gets a trailing " -" only when a location text follows it
                    val location = it.distance?.let {
                        if (!merchant.locationText.isNullOrEmpty()) "$it -" else it.toString()
                    } ?: ""

                    // The distance part is passed as the highlighted span in #212121. Example: no
                    // distance and location "MG Road" gives " MG Road" with a leading space and
                    // nothing highlighted.
                    findViewById<NB_TextView>(R.id.merchantAddress).applyTo(TextModel("$location ${merchant.locationText ?: ""}", null, null, location,
                            null, null, null, location, "#212121"))

                    // Rows are rebuilt only when offerings is non-null. Each row is built by
                    // getOfferingView, and only the last index drops its divider.
                    it.offerings?.let {
                        findViewById<LinearLayout>(R.id.llOfferings).removeAllViews()
                        it.forEachIndexed { index, offering ->
                            val offeringView = getOfferingView(merchant, offering, it.lastIndex == index)
                            findViewById<LinearLayout>(R.id.llOfferings).addView(offeringView)
                        }
                    }

                    // As on V2, hideFooter removes the divider, the favourite button and the
                    // bought count, and no favourite listener is set.
                    if (merchant.hideFooter) {
                        findViewById<View>(R.id.viewFooter).hide()
                        findViewById<LinearLayout>(R.id.favLayout).hide()
                        findViewById<NB_TextView>(R.id.tvBoughtCount).hide()

                    } else {
                        findViewById<NB_TextView>(R.id.tvBoughtCount).safeAssign(merchant.soldQuantityMessage)
                        if (favDeals.isNotEmpty() && favDeals.containsKey(merchant.merchantId)) {
                            val count = favDeals[merchant.merchantId]!!
                            if (count.favCount > merchant.favCount) count.favCount else merchant.favCount
                            if (count.isFav) {
                                findViewById<NB_TextView>(R.id.tvAddFav).show()
                                findViewById<NB_TextView>(R.id.tvAddFav).text = "Added to favourites"
                            } else {
                                findViewById<NB_TextView>(R.id.tvAddFav).show()
                                findViewById<NB_TextView>(R.id.tvAddFav).text = "Add to favourites"
                            }
                            findViewById<ImageView>(R.id.ivFav).isSelected = count.isFav

                        } else {
                            if (merchant.isFav) {
                                findViewById<NB_TextView>(R.id.tvAddFav).show()
                                findViewById<NB_TextView>(R.id.tvAddFav).text = "Added to favourites"
                            } else {
                                findViewById<NB_TextView>(R.id.tvAddFav).show()
                                findViewById<NB_TextView>(R.id.tvAddFav).text = "Add to favourites"

                            }
                            findViewById<ImageView>(R.id.ivFav).isSelected = merchant.isFav
                        }

                        findViewById<LinearLayout>(R.id.favLayout).isEnabled = true
                        // The tap is handed to UdListCardV3FavClickListener with this holder and
                        // the bind-time position.
                        findViewById<LinearLayout>(R.id.favLayout).setOnClickListener {
                            UdListCardV3FavClickListener(merchant, this@UdListCardV3Holder, merchant, position).onClick(it)
                        }

                        findViewById<View>(R.id.viewFooter).setOnClickListener(null)
                    }

                    // The whole card's tap runs UdListCardV3HandleClickAction with the merchant
                    // and position.
                    onClick{UdListCardV3HandleClickAction(merchant, this@UdListCardV3Holder, merchant, position).run()}
                }

            }
        }
    }

    /**
     * The V5 card. It adds price texts (MRP, MSP and discount), a cancellation CTA with an extra
     * top margin, and per-offering layouts chosen by offeringType. Clicks are delegated to
     * UdListV5 listener classes that receive this holder.
     */
    inner class UdListV5Holder(itemView: View) : BaseViewHolder(itemView) {
        fun setData(
            merchant: Merchants?,
            position: Int,
            deeplinkParams: HashMap<String, String>?,
        ) {
            merchant?.let { merchantData ->
                KotlinUtils.setupSponsoredTo(merchantData.sponsoredTag, itemView.findViewById(R.id.sponspredTagV5))

                // The image card is hidden when there is no image URL, so text-only merchants get
                // no empty placeholder.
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
                    itemView.findViewById<LinearLayout>(R.id.llOfferings).removeAllViews()
                    var index = 0
                    for (offering in merchantData.offerings) {
                        // HOME_SERVICE offerings use the home-services row layout and every other
                        // type uses the standard row. The last-item flag is worked out the same
                        // way for both.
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
                    itemView.findViewById<NB_TextView>(R.id.tvOfferDetailsV5).setOnClickListener(UdListV5ViewDetailsClickListener(this, merchantData))
                } else {
                    itemView.findViewById<NB_TextView>(R.id.tvOfferDetailsV5).visibility = View.GONE
                }

                // Set Cancellation CTA
                if (merchantData.cancellationCta != null && AppUtil.isNotNullOrEmpty(merchantData.cancellationCta.title)) {
                    // The 10dp top margin applies only when the CTA's parent uses ConstraintLayout
                    // params; any exception while setting it is printed and binding continues.
                    try {
                        (itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5)?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtil.dpToPx(10F, context.resources)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5).visibility = View.VISIBLE
                    itemView.findViewById<NB_TextView>(R.id.tvPrimaryCtaV5).text = merchantData.cancellationCta.title
                    val icon = merchantData.cancellationCta.icon
                    // The icon is set by the imported setIcon extension with its third argument
                    // true, as on the V2 card.
                    setIcon(icon, itemView.findViewById(R.id.iconPrimaryCtaV5), true)
                    if (AppUtil.isNotNullOrEmpty(merchantData.cancellationCta.textColor)) {
                        itemView.findViewById<NB_TextView>(R.id.tvPrimaryCtaV5).setTextColor(Color.parseColor(merchantData.cancellationCta.textColor))
                    }

                    itemView.findViewById<LinearLayout>(R.id.llPrimaryCtaV5).setOnClickListener(UdListV5CancellationClickListener(this, merchantData))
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

                // hideFooter hides the divider, the favourite button and the bought count, and no
                // favourite listener is attached in that case.
                if (merchantData.hideFooter) {
                    itemView.findViewById<View>(R.id.viewFooter).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.favLayout).visibility = View.GONE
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
                        val favEvent = favDeals[merchantData.merchantId]!!
                        if (favEvent.favCount > merchantData.favCount) favEvent.favCount else merchantData.favCount
                        if (favEvent.isFav) {
                            itemView.findViewById<TextView>(R.id.tv_add_fav).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_add_fav).text = "Added to favourites"
                        } else {
                            itemView.findViewById<TextView>(R.id.tv_add_fav).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_add_fav).text = "Add to favourites"
                        }
                        itemView.findViewById<ImageView>(R.id.iv_fav).isSelected = favEvent.isFav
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

                    itemView.findViewById<LinearLayout>(R.id.favLayout).isEnabled = true
                    // UdListV5FavClickListener receives this holder, the merchant and the
                    // bind-time position.
                    itemView.findViewById<LinearLayout>(R.id.favLayout).setOnClickListener(UdListV5FavClickListener(this, merchantData, position))
                    itemView.findViewById<View>(R.id.viewFooter).setOnClickListener(null)
                }

                // The card container's tap is handed to UdListV5HandleClickListener with this
                // holder and the merchant.
                itemView.findViewById<ConstraintLayout>(R.id.merchant_card_container).setOnClickListener(
                    UdListV5HandleClickListener(this, merchantData),
                )
            }
        }
    }

    /**
     * The V4 card: cover, title, rating, address line, up to two CTAs and a "SMART_FILTER"
     * offering section. It also holds trackECommerceGA, which its click listeners can call before
     * navigating.
     */
    inner class UdListV4Holder(itemView: View) : BaseViewHolder(itemView) {

        fun setData(merchant:Merchants?, position: Int, deeplinkParams:HashMap<String,String>?){
            merchant?.let { itemView?.let { itemView ->
                merchant.image?.let {
                    itemView.findViewById<ImageView>(R.id.merchant_cover).loadImageFromObject(ImageV2(imageUrl = it.url))
                }
                itemView.findViewById<NB_TextView>(R.id.merchant_title).safeAssign(text = merchant.merchantName)

                merchant?.rating?.let {
                    itemView.findViewById<RatingView>(R.id.ratingView).show()
                    itemView.findViewById<RatingView>(R.id.ratingView).setRatingData(it,false)
                }?:itemView.findViewById<RatingView>(R.id.ratingView).hide()

                // The whole item view opens the merchant through UdListV4HandleClickListener,
                // which also receives the adapter's deeplinkParams.
                itemView.setOnClickListener(UdListV4HandleClickListener(merchant, this, merchant, deeplinkParams))

                var sponsoredText = ""
                merchant?.distance?.let {
                    // With distance "1.2 km" and location "Indiranagar", the row reads "1.2 km -
                    // Indiranagar". Without a location there is no dash. The distance part is
                    // passed as highlightedText with colour #212121.
                    sponsoredText = if (merchant?.locationText.isNullOrEmpty()) "${merchant?.distance}" else "${merchant?.distance} -"
                }
                itemView.findViewById<NB_TextView>(R.id.merchant_address).applyTo(TextModel("$sponsoredText ${merchant?.locationText ?: ""}",
                        null, null, sponsoredText, highlightedText = sponsoredText, highlightedTextColor = "#212121"))

                // Only the first offering with type "SMART_FILTER" is used, so the CTA listeners
                // and the combo section get null when none exists.
                val offering = merchant?.offerings?.let {
                    it.filter { it.offeringType == "SMART_FILTER" }.firstOrNull()
                }

                // The primary CTA's colours are applied with setBackgroundColor, which replaces
                // the label's background drawable, not just its tint.
                if(merchant.primaryCta != null && AppUtil.isNotNullOrEmpty(merchant.primaryCta.title)){
                    itemView.findViewById<CardView>(R.id.cv_bottom_cta_pay).show()
                    itemView.findViewById<NB_TextView>(R.id.tv_pay).text = merchant.primaryCta.title
                    if(AppUtil.isNotNullOrEmpty(merchant.primaryCta.textColor))itemView.findViewById<NB_TextView>(R.id.tv_pay).setTextColor(Color.parseColor(merchant.primaryCta.textColor))
                    if(AppUtil.isNotNullOrEmpty(merchant.primaryCta.bgColor))itemView.findViewById<NB_TextView>(R.id.tv_pay).setBackgroundColor(Color.parseColor(merchant.primaryCta.bgColor))

                    // The pay CTA listener receives the chosen offering, which may be null, plus
                    // the merchant and deeplinkParams.
                    itemView.findViewById<NB_TextView>(R.id.tv_pay).setOnClickListener(UdListV4DetailsClickListener(itemView, offering, merchant, this, merchant, deeplinkParams))
                } else {
                    itemView.findViewById<CardView>(R.id.cv_bottom_cta_pay).hide()
                }

                if (merchant.secondaryCta != null && AppUtil.isNotNullOrEmpty(merchant.secondaryCta.title)){
                    itemView.findViewById<CardView>(R.id.cv_bottom_cta_details).show()
                    itemView.findViewById<NB_TextView>(R.id.tv_view_details).text = merchant.secondaryCta.title
                    if(AppUtil.isNotNullOrEmpty(merchant.secondaryCta.textColor))itemView.findViewById<NB_TextView>(R.id.tv_view_details).setTextColor(Color.parseColor(merchant.secondaryCta.textColor))
                    if(AppUtil.isNotNullOrEmpty(merchant.secondaryCta.bgColor))itemView.findViewById<NB_TextView>(R.id.tv_view_details).setBackgroundColor(Color.parseColor(merchant.secondaryCta.bgColor))
                    itemView.findViewById<NB_TextView>(R.id.tv_view_details).setOnClickListener(UdListV4SecondaryCtaClickListener(itemView, offering, merchant, this, merchant, deeplinkParams))
                } else {
                    itemView.findViewById<CardView>(R.id.cv_bottom_cta_details).hide()
                }

                // The combo section is filled only when a SMART_FILTER offering exists. Its tags
                // are added right-aligned, and its title colour falls back to black_n.
                if (offering != null) {
                    if (offering.tags != null) {
                        itemView.findViewById<LinearLayout>(R.id.ll_price_tags).show()
                        addTags(itemView.findViewById<LinearLayout>(R.id.ll_price_tags), offering.tags, true)
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.ll_price_tags).hide()
                    }
                    offering.title?.let {
                        itemView.findViewById<NB_TextView>(R.id.comboTitle).show()
                        itemView.findViewById<NB_TextView>(R.id.comboTitle).text = it
                    }?:itemView.findViewById<NB_TextView>(R.id.comboTitle).hide()

                    offering.titleTextColor?.let { itemView.findViewById<NB_TextView>(R.id.comboTitle).setTextColor(Color.parseColor(it)) }?:itemView.findViewById<NB_TextView>(R.id.comboTitle).setTextColor(ContextCompat.getColor(itemView.context, R.color.black_n))

                    // The voucher title is set directly, so a CTA without a title clears the text.
                    itemView.findViewById<NB_TextView>(R.id.comboVoucherTitle).text = offering.cta?.title
                    offering.cta?.textColor?.let { itemView.findViewById<NB_TextView>(R.id.comboVoucherTitle).textColor = Color.parseColor(it) }
                }

            }}

        }

        /**
         * Records a merchant tap without opening anything. It sets the navigation to "mol", adds
         * click and detail objects when the merchant has a gaPayload, and adds the add object only
         * if includeAddObject is true and the offering has a GA product. It then saves the filter
         * payload, merges sortFilterMap into gaPayLoad and sends the merchant's event payload.
         */
        internal fun trackECommerceGA(merchant: Merchants?, offering: MLPSection?, includeAddObject:Boolean = false) {
            if (merchant != null){
                AppTracker.getTracker(context).setNavigation("mol")
                val hitCdMap: HashMap<Int, String> = HashMap()
                // custom dimension 84 carries the merchant id
                merchant.merchantId?.let {
                    hitCdMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, it)
                }
                merchant.gaPayload?.let {
                    trackingObjects.addClickObject(it.productListName, AppTrackerUtils.getGAProduct(context,it,it.position,gaPayLoad,filterGAPayload, searchTypeCat),"ecommerce","list click","merchant",hitCdMap)
                    trackingObjects.addPaDetailObject(it.productListName, AppTrackerUtils.getDetailGAProduct(context, null, it, gaPayLoad,it.position,filterGAPayload), null, null,it.gaHitCdMap)
                    if(includeAddObject && offering?.gaPayload != null && offering.gaPayload.gaProduct != null) {
                        trackingObjects.addPaAddObject(it.productListName, AppTrackerUtils.getOfferingGAProduct(context, 1, offering.gaPayload.gaProduct.position, null, it, offering.gaPayload, gaPayLoad,filterGAPayload, offering.gaPayload.gaProduct.price), "prepaid", offering.gaPayload.gaProduct.price,it.gaHitCdMap)
                    }
                }
                PreferenceKeeper.setFilterGAPayload(filterGAPayload)
                // This is the same three-case gaPayLoad merge as in handleClick, kept in the same
                // order.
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

    /**
     * Wraps the programmatic promo view, exposing it as omnipresentPromos so onBindViewHolder can
     * set its margin and data.
     */
    private inner class OmnipresentPromoHolder(var omnipresentPromos: OmnipresentPromosView) : BaseViewHolder(omnipresentPromos)

    /**
     * Feed rows get 15dp side margins and a 10dp bottom margin on each bind. The layout must give
     * RecyclerView.LayoutParams, which the cast assumes.
     */
    private inner class FeedHolder(itemView: View) : BaseViewHolder(itemView) {
        fun setData(merchant: Merchants?, position: Int, deeplinkParams: HashMap<String, String>?) {
            val data = merchant?.feedData
            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(15f.toPx(context).toInt(), 0, 15f.toPx(context).toInt(), 10f.toPx(context).toInt())
            // The feed card is bound with the lazily read screen width and the adapter's second
            // zoom animation. The context must be an Activity.
            bindFeedCard(data, itemView, screenWidth, context as Activity, true, null, zoomInZoomOut)
        }
    }
}
