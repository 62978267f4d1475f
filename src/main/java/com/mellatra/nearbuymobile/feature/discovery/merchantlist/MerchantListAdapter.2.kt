package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MerchantListTypes
import com.mellatra.nearbuymobile.databinding.MerchantItemHeaderBinding
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBinding
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2Binding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.ImpressionTrackListener
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerHolder
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe

/**
 * Binds merchant-list rows by view type and records each bound merchant or promo in
 * trackingObjects for scroll-impression tracking.
 */
class MerchantListAdapter : RecyclerAdapter<Merchants, MerchantListAdapter.BaseViewHolder>, ImpressionTrackListener {

    private val context: Context
    private var layoutInflater: LayoutInflater? = null
    private val merchants: ArrayList<Merchants?>?
    private val deeplinkParams: HashMap<String, String>?
    private var favDeals: java.util.HashMap<String, Event.FavUnFavEvent>? = null
    private val trackingObjects: GA_TrackingObjects
    private val isFavList: Boolean
    private val mRecyclerView: RecyclerView?
    private var gaPayLoad: ItemModel.GAPayload? = null
    private val searchTypeCat: String?
    private val filterGAPayload: HashMap<Int, String>?


    open inner class BaseViewHolder(itemView: View?) : RecyclerHolder(itemView)


    private inner class HeaderHolder(itemView: View?) : BaseViewHolder(itemView) {
        // itemView must be non-null, or the !! throws while the holder is built.
        var itemHeaderBinding: MerchantItemHeaderBinding? = DataBindingUtil.bind(itemView!!)
    }

    private inner class OmnipresentPromoHolder(var omnipresentPromos: OmnipresentPromosView) : BaseViewHolder(omnipresentPromos)

    private inner class UdListCardHolder(itemView: View?) : BaseViewHolder(itemView) {
        var udMerchantListCardBinding: UdMerchantListCardBinding? = null

        init {
            udMerchantListCardBinding = DataBindingUtil.bind(itemView!!)
        }
    }

