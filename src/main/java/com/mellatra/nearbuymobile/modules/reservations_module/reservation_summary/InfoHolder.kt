/*
 * Fills one reservation summary row from a ReservationSummaryItem: it picks horizontal padding by
 * which heading field is present, writes the left and right headings, wires the call-to-action
 * view to data.primary with the activity and optional host, and shows or hides the divider. When
 * both leftHeading and title are null, the padding is left at whatever the view already has.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

class InfoHolder(
    mainview: View,
    val activity: Activity,
    private val host: String? = null
) :
    ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    override fun setData(data: ReservationSummaryItem) {
        itemView.apply {
            // leftHeading wins over title, so an item carrying both gets the 15/15 padding, not
            // the 50/30 one.
            if (data.leftHeading != null) {
                // Top and bottom padding are read back from the view, so only the left and right
                // sides change.
                setPadding(
                    15f.toPx(context).toInt(),
                    paddingTop,
                    15f.toPx(context).toInt(),
                    paddingBottom
                )
            } else if (data.title != null) {
                setPadding(
                    50f.toPx(context).toInt(),
                    paddingTop,
                    30f.toPx(context).toInt(),
                    paddingBottom
                )
            }

            // Falls back to title when leftHeading is null, matching the padding branch chosen
            // above.
            findViewById<NB_TextView>(R.id.leftHeadingText).applyTo(data.leftHeading ?: data.title)
            findViewById<NB_TextView>(R.id.rightHeadingText).applyTo(data.rightHeading)
            findViewById<NB_TextView>(R.id.cta).applyCTA(data.primary, activity, host)
            // separatorVisible is nullable, and null counts as false, so the divider is hidden.
            if (data.separatorVisible == true) {
                findViewById<View>(R.id.divider).show()
            } else {
                findViewById<View>(R.id.divider).hide()
            }
        }
    }
}
