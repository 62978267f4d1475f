/*
 * Supplies a RecyclerView with rows inflated from autoscroll_item_layout and filled by
 * AutoScrollViewHolder. A list of more than one item is padded at both ends, both on first use and
 * in refreshData. Each bind reports its model to the optional impression callback before the
 * holder draws it.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

class AutoScrollAdapter(
    itemModel: ArrayList<ItemModel>,
    val activity: Activity?,
    val mViewPool: RecyclerView.RecycledViewPool?,
    var componentHeight: Float,
    val addToImpresiionTracker: ((ItemModel?) -> Unit)?=null,
) :
    RecyclerView.Adapter<AutoScrollViewHolder>() {
    // With more than one item, the last item is put in front and the first item at the end
    private val itemList by lazy {
        // Example: [A, B, C] becomes [C, A, B, C, A], so getItemCount returns 5. A single-item or
        // empty list is used as given.
        itemModel.let {
            if (it.size > 1)
                ArrayList(listOf(it.last()) + it + listOf(it.first()))
            else it
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoScrollViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.autoscroll_item_layout, parent, false)
        return AutoScrollViewHolder(view, activity, mViewPool,componentHeight)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: AutoScrollViewHolder, position: Int) {
        val model = itemList.get(position)
        // This runs on every bind, so a row scrolled back into view is reported again.
        addToImpresiionTracker?.invoke(model)
        holder.bindView(itemList.get(position))

    }

    fun refreshData(itemModel: ArrayList<ItemModel>,componentHeight:Float) {
        itemModel.let {
            // An empty list keeps the current items and height and triggers no redraw.
            if (!it.isEmpty()) {
                val list= if (it.size > 1)
                    ArrayList(listOf(it.last()) + it + listOf(it.first()))
                else ArrayList(it)
                itemList.clear()
                itemList.addAll(list)
                // The new height only reaches holders created after this, because each holder
                // keeps the height it was constructed with.
                this.componentHeight=componentHeight
                notifyDataSetChanged()
            }
        }
    }
}
