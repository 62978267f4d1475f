/*
 * Shows a list of purchase groups in a RecyclerView, using one of three row kinds picked by each
 * entry's type id. The row kinds are a tappable menu row that opens a deeplink, a storefront item
 * built by SFItemFactory, and a promo strip drawn by OmnipresentPromosView. getItemViewType maps
 * each entry to an id, onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it. While binding, onBindViewHolder reports impressions to AppTracker and, when trackingObjects
 * was supplied, adds them to its scroll list. The context must be an Activity, because the click
 * handler, the storefront rows and the promo rows all cast it.
 */
package com.mellatra.nearbuymobile.feature.discovery

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MyPurchaseGroupItemType
import com.mellatra.nearbuymobile.databinding.ItemSfTypeMerchantListBinding
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.PurchaseGroup
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class MyPurchaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied. Null gives zero rows, because
     * getItemCount returns 0.
     */
    private val purchaseGroups: ArrayList<PurchaseGroup>?
    private val context: Context
    /**
     * Null when the two-argument constructor is used, so every addScrollObject call is then
     * skipped through the safe call.
     */
    val trackingObjects : GA_TrackingObjects?
    val inflater: LayoutInflater
        get() = LayoutInflater.from(context)
    /**
     * With this constructor, impressions still reach AppTracker but are never added to a scroll
     * list.
     */
    constructor(purchaseGroups: ArrayList<PurchaseGroup>?, context: Context) {
        this.purchaseGroups = purchaseGroups
        this.context = context
        this.trackingObjects = null
    }
    constructor(purchaseGroups: ArrayList<PurchaseGroup>?, trackingObjects: GA_TrackingObjects?, context: Context) {
        this.purchaseGroups = purchaseGroups
        this.context = context
        this.trackingObjects = trackingObjects
    }
    /**
     * Menu row bound from item_mypurchase_menu, showing the group icon and title.
     */
    inner class MyPurchaseHolder(itemView: View) : BaseViewHolder(itemView) {
        fun bind(purchaseGroup: PurchaseGroup?) {
            // A null entry leaves the recycled views exactly as the last bind left them.
            if (purchaseGroup == null)
                return
            itemView?.run {
                findViewById<ImageView>(R.id.groupicon).loadImageFromObject(Icon(iconUrl = purchaseGroup.icon))
                findViewById<NB_TextView>(R.id.tv_menu_text).safeAssign(purchaseGroup.title)
                // A tap records the navigation label, opens the group's deeplink and then applies
                // the enter/exit animation. The last step throws if the context is not an
                // Activity.
                setOnClickListener {
                    AppTracker.getTracker(context).setNavigation("my purchase groups")
                    AppUtil.openDeepLink(context, purchaseGroup.deeplink)
                    (context as Activity).overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            }
        }
    }
    inner class SFItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var linearLayout: ViewGroup?=null
        /**
         * Bound once for each holder; setData asserts it is non-null with !!.
         */
        var itemSfTypeMerchantListBinding: ItemSfTypeMerchantListBinding? = DataBindingUtil.bind(itemView)

        /**
         * Changes the passed model in place, so the type, colours and corner flags stay on the
         * list entry after the bind.
         */
        fun setData(itemModel: ItemModel, position:Int) {
            val sfItemFactory = SFItemFactory()
            itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
            itemModel.cutAllMargin = true
            itemModel.itemBgColor = "#d5dbdb"
            itemModel.bgColorCode = "#d5dbdb"
            itemModel.cutCornerRadius = true
            // Example: if dp_10 resolves to 30px, a BANNER at position 0 gets a top margin of -30
            // and a bottom margin of 30, other banners get 30 and 30, and non-banners get only a
            // bottom margin of 30. getDimension returns pixels, and toInt truncates them.
            val layoutParams = itemSfTypeMerchantListBinding!!.parent.layoutParams as RecyclerView.LayoutParams
            if(itemModel.itemType.equals("BANNER", ignoreCase = true)) {
                if(position == 0)
                    layoutParams.setMargins(0, -context.resources.getDimension(R.dimen.dp_10).toInt(), 0, context.resources.getDimension(R.dimen.dp_10).toInt())
                else
                    layoutParams.setMargins(0, context.resources.getDimension(R.dimen.dp_10).toInt(), 0, context.resources.getDimension(R.dimen.dp_10).toInt())
            }else {
                    layoutParams.setMargins(0, 0, 0, context.resources.getDimension(R.dimen.dp_10).toInt())
            }

            // If the factory returns null, the container is still cleared below, so the row shows
            // empty.
            val sfItem: SFItem? = sfItemFactory.createSFItem(itemModel, -1)
            linearLayout = itemSfTypeMerchantListBinding!!.parent
            linearLayout?.run {
                // Clearing is needed because holders are recycled; without it, the previous item's
                // view would stay stacked above the new one.
                removeAllViews()
                val activity = this@MyPurchaseAdapter.context as Activity
                if (sfItem != null)
                    addView(sfItem.getView(inflater, activity))
            }
        }
    }
    inner class OmnipresentPromoHolder(val omnipresentPromos: OmnipresentPromosView) : BaseViewHolder(omnipresentPromos)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any other id, including EMPTYITEM, gets a blank View. None of onBindViewHolder's three
         * checks match it, so it is never filled.
         */
        when (viewType) {
            MyPurchaseGroupItemType.PURCHASEGROUP.id -> {
                val view = inflater.inflate(R.layout.item_mypurchase_menu, parent, false)
                return MyPurchaseHolder(view)
            }
            MyPurchaseGroupItemType.SFITEM.id -> {
                val view = inflater.inflate(R.layout.item_sf_type_merchant_list, parent, false)
                return SFItemViewHolder(view)
            }
            // The promo strip is built in code rather than inflated, and initView must run with
            // the parent before rounded visibility is set.
            MyPurchaseGroupItemType.SFSECTION.id ->{
                val omnipresentPromosView = OmnipresentPromosView(context)
                omnipresentPromosView.initView(parent)
                omnipresentPromosView.setRoundedVisibility(View.VISIBLE)
                return OmnipresentPromoHolder(omnipresentPromosView)
            }
            else -> return BaseViewHolder(View(context))
        }
    }

    /**
     * Returns the entry's type id, or EMPTYITEM when the entry has no type. Both outer fallbacks
     * also give EMPTYITEM.
     */
    override fun getItemViewType(position: Int): Int {
        purchaseGroups?.let {
            return if (it.size > 0) {
                it[position].type?.id ?: MyPurchaseGroupItemType.EMPTYITEM.id
            } else
                MyPurchaseGroupItemType.EMPTYITEM.id
        }
        return if (purchaseGroups != null)
            MyPurchaseGroupItemType.EMPTYITEM.id
        else
            MyPurchaseGroupItemType.EMPTYITEM.id
    }

    /**
     * The count is the list size, or 0 when the list is null.
     */
    override fun getItemCount(): Int {
        return purchaseGroups?.run {
            size
        } ?: 0
    }

    /**
     * Dispatches on the holder's runtime class, which onCreateViewHolder chose from the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SFItemViewHolder) {
            // An entry without sfItem is neither bound nor tracked.
            val itemModel = purchaseGroups?.let { it[position]?.sfItem }
            itemModel?.let {
                holder?.setData(it, position)
                // The trackingType "PRODUCT", matched case-insensitively, is tracked as a product.
                // Any other value, including an empty or null one, falls to promotion tracking.
                if (AppUtil.isNotNullOrEmpty(it.trackingType) && it.trackingType.equals("PRODUCT", true)) {
                    val entity = AppTracker.getTracker(context).trackSFProduct(it)
                    if (entity?.product != null) {
                        // AppTracker has already been called at this point, so a missing gaPayload
                        // only skips the scroll-list entry.
                        itemModel.gaPayload?.let {
                            trackingObjects?.addScrollObject(it.position, entity?.product, it.productListName)
                        }
                    }
                } else {
                    val entity = AppTracker.getTracker(context).trackSFPromotion(it)
                    if (entity?.promotion != null) {
                        itemModel.gaPayload?.let {
                            trackingObjects?.addScrollObject(it.position, entity?.promotion, it.productListName)
                        }
                    }
                }
            }
        } else if (holder is MyPurchaseHolder)
            holder.bind(purchaseGroups?.get(position))
        else if(holder is OmnipresentPromoHolder) {
            // The bottom margin is set again on every bind, so recycled promo views keep the same
            // spacing.
            holder.omnipresentPromos.setMargin(0, 0, 0, context.resources.getDimension(R.dimen.dp_10).toInt())
            // noSideMargin is set on the model before it is handed to setData below.
            purchaseGroups?.get(position)?.let {purchaseGroup->
                purchaseGroup.omnipresentPromoModel?.let { it.noSideMargin = true } }
            // The callback runs for each promo item the view chooses to report, and sends it to
            // AppTracker and the scroll list.
            holder.omnipresentPromos.setData(context as Activity,purchaseGroups?.get(position)?.omnipresentPromoModel,inflater,null,object : OmnipresentPromosView.TrackOmnipresentImpression{
                override fun trackImpression(model: ItemModel?) {
                    model?.let {
                        // Unlike the storefront rows, the choice here comes from
                        // AppUtil.isItemPromo(itemType), not from trackingType.
                        if(AppUtil.isItemPromo(it.itemType)) {
                            val entity = AppTracker.getTracker(context).trackSFPromotion(it)
                            // The scroll-list entry is added only when both the tracked promotion
                            // and gaPayload are present.
                            if(entity?.promotion != null && it.gaPayload != null)
                            {
                                trackingObjects?.addScrollObject(it.gaPayload?.position, entity?.promotion, it.gaPayload?.productListName)
                            }
                        } else {
                            val entity = AppTracker.getTracker(context).trackSFProduct(it)
                            if(entity?.product != null && it.gaPayload != null) {
                                trackingObjects?.addScrollObject(it.gaPayload?.position, entity?.product, it.gaPayload?.productListName)
                            }
                        }
                    }
                }
            }, null)
        }
    }

}
