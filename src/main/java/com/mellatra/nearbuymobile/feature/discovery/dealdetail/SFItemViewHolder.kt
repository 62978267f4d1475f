/*
 * Fills one recycled storefront row from an ItemModel. The row type is looked up from the model's
 * item type string, the model is flagged to drop its margins and corner radius, and the row's
 * outer margins are set. Then a new item view from SFItemFactory replaces whatever the parent
 * layout held, and an impression is tracked for it.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.databinding.ItemSfTypeOpBinding
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects

class SFItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private var itemSfTypeOpBinding: ItemSfTypeOpBinding? = DataBindingUtil.bind(itemView)
    internal var linearLayout: ViewGroup? = null

    fun setData(itemModel: ItemModel, position: Int, activity: Activity?, trackingObjects : GA_TrackingObjects?){
        val sfItemFactory = SFItemFactory()
        // The resolved type and the two flags are written onto the model before the model is
        // handed to createSFItem.
        itemModel.type = SFDataInitialization.getInstance().getItemType(itemModel.itemType)
        itemModel.cutAllMargin = true
        itemModel.cutCornerRadius = true
        // The row is recycled, so every branch writes all four margins. Without that, a negative
        // top margin left by an earlier position-0 banner would carry over to whatever row reuses
        // this holder.
        val params = itemSfTypeOpBinding!!.parent.layoutParams as RecyclerView.LayoutParams
        if (itemModel.itemType.equals("BANNER", ignoreCase = true)) {
            // For example, a BANNER at position 0 gets a top margin of minus dp_12 in pixels,
            // truncated by toInt. A BANNER at position 3, or any other type at any position, gets
            // zero on every side.
            if (position == 0) {
                // the first banner is pulled up over the space above it
                params.setMargins(
                    0,
                    -activity!!.resources.getDimension(R.dimen.dp_12).toInt(),
                    0,
                    0
                )
            } else {
                params.setMargins(
                    0, 0, 0, 0
                )
            }
        } else {
            params.setMargins(0, 0, 0, 0)
        }
        val sfItem = sfItemFactory.createSFItem(itemModel, -1)
        linearLayout = itemSfTypeOpBinding!!.parent
        linearLayout?.let { parentLayout ->
            parentLayout.removeAllViews()
            sfItem?.let { item ->
                linearLayout!!.addView(item.getView(LayoutInflater.from(activity), activity))
                trackSfImpression(itemModel,activity,trackingObjects)
            }
        }
    }


}
