/*
 * Fills one recycler row with a storefront item and records analytics for it. setData first sets
 * the row's top margin, then resolves the model's type, builds an SFItem through SFItemFactory and
 * puts that item's view into the bound container. trackProduct adds the item's GA entries to
 * gaEntities, a list passed in by whoever creates the holder and shared with it. Each model is
 * tracked at most once, because its isItemTracked flag is set on first use.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemSfTypeMerchantListBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItem
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.manager.GAEntity

class SFItemViewHolder(
    itemView: View,
    val context: Context,
    val gaEntities: ArrayList<GAEntity>,
) : BaseViewHolder(itemView) {

    internal var linearLayout: ViewGroup? = null
    internal var itemSfTypeMerchantListBinding: ItemSfTypeMerchantListBinding? = null
    init {
        // The binding is looked up once, here. Every later use goes through !!, so the row view
        // must be inflated from a data-binding layout of this type.
        itemSfTypeMerchantListBinding = DataBindingUtil.bind(itemView)
    }
    fun setData(showDivider: Boolean, itemModel: ItemModel) {
        // Both branches set the margins so that a recycled row never keeps the previous item's
        // margin. With a divider, dp_10 is turned into whole pixels by truncation.
        if (showDivider) {
            // The cast assumes that the bound container is the row root attached directly to the
            // RecyclerView. Any other layout params type throws ClassCastException.
            val layoutParams = itemSfTypeMerchantListBinding!!.parent.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, context.resources.getDimension(R.dimen.dp_10).toInt(), 0, 0)
        } else {
            val layoutParams = itemSfTypeMerchantListBinding!!.parent.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
        }
        val sfItemFactory = SFItemFactory()

        // The type is worked out again from itemType on every bind, before the factory builds the
        // item.
        itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
        val mySFItem = sfItemFactory.createSFItem(itemModel, -1)

        if (mySFItem != null) {
            trackProduct(mySFItem, itemModel)
        }

        if (mySFItem != null) {
            linearLayout = itemSfTypeMerchantListBinding!!.parent
            if (linearLayout != null) {
                linearLayout!!.removeAllViews()
                // The cast requires the holder to be created with an Activity context. The old
                // views are removed first so that a recycled row shows only this item.
                linearLayout!!.addView(mySFItem.getView(LayoutInflater.from(context), context as Activity))
            }
        } else {
            linearLayout = itemSfTypeMerchantListBinding!!.parent
            linearLayout!!.removeAllViews()
            // When no item could be built, an empty View takes the place of the stale content.
            linearLayout!!.addView(View(context))
        }
    }

    fun trackProduct(sfItem: SFItem, item: ItemModel) {
        var gaData: GAEntity? = null
        var gaListData: ArrayList<GAEntity>? = null
        // The GA data is collected only on the first bind of a model. Later binds leave both
        // values null, so nothing is appended.
        if (!item.isItemTracked) {
            gaData = sfItem.trackGAData()
            gaListData = sfItem.trackGAListData()
            item.isItemTracked = true
        }
        if (gaData != null) {
            gaEntities.add(gaData)
        }
        if (gaListData != null) {
            gaEntities.addAll(gaListData)
        }
    }
}
