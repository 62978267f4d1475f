/*
 * Adapts a list of items to a RecyclerView, inflating a two-item layout per holder and handing the
 * tracker callback, view model and activity to each GridItemViewHolder.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import java.util.ArrayList

class SFGridItemAdapter(itemsList: ArrayList<ItemModel>?,
                        val addToImpresiionTracker: ((itemmodel: ItemModel?) -> Unit)? = null,
                        val viewModel: ViewModel?,
                        val activity: AppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this copy, so later changes to the constructor's list do not change the
     * displayed rows.
     */
    val itemList: ArrayList<ItemModel> = ArrayList()

    init {
        itemsList?.let { itemList.addAll(it) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_of_two_item_layout, parent, false)
        return GridItemViewHolder(view, addToImpresiionTracker, viewModel, activity)
    }

    override fun getItemCount() = itemList.size

    /**
     * The cast relies on onCreateViewHolder, which only ever creates GridItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GridItemViewHolder).setData(itemList[position])
    }

    /**
     * A null list leaves the items and display unchanged, while an empty list clears every row.
     */
    fun refreshData(items: ArrayList<ItemModel>?) {
        items?.let {
            itemList.clear()
            itemList.addAll(it)
            notifyDataSetChanged()
        }
    }
}
