/*
 * Reacts to rating bar changes by filling the rating activity's hint text, reasons title and
 * reason tags from the score band for the new value. A zero value hides the tag section.
 * Otherwise, if scoreDetails is null, nothing changes.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import android.widget.RatingBar

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.MultiSelectTagView
import com.mellatra.nearbuymobile.view.NB_TextView

class RatingChangeListener(val rating: Rating, val activity: RatingMerchantActivity) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, value: Float, fromUser: Boolean) {
        if (value == 0.0F) {
            activity.hideHashtagViewSection()
        } else {
            rating.scoreDetails?.let {
                // Drops reasons picked under the previous value, even when the band found next is
                // null.
                activity.selectedReasonsList.clear()
                // The value is truncated to look up the band, so 2.5 reads band 2.
                val ratingBand = it[value.toInt()]
                ratingBand?.run {
                    KotlinUtils.safeAssign(activity.findViewById<NB_TextView>(R.id.ratingHintText), hintText)
                    KotlinUtils.safeAssign(activity.findViewById<NB_TextView>(R.id.reasonsTitle), scoreResponse)
                    // Shows the tags when the band has reasons and hides the section when it has
                    // none.
                    if (this.reasons != null) {
                        activity.showHashtagViewSection()
                        activity.findViewById<MultiSelectTagView>(R.id.multitagview).setData(this.reasons, null, ReasonPairMapper)
                    }
                    if (this.reasons == null) {
                        activity.hideHashtagViewSection()
                    }
                }
            }
        }
    }
}
