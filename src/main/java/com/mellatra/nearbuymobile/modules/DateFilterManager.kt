/*
 * Callback contract for reporting a picked time, the slot list it came from and the picked
 * position.
 */
package com.mellatra.nearbuymobile.modules

import com.mellatra.nearbuymobile.model.TimeSlotsModel

interface DateFilterManager {
    fun onTimeSelect(
        selectedTime: Long,
        mData: ArrayList<TimeSlotsModel>,
        selectedPos: Int
    )
}
