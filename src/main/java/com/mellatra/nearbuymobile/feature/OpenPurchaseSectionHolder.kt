/*
 * Fills one recycled list row from a PrepaidThankYouModel: background colour, title, an optional
 * call-to-action button and an optional bottom separator. The activity supplies resources for the
 * white fallback colour, the tracker and the context for onCTAClick.
 */
package com.mellatra.nearbuymobile.feature

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.PrepaidThankYouModel
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class OpenPurchaseSectionHolder(mainView:View, val activity:Activity): RecyclerView.ViewHolder(mainView) {

    fun bindData(prepaidThankYouModel:PrepaidThankYouModel){
        with(itemView){
            if (prepaidThankYouModel.bgColorCode != null) {
                // Color.parseColor throws IllegalArgumentException if the string is not a colour
                // it can parse.
                setBackgroundColor(Color.parseColor(prepaidThankYouModel.bgColorCode))
                findViewById<View>(R.id.dummyBackgroundView).setBackgroundColor(Color.parseColor(prepaidThankYouModel.bgColorCode))
            } else {
                setBackgroundColor(activity.resources.getColor(R.color.white))
                findViewById<View>(R.id.dummyBackgroundView).setBackgroundColor(activity.resources.getColor(R.color.white))
            }

            findViewById<NB_TextView>(R.id.prepaidTHOpenPurchasesTitle).safeAssign(prepaidThankYouModel.title)

            // When cta is null, neither the CTA text nor its click listener is touched.
            prepaidThankYouModel.cta?.let { cta ->
                findViewById<NB_TextView>(R.id.prepaidTHOpenPurchasesCTA).safeAssign(cta.title,cta.textColor)
                findViewById<NB_TextView>(R.id.prepaidTHOpenPurchasesCTA).setOnClickListener {
                    // The navigation label is recorded before onCTAClick runs.
                    AppTracker.getTracker(activity).setNavigation("open purchases")
                    onCTAClick(cta,activity)
                }
            }

            // A null value leaves the current visibility; true shows the separator and false hides
            // it as GONE.
            prepaidThankYouModel.separatorVisible?.let {
                findViewById<View>(R.id.prepaidOpenPurchasesBottomSeparator).visibility=if(it) View.VISIBLE else View.GONE
            }
        }
    }
}
