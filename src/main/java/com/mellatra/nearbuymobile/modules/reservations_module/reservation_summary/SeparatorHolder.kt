/*
 * Holds a separator row whose layout needs no data, so binding leaves the view unchanged.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View
import com.mellatra.nearbuymobile.model.ReservationSummaryItem

class SeparatorHolder(mainview: View): ReservationSummaryAdapter.ReservationSummaryBaseHolder(
    mainview
) {
    override fun setData(data: ReservationSummaryItem) {

    }

}
