/*
 * Binds a summary row that shows only a header, filling headerText from the item's leftHeading.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.view.NB_TextView

class HeaderOnlyHolder(mainview: View) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    override fun setData(data: ReservationSummaryItem) {
        with(itemView) {
            // Only leftHeading is read; every other field of the item is ignored by this row.
            findViewById<NB_TextView>(R.id.headerText).applyTo(data.leftHeading)
        }
    }
}
