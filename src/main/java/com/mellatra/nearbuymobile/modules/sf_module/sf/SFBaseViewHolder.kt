/*
 * Abstract base for RecyclerView holders whose subclasses bind a possibly null ItemModel through
 * setData.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

abstract class SFBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun setData(itemModel: ItemModel?)
}
