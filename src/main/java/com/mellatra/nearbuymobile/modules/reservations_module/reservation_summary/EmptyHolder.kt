/*
 * Holds a row that needs no binding; setData leaves the view exactly as inflated.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.view.View

import com.mellatra.nearbuymobile.model.ReservationSummaryItem

class EmptyHolder(itemView: View) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(itemView) {
    override fun setData(data: ReservationSummaryItem) {
    }
}
