/*
 * Runnable that opens the ticketing calendar for a result. It passes the date filter's available
 * dates and the currently selected date, so the calendar can show both.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.startActivityForResult

class OpenCalendarAction(private val activity: HomeServicesMerchantListingActivity, private val selectedIndex: Ref.IntRef) : Runnable {
    override fun run() {
        activity.restrictScreenTracking = true
        // A missing filter or date list gives null rather than an exception, but get still throws
        // if selectedDateIndex is outside the list.
        val selectedDate = activity.dateFilter?.availableDates?.get(activity.selectedDateIndex)?.date
        val availableDates = activity.dateFilter?.availableDates
        activity.startActivityForResult<TicketingCalendarActivity>(AppConstant.RequestCodes.REQUEST_CODE_FOR_TICKET_CALENDAR, "should_activity_finish" to true, "is_cal_data_avlbl" to true,
                "sltcd" to selectedDate, "cal_dates" to availableDates)
        // Slide-up entry animation, applied right after the start call as
        // overridePendingTransition requires.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
    }
}
