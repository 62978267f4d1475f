/*
 * Binds a reservation summary row showing a title, a subtitle, a separator that may be hidden and
 * a call to action that may be absent. When a cta is present, clicking the row logs an analytics
 * event whose category depends on host, then hands the cta to ctaClickListener.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.view.View

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class CustomerCareV2Holder(
    mainview: View,
    val activity: Activity,
    val host: String
) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {
    override fun setData(data: ReservationSummaryItem) {
        with(itemView) {
            findViewById<NB_TextView>(R.id.titletext).applyTo(data.title)
            findViewById<NB_TextView>(R.id.subtitletext).applyTo(data.subTitle)
            // separatorVisible is a nullable Boolean, so null counts as false and the separator is
            // hidden unless the flag is explicitly true.
            if (data.separatorVisible == true) {
                findViewById<View>(R.id.separator).show()
            } else {
                findViewById<View>(R.id.separator).hide()
            }

            // Without a cta, the CTA text is hidden and the click handler cleared, so a reused
            // holder keeps neither from its last item.
            data.cta?.let {
                findViewById<NB_TextView>(R.id.ctabtn).applyTo(TextModel(it.title))

                // the whole item is clickable, not only the CTA text
                onClick {
                    // A host equal to "serviceDetails" files the click under "home services"; any
                    // other host files it under "reservation summary". The event label is the
                    // title text, which may be null.
                    if (host == "serviceDetails") {
                        AppTracker.getTracker(itemView.context).trackEvent(
                            "home services", "click", data.title?.text, null, null, false
                        )
                    } else {
                        AppTracker.getTracker(itemView.context).trackEvent(
                            "reservation summary", "click", data.title?.text, null, null, false
                        )
                    }
                    // The event is logged first, then this item's cta is passed to
                    // ctaClickListener along with the holder's activity.
                    ctaClickListener(data.cta, activity)
                }
            } ?: run {
                findViewById<NB_TextView>(R.id.ctabtn).hide()
                setOnClickListener(null)
            }
        }
    }

}
