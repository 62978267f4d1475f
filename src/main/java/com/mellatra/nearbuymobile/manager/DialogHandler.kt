/*
 * Builds two kinds of modal dialog tied to a host Activity: a reservation-change dialog that shows
 * itself, and a two-button dialog that is returned unshown, so the caller must call show(). Both
 * builders return null while the Activity is finishing. The two-button builder also returns null
 * if the title or either CTA is null. Each close from within these dialogs goes through
 * dismissDialog. It skips the dismiss when the Activity is finishing or the dialog is already
 * closed, so handlers may call it more than once.
 */
package com.mellatra.nearbuymobile.manager

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ctaClickListener
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick

object DialogHandler {

    /**
     * Views are looked up with a safe call, so a layout lacking one of them just leaves that
     * action unwired instead of crashing.
     */
    fun showChangeBookingDialog(context: Activity, deepLink: String, bookingId: String?): Dialog? {
        if (context.isFinishing) {
            return null
        }
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.edit_reservation_dialog)
        // Modify closes this dialog first, then opens a themed confirmation alert. Continue tracks
        // the click and opens deepLink. "Don't modify" calls dismissDialog on the already closed
        // dialog, which the isShowing check turns into a no-op.
        dialog.findViewById<NB_TextView>(R.id.tv_modify_reservation)?.setOnClickListener {
            dismissDialog(context, dialog)
            MessageHandler.getThemeAlertDialog(context, true, 0, null,
                    context.getString(R.string.modify_reservation),
                    context.getString(R.string.modify_reservation_desc),
                    context.getString(R.string.continue_txt),
                    View.OnClickListener {
                        AppTracker.getTracker(context).apply {
                            setNavigation("modify reservation")
                            trackEvent("reservation summary", "click", "modify reservation", null, null, false)

                        }
                        AppUtil.openDeepLink(context, deepLink)
                    }, "Don't modify",
                    View.OnClickListener {
                        dismissDialog(context, dialog)
                    })
        }
        dialog.findViewById<NB_TextView>(R.id.tv_cancel_reservation)?.setOnClickListener {
            dismissDialog(context, dialog)
            // With a null bookingId the cancel tap only closes the dialog; nothing is tracked or
            // requested.
            bookingId?.let {
                AppTracker.getTracker(context).apply {
                    setNavigation("cancel reservation")
                    trackEvent("reservation summary", "click", "cancel reservation", null, null, false)

                }
                // The cancellation is expressed as a CTA of type CANCEL_BOOKING carrying the
                // booking id, which ctaClickListener then handles like any other CTA.
                val ctaRequest = CTA().apply {
                    ctaTypeEnum = "CANCEL_BOOKING"
                    this.bookingId = it
                }
                ctaClickListener(ctaRequest, context)
            }
        }
        dialog.findViewById<ImageView>(R.id.ivCross)?.setOnClickListener {
            dismissDialog(context, dialog)
        }
        dialog.show()
        return dialog
    }

    private fun dismissDialog(context: Activity, dialog: Dialog) {
        if (!context.isFinishing && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun getTwoCtaDialog(
        context: Activity,
        setCanceledOnTouchOutside: Boolean,
        title: TextModel?,
        primaryCTA: CTA?,
        secondaryCTA: CTA?,
        primaryClickListener: View.OnClickListener?,
        secondaryClickListener: View.OnClickListener?,
        onDismiss: (() -> Unit)?
    ): Dialog? {
        if (!context.isFinishing && title != null && primaryCTA != null && secondaryCTA != null) {
            // Records whether a CTA closed the dialog, so the dismiss listener can tell that apart
            // from a back press, an outside touch or a tap on the outer layout.
            var ctaClicked = false
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_two_cta_layout)
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            title.let { dialog.findViewById<NB_TextView>(R.id.tv_title).applyTo(it) }
            primaryCTA.let { dialog.findViewById<NB_TextView>(R.id.tv_cta_primary).applyCTA(it) }
            secondaryCTA.let { dialog.findViewById<NB_TextView>(R.id.tv_cta_secondary).applyCTA(it) }

            // The caller's listener runs before the flag is set and the dialog closes, so by the
            // time the dismiss listener runs, ctaClicked is already true.
            dialog.findViewById<NB_TextView>(R.id.tv_cta_primary)?.setOnClickListener {
                primaryClickListener?.onClick(it)
                ctaClicked = true
                dismissDialog(context, dialog)
            }

            // A tap on the outer layout closes the dialog with ctaClicked still false, so
            // onDismiss fires.
            dialog.findViewById<ConstraintLayout>(R.id.dialogLayout)?.onClick {
                dismissDialog(context, dialog)
            }

            // Consumes clicks on the dialog body so they don't reach the dismissing outer layout
            dialog.findViewById<ConstraintLayout>(R.id.mainDialogWindow)?.onClick {

            }

            dialog.findViewById<NB_TextView>(R.id.tv_cta_secondary)?.setOnClickListener {
                secondaryClickListener?.onClick(it)
                ctaClicked = true
                dismissDialog(context, dialog)
            }

            // Fires for every dismissal, but forwards to onDismiss only when neither CTA was
            // clicked.
            dialog.setOnDismissListener {
                if (ctaClicked.not()) {
                    onDismiss?.invoke()
                }
            }
            return dialog
        }
        return null
    }
}
