/*
 * Shows a header row in the recycler list, with its title text and styling taken from the model's
 * title object.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.view.View

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.HomeServicesListModel
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class HomeServicesHeaderHolder(mainView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(mainView) {
    init {
        (mainView.layoutParams as? androidx.recyclerview.widget.RecyclerView.LayoutParams)?.apply {
            bottomMargin = 0
        }
    }

    fun bind(bindModel: HomeServicesListModel?) {
        // With a null model the text view is not touched, so a recycled row keeps its previous
        // title.
        bindModel?.let {
            val tv = itemView.findViewById<NB_TextView>(R.id.headerTitle)
            KotlinUtils.applyTo(tv, bindModel.titleObj)
        }
    }
}
