/*
 * Binds one reservation summary row: the title goes into completedPaidText, and when the item has
 * a primary CTA, viewDetailsCTA is shown with that CTA's title and colour and a tap anywhere on
 * the row goes to ctaClickListener.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.view.View

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

class TotalPaidHolder(mainview: View, val activity: Activity) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    override fun setData(data: ReservationSummaryItem) {
        itemView.findViewById<NB_TextView>(R.id.completedPaidText).applyTo(data.title)


        data.primary?.apply {
            itemView.findViewById<NB_TextView>(R.id.viewDetailsCTA).show()
            itemView.findViewById<NB_TextView>(R.id.viewDetailsCTA).applyTo(TextModel(this.title, this.textColor))
            itemView.onClick {
                ctaClickListener(this@apply, activity)
            }
        }

        // Both elvis lines act only when primary is null; clearing the listener drops a row click
        // left over from an earlier bind of this holder.
        data.primary ?: itemView.findViewById<NB_TextView>(R.id.viewDetailsCTA).applyTo(data.subTitle)
        data.primary ?: itemView.setOnClickListener(null)

        // A null separatorVisible hides the divider, just as false does.
        if (data.separatorVisible == true)
            itemView.findViewById<View>(R.id.completedDivider).show()
        else itemView.findViewById<View>(R.id.completedDivider).hide()

    }
}