    private inner class UdListCardV2Holder(itemView: View?) : BaseViewHolder(itemView) {

        var udListCardV2Binding:UnifiedMerchantV2Binding?=null

        init {
            udListCardV2Binding=DataBindingUtil.bind(itemView!!)
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base class binds first, then the branch for this view type fills in the rest.
        super.onBindViewHolder(holder, position)
        val type = getItemViewType(position)
        // Branches using "as" throw if the holder doesn't match the view type; those using "as?"
        // skip binding silently.
        if (type == MerchantListTypes.SFITEM.getId()) {
            val holder1 = holder as SFItemViewHolder
            merchants?.get(position)?.sfItem?.let { holder1.setData(it, position, this@MerchantListAdapter) }
        }else if (type == MerchantListTypes.SFSECTION.getId()) {
            val sfitemHolder = holder as OmnipresentPromoHolder
            // The margin is set on every bind because recycled promo views may carry a margin from
            // an earlier row.
            sfitemHolder.omnipresentPromos.setMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_10).toInt())
            // This flag is set on the model before setData so the promo view reads it when it
            // renders.
            merchants?.get(position)?.omnipresentPromoModel?.noSideMargin = true
            sfitemHolder.omnipresentPromos.setData(context as Activity,
                    merchants?.get(position)?.omnipresentPromoModel, layoutInflater,
                    null, object : OmnipresentPromosView.TrackOmnipresentImpression {
                override fun trackImpression(itemModel: ItemModel?) {
                    itemModel?.let {
                        if (AppUtil.isItemPromo(it.itemType)) {
                            // Promo items are tracked as promotions; every other item type is
                            // tracked as a product with the current filter and search context.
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

        } else if (type == MerchantListTypes.INFO_ITEM.getId()) {
            val holder1 = holder as HeaderHolder
            setUpHeaderItemData(holder1, merchants!![position], position)
        } else if (type == MerchantListTypes.UNIFIED_MERCHANT.getId()) {
            val holder1 = holder as UdListCardHolder
            // This local shadows the merchants field for the rest of the branch.
            val merchants = merchants!!.get(position)
            setUdMerchantCardData(holder1, merchants, position)
            if (merchants != null)
                // A scroll object is added on every bind, so rebinding the same position records
                // it again.
                trackingObjects.addScrollObject(merchants.gaPayload.position, AppTrackerUtils.getGAProduct(context,merchants.gaPayload,merchants.gaPayload.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchants.gaPayload != null) merchants.gaPayload.productListName else null)
        } else if (type == MerchantListTypes.UNIFIED_MERCHANT_V3.getId()) {
            val holder1 = holder as? UdListCardV3Holder
            holder1?.setData(merchants?.get(position), position)

        } else if (type == MerchantListTypes.UNIFIED_MERCHANT_V2.getId()) {
            val holder=holder as UdListCardV2Holder
            val merchant= merchants!!.get(position)
            setUdMerchantCardV2Data(holder,merchant,position)
            if (merchant!= null)
                trackingObjects.addScrollObject(merchant.gaPayload.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchant.gaPayload != null) merchant.gaPayload.productListName else null)
        }  else if (type == MerchantListTypes.UNIFIED_MERCHANT_V4.getId()) {
            val holder1 = holder as? UdListV4Holder
            // V4, V5 and feed cards also get deeplinkParams.
            holder1?.setData(merchants?.get(position), position, deeplinkParams)
            val merchant = merchants?.get(position)

            if (merchant != null)
                trackingObjects.addScrollObject(merchant.gaPayload.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchant.gaPayload != null) merchant.gaPayload.productListName else null)
        } else if (type == MerchantListTypes.UNIFIED_MERCHANT_V5.getId()) {
            val holder1 = holder as? UdListV5Holder
            holder1?.setData(merchants?.get(position), position, deeplinkParams)
            val merchant = merchants?.get(position)

            if (merchant != null)
                trackingObjects.addScrollObject(merchant.gaPayload.position, AppTrackerUtils.getGAProduct(context,merchant.gaPayload,merchant.gaPayload.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        if (merchant.gaPayload != null) merchant.gaPayload.productListName else null)
        } else if (type == MerchantListTypes.FEED_CARD.getId()) {
            val merchantMerchants = merchants?.get(position)
            val holder1 = holder as? FeedHolder
            holder1?.setData(merchantMerchants, position, deeplinkParams)
            if (merchantMerchants != null)
                // Feed cards pass an empty list name where other branches pass null.
                trackingObjects.addScrollObject(merchantMerchants.gaPayload?.position, AppTrackerUtils.getGAProduct(context,merchantMerchants.gaPayload,merchantMerchants.gaPayload?.position,gaPayLoad, filterGAPayload,searchTypeCat),
                        merchantMerchants.gaPayload?.productListName?:"")
        }


    }

    /**
     * Called by EventBus when a favourite state changes.
     */
    @Subscribe
    fun onFavUnFavEvent(e: Event.FavUnFavEvent) {
        // Reloads the saved favourites before any row is redrawn.
        favDeals = PreferenceKeeper.getFavDealsMap()
        // Only an attached UdListCardHolder at that position is updated in place. Any other
        // holder, or an off-screen row, triggers a full refresh.
        if(mRecyclerView?.findViewHolderForAdapterPosition(e.position) != null && mRecyclerView?.findViewHolderForAdapterPosition(e.position) is UdListCardHolder) {
            updateFavView(e)
        }else{
            notifyDataSetChanged()
        }
        // On the favourites list, drop the first merchant matching the un-favourited id
        if(isFavList && !e.isFav){
            // Only the first match is removed. Rows with a null or empty merchantId are never
            // matched.
            val item = merchants!!.firstOrNull {
                AppUtil.isNotNullOrEmpty(it?.merchantId) && it?.merchantId == e.dealId
            }

            item?.let {
                merchants.remove(it)
                notifyDataSetChanged()
                // The empty view is shown only when the host context is a MerchantListActivity.
                if(merchants.isEmpty() && context is MerchantListActivity){
                    (context as MerchantListActivity).setEmptyView()
                }
            }
        }
    }


    private fun setUpHeaderItemData(headerHolder: HeaderHolder, headerData: Merchants?, pos: Int) {
        // With no header data, the recycled view keeps whatever title it showed before.
        if (headerData == null) return
        headerHolder.itemHeaderBinding!!.tvTitle.safeAssignObject(headerData.titleObj, null)

    }

}
