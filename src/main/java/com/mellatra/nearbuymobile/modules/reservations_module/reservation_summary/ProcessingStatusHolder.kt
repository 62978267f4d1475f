/*
 * Shows a processing-status row: an icon is loaded from data.icon, and the title, subtitle and
 * description texts are filled from the item. A divider is shown only when separatorVisible is
 * true. Each view is looked up by id on every bind, not cached.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class ProcessingStatusHolder(mainview: View, val activity: Activity) :
    ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    override fun setData(data: ReservationSummaryItem) {

        itemView.apply {
            // data.icon is passed as a plain object, and loadImageFromObject is left to interpret
            // it.
            findViewById<ImageView>(R.id.info_icon).loadImageFromObject(data.icon)
            findViewById<NB_TextView>(R.id.title).applyTo(data.title)
            findViewById<NB_TextView>(R.id.subtitle).applyTo(data.subTitle)
            findViewById<NB_TextView>(R.id.description).applyTo(data.description)
            // A null separatorVisible hides the divider, the same as false.
            if (data.separatorVisible == true) {
                findViewById<View>(R.id.processingDivider).show()
            } else {
                findViewById<View>(R.id.processingDivider).hide()
            }
        }
    }
}
