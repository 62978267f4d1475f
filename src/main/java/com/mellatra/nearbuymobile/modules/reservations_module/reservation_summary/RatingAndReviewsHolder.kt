/*
 * Fills a merchant rating card from the first entry of ratingAndReviews by passing it to
 * setRatingMerchantCardData along with the activity and itemView.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.view.View
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.modules.independentViewCards.setRatingMerchantCardData

class RatingAndReviewsHolder(mainview: View, val activity: Activity) :
    ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    override fun setData(data: ReservationSummaryItem) {
        // A null or empty list leaves the view untouched. With three reviews, only the one at
        // index 0 is shown.
        if ((data.ratingAndReviews?.size ?: 0) > 0) {
            val rating = data.ratingAndReviews?.get(0)
            // The first entry may itself be null, and in that case nothing is set.
            rating?.let {
                setRatingMerchantCardData(activity, itemView, it)
            }
        }
    }
}
