/*
 * Feeds a RecyclerView with banner rows, one per ItemModel in the supplied list: each row inflates
 * the image banner layout and hands its item to AutoPLScrollViewHolder, which loads the picture
 * and sizes it.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

class AutoPLScrollAdapter(
    private val itemList: ArrayList<ItemModel>,
    val activity: Activity?
) : RecyclerView.Adapter<AutoPLScrollViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoPLScrollViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dtr_image_banner_item, parent, false)
        return AutoPLScrollViewHolder(view, activity)
    }

    /**
     * The count follows the shared list's current size on every call.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: AutoPLScrollViewHolder, position: Int) {
        val item = itemList[position]

        holder.bindView(item)


    }
}
