/*
 * Fills a booking status card from one reservation summary item. It sets the title, subtitle and
 * description, then a main CTA whose click action depends on its type, an optional additional-info
 * box with up to two CTAs and tinted background, an optional OTP badge, a status icon, a coloured
 * status bar and an optional top padding. Most optional parts are shown when their data is present
 * and hidden when the matching field is null. Colours come as strings passed to Color.parseColor,
 * which throws on text it cannot parse.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The activity is used to start CTA actions, convert sizes and, when it is a
 * ReservationSummaryActivity, to open the payment dialog. The host is passed only to the main
 * CTA's click handler, and the view model supplies the popup data.
 */
class BookingStatusHolder(mainview: View, val activity: Activity, val host: String, val viewModel: ReservationSummaryViewModel) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(mainview) {

    override fun setData(data: ReservationSummaryItem) {
        val view = itemView

        view.findViewById<NB_TextView>(R.id.bookingStatusTitle).applyTo(data.title)

        view.findViewById<NB_TextView>(R.id.bookingSubtitle).applyTo(data.subTitle)

        view.findViewById<NB_TextView>(R.id.bookingDescription).applyTo(data.description)

        (data.primary)?.let { primaryTM ->

            view.findViewById<NB_TextView>(R.id.flatCTA)?.applyCTA(primaryTM, activity, null, true, true, 12f.toPx(activity))

            // In the CALL case the phone icon is shown, and both the icon and the CTA text run the
            // same handler. POP_UP hides the icon and opens the payment dialog, titled with the
            // CTA title. Any other type hides the icon and uses the plain handler.
            when (primaryTM.ctaTypeEnum) {
                "CALL" -> {
                    view.findViewById<ImageView>(R.id.ctaIcon).show()
                    view.findViewById<NB_TextView>(R.id.flatCTA).onClick {
                        ctaClickListener(data.primary, activity, host)
                    }
                    view.findViewById<ImageView>(R.id.ctaIcon).onClick {
                        ctaClickListener(data.primary, activity, host)
                    }
                }

                "POP_UP" -> {
                    view.findViewById<ImageView>(R.id.ctaIcon).hide()
                    // If the activity is not a ReservationSummaryActivity, the safe cast gives
                    // null and this click does nothing.
                    view.findViewById<NB_TextView>(R.id.flatCTA).onClick {
                        (activity as? ReservationSummaryActivity)?.openPaymentDialog(viewModel.getPaymentSummaryPopUpData(), primaryTM.title)
                    }
                }

                else -> {
                    view.findViewById<ImageView>(R.id.ctaIcon).hide()
                    view.findViewById<NB_TextView>(R.id.flatCTA).onClick {
                        ctaClickListener(data.primary, activity, host)
                    }
                }
            }
        }

        // With no primary CTA, both the CTA text and its icon are hidden, so no action is left on
        // the card.
        if (data.primary == null) {
            view.findViewById<NB_TextView>(R.id.flatCTA)?.hide()
            view.findViewById<ImageView>(R.id.ctaIcon).hide()
        }

        data.additionalInfo?.let {

            view.findViewById<ConstraintLayout>(R.id.additionalInfoLayout).show()

            view.findViewById<NB_TextView>(R.id.additionalTitle).applyTo(it.title)

            it.primary?.let { primaryCTA ->

                view.findViewById<NB_TextView>(R.id.primaryCTA)?.applyCTA(primaryCTA, activity, null, false, true)

                view.findViewById<NB_TextView>(R.id.primaryCTA).onClick {
                    // The trailing lambda hides the additional-info box. When it runs is decided
                    // inside ctaClickListener.
                    ctaClickListener(primaryCTA, activity) {
                        view.findViewById<ConstraintLayout>(R.id.additionalInfoLayout).hide()
                    }
                }
            }
            if (it.primary == null)
                view.findViewById<NB_TextView>(R.id.primaryCTA)?.visibility = View.GONE

            it.secondary?.let { secondaryCTA ->
                view.findViewById<NB_TextView>(R.id.secondaryCTA).applyCTA(secondaryCTA, activity, null, false, true)

                // Fallback prompt offering a direct call when the secondary CTA brings none
                if (secondaryCTA.prompt == null) {
                    // The fallback prompt is stored on the secondary CTA object itself, so the
                    // item's data is changed. A later bind of the same item finds the prompt set
                    // and leaves it unchanged.
                    secondaryCTA.prompt = Prompt().apply {
                        title = "Seems like there is some disconnect 😲"
                        subTitle = "Don’t worry our team is contacting the service professional and we’ll get back to you shortly"
                        orText = "OR"
                        infoText = "You can call the service professional directly"
                        // The copy keeps every other field of the secondary CTA but turns it into
                        // a CALL action with the title "CALL".
                        primaryCTA = secondaryCTA.copy(title = "CALL", ctaTypeEnum = "CALL")
                        // The this qualifier is needed because inside apply the plain name
                        // secondaryCTA means the enclosing lambda parameter, not the Prompt's
                        // property.
                        this.secondaryCTA = CTA().apply {
                            title = "Go Back"
                            ctaTypeEnum = "CLOSE"
                        }
                    }
                }

                view.findViewById<NB_TextView>(R.id.secondaryCTA).onClick {
                    ctaClickListener(secondaryCTA, activity)
                }
            }
            if (it.secondary == null)
                view.findViewById<NB_TextView>(R.id.secondaryCTA)?.visibility = View.GONE

            // mutate() keeps the stroke and colour changes from spreading to other views that
            // share the same drawable state. Backgrounds that are not GradientDrawable are left as
            // they are.
            data.borderColor?.let { color ->
                view.findViewById<ConstraintLayout>(R.id.additionalInfoLayout).background.mutate().let { bg ->
                    if (bg is GradientDrawable)
                        bg.setStroke(1f.toPx(activity).toInt(), Color.parseColor(color))
                }
            }

            data.bgColor?.let { color ->
                view.findViewById<ConstraintLayout>(R.id.additionalInfoLayout).background.mutate().let { bg ->
                    if (bg is GradientDrawable)
                        bg.setColor(Color.parseColor(color))
                }
            }
        }

        if (data.additionalInfo == null)
            view.findViewById<ConstraintLayout>(R.id.additionalInfoLayout).hide()

        data.otp?.let {
            view.findViewById<NB_TextView>(R.id.otpView)?.applyTo(it)
            // The OTP badge reuses the same bgColor and borderColor as the additional-info box.
            data.bgColor?.let { color ->
                view.findViewById<NB_TextView>(R.id.otpView).background.mutate().let { bg ->

                    if (bg is GradientDrawable)
                        bg.setColor(Color.parseColor(color))
                }
            }

            data.borderColor?.let { color ->

                view.findViewById<NB_TextView>(R.id.otpView).background.mutate().let { bg ->

                    if (bg is GradientDrawable)
                        bg.setStroke(1f.toPx(activity).toInt(), Color.parseColor(color))
                }
            }
        }

        if (data.otp == null)
            view.findViewById<NB_TextView>(R.id.otpView).hide()

        view.findViewById<ImageView>(R.id.offerStatusIcon).loadImageFromObject(data.icon)

        // The let block ends in an assignment and so yields Unit, never null. The elvis branch
        // therefore runs only when barColor is null.
        data.barColor?.let {
            view.findViewById<View>(R.id.offerStatusLine).show()
            view.findViewById<View>(R.id.offerStatusLine).backgroundColor = Color.parseColor(it)
        } ?: view.findViewById<View>(R.id.offerStatusLine).hide()

        // When topPaddingRequired is null, the existing top padding is kept. True sets it to 16
        // run through toPx, false sets it to 0, and the other three sides stay as they were.
        data.topPaddingRequired?.let {
            if (it) {
                view.setPadding(view.paddingLeft, 16f.toPx(activity).toInt(), view.paddingRight, view.paddingBottom)
            } else {
                view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
            }
        }
    }
}
