/*
 * Binds the merchant card of a reservation summary: merchant image, title and subtitle, a primary
 * and optional secondary action, and up to two reservation status steps. setData fills the plain
 * views, then routes each action through setCTA, setReservationStatusData or handleCTA. Those
 * methods log an AppTracker event for some action types and then pass the CTA to ctaClickListener,
 * with the item view's context cast to Activity. Views are looked up by id on every bind, and
 * handleCTA runs only after the second status step is filled.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.ReservationStatus
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class ReservationSummaryMerchantInfoViewHolder(itemView: View, val context: Context) :
    ReservationSummaryAdapter.ReservationSummaryBaseHolder( itemView = itemView) {
    override fun setData(data: ReservationSummaryItem) {
        // The image view is looked up as nullable, so a layout without it skips image loading.
        itemView.findViewById<ImageView?>(R.id.iv_merchant_image)?.let {
            it.loadImageFromObject(data.image)
        }

        itemView.findViewById<NB_TextView>(R.id.tv_offer_title).applyTo(data.title)
        itemView.findViewById<NB_TextView>(R.id.tv_offer_subtitle).applyTo(data.subTitle)
        setCTA(itemView.findViewById<NB_TextView>(R.id.tv_primary), data.primary)
        // The divider is shown only together with a secondary action, so a lone primary action has
        // no separator beside it.
        if (data.secondary != null) {
            itemView.findViewById<View>(R.id.cta_divider).show()
            setCTA(itemView.findViewById<NB_TextView>(R.id.tv_secondary), data.secondary)
        } else {
            itemView.findViewById<View>(R.id.cta_divider).hide()

            itemView.findViewById<NB_TextView>(R.id.tv_secondary).hide()
        }


        // Status entries map by position: index 0 fills step 1 with its own action view, and index
        // 1 fills step 2 and its description. A null list binds nothing, and entries from index 2
        // on are ignored.
        data.reservationStatus?.forEachIndexed { index, reservationStatus ->
            when (index) {
                0 -> setReservationStatusData(
                    reservationStatus,
                    itemView.findViewById<NB_TextView>(R.id.tv_step_1_title),
                    itemView.findViewById<NB_TextView>(R.id.tv_step_1_sub_title),
                    itemView.findViewById<NB_TextView>(R.id.tv_step_1_sub_cta),
                    itemView.findViewById<ImageView>(R.id.iv_step_1)
                )
                1 -> {
                    setReservationStatusData(
                        reservationStatus,
                        itemView.findViewById<NB_TextView>(R.id.tv_step_2_title),
                        itemView.findViewById<NB_TextView>(R.id.tv_step_2_sub_title),
                        null,
                        itemView.findViewById<ImageView>(R.id.iv_step_2),
                        itemView.findViewById<NB_TextView>(R.id.tv_step_2_desc)
                    )
                    // Step 2 passes no action view above, so its primary action goes through
                    // handleCTA instead, using the call group or the step-2 primary label.
                    handleCTA(reservationStatus.primary)
                }
            }
        }
    }

    /**
     * Hides both step-2 action widgets first, then handles at most one by type. CALL shows the
     * call group and puts the tap on its background; CHANGE_BOOKING assigns the title and tap to
     * the step-2 primary label. A null action or any other type leaves both hidden.
     */
    private fun handleCTA(cta: CTA?) {

        itemView.findViewById<Group>(R.id.call_cta_group).hide()

        itemView.findViewById<NB_TextView>(R.id.tv_step_2_primary).hide()

        when (cta?.ctaTypeEnum) {
            "CALL" -> {
                itemView.findViewById<Group>(R.id.call_cta_group).show()

                itemView.findViewById<NB_TextView>(R.id.tv_call_label).safeAssign(cta.title)
                itemView.findViewById<View>(R.id.call_bg).setOnClickListener {
                    ctaClickListener(cta, itemView.context as Activity)
                }
            }
            "CHANGE_BOOKING" -> {
                itemView.findViewById<NB_TextView>(R.id.tv_step_2_primary).safeAssign(cta.title)
                itemView.findViewById<NB_TextView>(R.id.tv_step_2_primary).setOnClickListener {
                    ctaClickListener(cta, itemView.context as Activity)
                }
            }

        }

    }


    /**
     * Fills one status step. Each view argument may be null and is then skipped, and descView
     * defaults to null for steps without a description.
     */
    private fun setReservationStatusData(
        reservationStatus: ReservationStatus,
        title: NB_TextView?,
        subTitle: NB_TextView?,
        ctaView: NB_TextView?,
        statusIcon: ImageView?,
        descView: NB_TextView? = null
    ) {
        title?.let {
            it.safeAssignObject(reservationStatus.title, null)
        }
        subTitle?.let {
            it.safeAssignObject(reservationStatus.subTitle, null)
        }
        statusIcon?.let {
            it.loadImageFromObject(reservationStatus.icon, 0)
        }
        descView?.let {
            it.safeAssignObject(reservationStatus.description)
        }
        ctaView?.let {
            it.safeAssign(reservationStatus.primary?.title)
        }

        // The click exists only when an action view was passed. It logs a tracker event for CALL,
        // CANCEL_BOOKING or CHANGE_BOOKING, then always forwards the primary action, which may be
        // null, to ctaClickListener.
        ctaView?.setOnClickListener {
            if (reservationStatus.primary?.ctaTypeEnum == "CALL") {
                AppTracker.getTracker(context)
                    .trackEvent("reservation summary", "call", "reservation response", null, null, false)
            } else if (reservationStatus.primary?.ctaTypeEnum == "CANCEL_BOOKING") {
                AppTracker.getTracker(context)
                    .trackEvent("reservation summary", "click", "cancel request", null, null, false)
            } else if (reservationStatus.primary?.ctaTypeEnum == "CHANGE_BOOKING") {
                AppTracker.getTracker(context)
                    .trackEvent("reservation summary", "click", "edit booking", null, null, false)
            }
            // Requires the item view's context to be an Activity; the cast throws
            // ClassCastException otherwise.
            ctaClickListener(reservationStatus.primary, itemView.context as Activity)
        }

    }

    /**
     * A null action hides the view. Otherwise the view shows the title and, on tap, logs a
     * merchant-card event for MAP or CALL before delegating to ctaClickListener.
     */
    private fun setCTA(view: NB_TextView, cta: CTA?) {
        if (cta != null) {
            view.show()
            view.text = cta.title

            view.setOnClickListener {
                when (cta.ctaTypeEnum) {
                    "MAP" -> {
                        AppTracker.getTracker(context)
                            .trackEvent("reservation summary", "click", "merchant card", null, null, false)
                    }
                    "CALL" -> {
                        AppTracker.getTracker(context)
                            .trackEvent("reservation summary", "call", "merchant card", null, null, false)
                    }
                }
                ctaClickListener(cta, itemView.context as Activity)
            }
        } else {
            view.hide()
        }
    }
}
