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
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

/**
 * Adapter for the merchant listing. Each row's view type is the id of its item's itemType, and
 * onCreateViewHolder maps that id to a layout and a holder class.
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

    private var layoutInflater: LayoutInflater? = null
    val context: Context
    private val merchants: ArrayList<Merchants>?
    private var favDeals: HashMap<String, Event.FavUnFavEvent>?
    private val screenWidth: Int by lazy {
        DeviceInfo.get(context).width
    }
    private val trackingObjects: GA_TrackingObjects
    private val COLLECTION_NAME: String?
    private val collectionType: String?
    private val zoominZoomOut: Animation
    private val isFavList: Boolean
    private val mRecyclerView: RecyclerView?
    private var gaPayLoad: ItemModel.GAPayload?
    private val modeSelected: String?
    private val vertical: String
    private val listingSource: String?
    private val listingType: String?
    private val filterGAPayload: HashMap<Int, String>?
    private val sortFilterMap: HashMap<Int, String>?
    private val isHomeServiceList: Boolean
    private val sortOrder: String?
    private var searchKeyWord: String?
    private val searchTypeCat: String?
    private val deeplinkParams: HashMap<String, String>?
    private var zoomInZoomOut: Animation? = null

    init {
        this.context = context
        this.trackingObjects = trackingObjects
        this.merchants = merchants
        this.favDeals = PreferenceKeeper.getFavDealsMap()
        this.COLLECTION_NAME = collectionName
        this.mRecyclerView = mRecyclerView
        this.collectionType = collectionType
        this.zoominZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
        this.isFavList = isFavList
        this.gaPayLoad = gaPayLoad
        this.modeSelected = modeSelected
        // Stored as an empty string when null, so this field is never null.
        this.vertical = if (vertical != null) vertical else ""
        this.listingSource = listingSource
        this.sortOrder = sortOrder
        this.searchKeyWord = searchKeyWord
        // A null search keyword falls back to searchQuery. Both may be null, so the field can
        // still end up null.
        if (searchKeyWord == null)
            this.searchKeyWord = searchQuery
        this.searchTypeCat = searchTypeCat
        this.listingType = listingType
        this.filterGAPayload = filterGAPayload
        this.sortFilterMap = sortFilterMap
        this.isHomeServiceList = isHomeServiceList
        this.deeplinkParams = deeplinkParams
        this.zoomInZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
        // Subscribes this adapter to the default EventBus as soon as it is constructed.
        EventBus.getDefault().register(this)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val merchantHolder: BaseViewHolder
        // The inflater is created on the first call and reused for every later view type.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(context)
        when (viewType) {
            SFITEM.id -> {
                // attachToRoot is false because RecyclerView attaches the row itself. The parent
                // is still passed so the layout's params are resolved against it.
                val view = layoutInflater!!.inflate(R.layout.item_sf_type_merchant_list, viewGroup, false)
                merchantHolder = SFItemViewHolder(view)
            }
            SFSECTION.id -> {
                // The promo row is built in code, not inflated. initView gets the parent so the
                // view can size itself against the list.
                val omnipresentPromosView = OmnipresentPromosView(context)
                omnipresentPromosView.initView(viewGroup)
                omnipresentPromosView.setRoundedVisibility(View.VISIBLE)
                merchantHolder = OmnipresentPromoHolder(omnipresentPromosView)
            }
            INFO_ITEM.id -> {
                val view = layoutInflater!!.inflate(R.layout.merchant_item_header, viewGroup, false)
                merchantHolder = HeaderHolder(view)
            }
            UNIFIED_MERCHANT.id -> {
                val view: View = layoutInflater!!.inflate(R.layout.ud_merchant_list_card, viewGroup, false)
                merchantHolder = UdListCardHolder(view)
            }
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
            MerchantListTypes.FEED_CARD.id -> {
                merchantHolder = FeedHolder(layoutInflater!!.getFeedCardView(viewGroup))
            }
            else -> merchantHolder = BaseViewHolder(View(context))
        }
        return merchantHolder
    }

    override fun onBindItemViewHolder(itemHolder: BaseViewHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or a null itemType gives 0.
        return merchants?.get(position)?.itemType?.id ?: 0
    }

    override fun getItemCount(): Int {
        // A null list is counted as empty.
        return merchants?.size ?: 0
    }

    /**
     * Common parent of every row holder. It is open so each view type can subclass it.
     */
    open inner class BaseViewHolder(parent: View?) : RecyclerHolder(parent) {}

    private inner class SFItemViewHolder(itemView: View) : BaseViewHolder(itemView)

    private inner class HeaderHolder(itemView: View?) : BaseViewHolder(itemView) {
        var itemHeaderBinding: MerchantItemHeaderBinding?

        init {
            // bind returns null when the view's layout is not a data binding layout, hence the
            // nullable field. The !! throws if no view was passed.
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

    inner class UdListCardV3Holder(itemView: View) : BaseViewHolder(itemView)

    inner class UdListV5Holder(itemView: View) : BaseViewHolder(itemView)

    inner class UdListV4Holder(itemView: View) : BaseViewHolder(itemView)

    /**
     * Keeps the promo view typed so it can be reached without a cast.
     */
    private inner class OmnipresentPromoHolder(var omnipresentPromos: OmnipresentPromosView) : BaseViewHolder(omnipresentPromos)

    private inner class FeedHolder(itemView: View?) : BaseViewHolder(itemView)
}
