/*
 * On click, submits the rating as a reward rating when the activity's page type equals
 * RatingMerchantActivity.TYPE, and as a merchant rating otherwise.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import android.view.View

import com.mellatra.nearbuymobile.model.apiResponse.Rating

class RatingClickListener(val rating: Rating, val activity: RatingMerchantActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(activity.pageType != null && activity.pageType == RatingMerchantActivity.TYPE) {
            activity.submitRewardRating(rating)
        }else {
            activity.submitMerchantRating(rating)
        }
    }

}
