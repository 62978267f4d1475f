/*
 * Builds each row's content at bind time. The item type is resolved through SFDataInitialization,
 * SFItemFactory creates a view, and that view replaces what the linear container held, forced to
 * componentHeight. Every bind shows the linear container and hides the react one.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.util.KotlinUtils

class AutoScrollViewHolder(
    private val mainView: View,
    val activity: Activity?,
    mViewPool: RecyclerView.RecycledViewPool?,
    val componentHeight: Float,
) : RecyclerView.ViewHolder(mainView) {

    private var viewPool: RecyclerView.RecycledViewPool?

    init {
        val reactAutoScrollView=mainView.findViewById<LinearLayout>(R.id.autoScrollReactView)
        // The react container's tag starts as false, and bindView never changes it.
        reactAutoScrollView.tag=false
        viewPool=mViewPool
    }

    fun bindView(item: ItemModel?) {
        KotlinUtils.show(itemView.findViewById<LinearLayout>(R.id.autoScrollLinearView))
        KotlinUtils.hide(itemView.findViewById<LinearLayout>(R.id.autoScrollReactView))
        // A null item still leaves the linear container shown, with its previous contents, because
        // old views are removed only when an item is present.
        item?.let {
            item.type = SFDataInitialization.getInstance().getItemType(item.itemType)
            val realView =
                SFItemFactory(viewPool).createSFItem(item, -1).getView(
                    LayoutInflater.from(mainView.context),
                    activity
                )
            itemView.findViewById<LinearLayout>(R.id.autoScrollLinearView).removeAllViews()
            itemView.findViewById<LinearLayout>(R.id.autoScrollLinearView).addView(realView)
            // The height is set on the inner root view, if there is one, and on the created view
            // itself. componentHeight is truncated, so 120.7 becomes 120 pixels.
            realView.findViewById<View>(R.id.root)?.layoutParams?.height =
                componentHeight.toInt()
            realView.layoutParams.height =
                componentHeight.toInt()
        }


    }
}
