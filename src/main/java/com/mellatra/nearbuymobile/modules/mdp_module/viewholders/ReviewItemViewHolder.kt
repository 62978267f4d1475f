/*
 * Fills one review row from the model's title, description, rating and info text, and sets how
 * much of the description shows and whether a divider follows it.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class ReviewItemViewHolder(
    mainView: View,
    val viewPool: RecyclerView.RecycledViewPool?,
    val isTabAdapter: Boolean? = false
) :
    RecyclerView.ViewHolder(mainView) {


    fun onBind(model: MDPItemModel, isCarouselItem: Boolean = false) {
        with(itemView) {
            findViewById<NB_TextView>(R.id.reviewTitle)?.applyTo(model.title)
            findViewById<NB_TextView>(R.id.reviewDescription)?.applyTo(model.subTitle)
            findViewById<NB_TextView>(R.id.reviewRating)?.applyTo(model.ratingValue, applyStyle = true)
            findViewById<NB_TextView>(R.id.reviewInfo)?.applyTo(model.ratingInfo)

            // Both branches set maxLines because a recycled holder keeps its previous value:
            // carousel cards clip the description to three lines, while list rows show it in full.
            if (isCarouselItem)
                findViewById<NB_TextView>(R.id.reviewDescription)?.maxLines = 3
            else
                findViewById<NB_TextView>(R.id.reviewDescription)?.maxLines = Int.MAX_VALUE

            // Only an explicit true shows the divider; false or null hide it.
            if (model.showDivider == true)
                findViewById<View>(R.id.divider)?.show() else findViewById<View>(R.id.divider)?.hide()
        }
    }
}
