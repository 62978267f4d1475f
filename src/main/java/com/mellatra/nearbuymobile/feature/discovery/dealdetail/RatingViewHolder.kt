/*
 * Fills a merchant rating card from a section's ratings. Only the first rating is shown, and
 * nothing happens when the section or its rating list is null, or when that list is empty.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.modules.independentViewCards.setRatingMerchantCardData

class RatingViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {

    fun bindData(mlpSection: MLPSection?, activity: Activity?) {

        mlpSection?.let {
            it.ratingAndReviews?.let { list ->
                if (list.size>0)
                    // activity is asserted non-null here, so callers must pass one whenever the
                    // section has at least one rating.
                    setRatingMerchantCardData(layout = itemView, rating = list[0], activity = activity!!)
            }
        }
    }
}
