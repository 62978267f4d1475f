/*
 * Binds an InformationSection into a title and a nested RecyclerView of its process steps, with a
 * new HowToUseAdapter attached on every bind.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.util.ItemSpaceDecoration
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.view.NB_TextView

class HowToUseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(section: InformationSection) {
        itemView.findViewById<NB_TextView>(R.id.tv_title).safeAssignObject(section.title)
        itemView.findViewById<RecyclerView>(R.id.rv_only).adapter =
            HowToUseAdapter(section.processList)
        // Recycled holders are bound again and again, so the count check adds the spacing
        // decoration only once instead of adding more gaps on each bind.
        if (itemView.findViewById<RecyclerView>(R.id.rv_only).itemDecorationCount == 0)
            itemView.findViewById<RecyclerView>(R.id.rv_only).addItemDecoration(ItemSpaceDecoration(itemView.context, R.dimen.dp_10, R.dimen.dp_0))
    }

}
