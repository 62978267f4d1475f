/*
 * Builds a merchant-rating card from the first Rating in a list. getRatingMerchantCardView
 * inflates the card and passes that Rating to setRatingMerchantCardData. That function sets the
 * title, rating text, and a combined address and visit line. It also toggles the top and bottom
 * spacers and sets up a whole-star RatingBar. Changing the bar's rating opens
 * RatingMerchantActivity for a result, passing the Rating and the chosen value.
 */
package com.mellatra.nearbuymobile.modules.independentViewCards

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MerchantRatingIntentExtraKey
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.apiResponse.Rating
import com.mellatra.nearbuymobile.modules.rating_module.RatingMerchantActivity
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Inflates using the parent's layout params without attaching to it. A null or empty list returns
 * the card unfilled, and any Rating after the first is ignored.
 */
fun getRatingMerchantCardView(activity: Activity, ratingModel: ArrayList<Rating>? = null, showBottomSpace : Boolean = true, showTopSpace : Boolean = false, parent: ViewGroup? = null): View {
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(activity)
    }
    val ratingMerchantCardView: View = layoutInflater.inflate(R.layout.rating_merchant_card_view, parent, false)
    ratingModel?.let {
        if(it.size > 0) setRatingMerchantCardData(activity, ratingMerchantCardView, it[0], showBottomSpace, showTopSpace)
    }
    return ratingMerchantCardView
}

/**
 * Does nothing unless both the rating and the layout are non-null.
 */
fun setRatingMerchantCardData(activity: Activity, layout: View?, rating: Rating?, showBottomSpace: Boolean = true, showTopSpace: Boolean = false) {
    if (rating != null && layout != null) {
        // The separator appears only when both parts exist: address "A" and visit text "B" give "A
        // | B", while address "A" with null visit text gives just "A".
        val addressAppendSeparator = if(rating.address != null && rating.visitedOn?.text != null) " | " else ""

        // combines address and visit text; falls back to the address alone when there is no visit info
        val addressVisitedOn = rating.visitedOn?.copy()?.apply {
            // Working on a copy keeps the other fields of visitedOn and leaves the Rating's own
            // visitedOn unchanged.
            text = "${rating.address ?: ""}$addressAppendSeparator${rating.visitedOn?.text ?: ""}"
        } ?: rating.address?.let { TextModel(it) }

        layout.findViewById<NB_TextView>(R.id.ratingCardTitle).safeAssign(rating.title)
        layout.findViewById<NB_TextView>(R.id.ratingCardMerchantTitle).safeAssign(rating.ratingText)
        layout.findViewById<NB_TextView>(R.id.ratingCardAddressVisitedOn).applyTo(addressVisitedOn)

        if(showBottomSpace) layout.findViewById<View>(R.id.ratingCardBottomSpace).show()
        else layout.findViewById<View>(R.id.ratingCardBottomSpace).hide()

        if(showTopSpace) layout.findViewById<View>(R.id.ratingCardTopSpace).show()
        else layout.findViewById<View>(R.id.ratingCardTopSpace).hide()

        // The star count comes from scoreSystem, and a step size of 1 limits ratings to whole
        // stars.
        layout.findViewById<RatingBar>(R.id.ratingCardRatingBar).setNumStars(rating.scoreSystem)
        layout.findViewById<RatingBar>(R.id.ratingCardRatingBar).stepSize = 1.0f
        // The progress drawable is cast to a LayerDrawable, and layers 1 and 2 are tinted with one
        // fixed color using SRC_ATOP, while layer 0 is left as is.
        val filledStars = layout.findViewById<RatingBar>(R.id.ratingCardRatingBar).progressDrawable as LayerDrawable
        filledStars.getDrawable(1).setColorFilter(Color.parseColor("#FAB000"), PorterDuff.Mode.SRC_ATOP)
        filledStars.getDrawable(2).setColorFilter(Color.parseColor("#FAB000"), PorterDuff.Mode.SRC_ATOP)

        // Each rating change records navigation and starts the rating screen. Both extras use the
        // enum names as keys, and the result returns to the activity under the MERCHANT_RATING
        // request code.
        layout.findViewById<RatingBar>(R.id.ratingCardRatingBar).setOnRatingBarChangeListener { ratingBar, givenRating, fromUser ->
            if(activity == null) return@setOnRatingBarChangeListener
            AppTracker.getTracker(activity).setNavigation("rating card")
            val ratingActivityIntent = Intent(activity, RatingMerchantActivity::class.java)
            ratingActivityIntent.putExtra(MerchantRatingIntentExtraKey.RATINGMODEL.name, rating)
            ratingActivityIntent.putExtra(MerchantRatingIntentExtraKey.GIVENRATING.name, givenRating)
            activity.startActivityForResult(ratingActivityIntent, AppConstant.RequestCodes.MERCHANT_RATING)
        }
    }
}
