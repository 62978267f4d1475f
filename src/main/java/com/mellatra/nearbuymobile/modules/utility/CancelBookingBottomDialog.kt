/*
 * Builds and runs a bottom-sheet dialog for cancelling a booking. The constructor inflates the
 * layout and fills it from a BookingCancelModel: reason tags, refund option rows and a primary
 * button. Three fields hold the selection state: isCommentView, selectedRefundId and
 * isRefundValid. Tag clicks, refund clicks and comment edits update that state and then call
 * validateCta, which enables or greys out the button. Tapping the button dismisses the sheet and
 * passes the refund id plus either the typed comment or the chosen reason to the listener. Callers
 * construct the dialog, set the listener with setCTAClickListener, then call showDialog; a null
 * model binds nothing.
 */
package com.mellatra.nearbuymobile.modules.utility

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.Gradient
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancelModel
import com.mellatra.nearbuymobile.model.RefundOptionsModel
import com.mellatra.nearbuymobile.model.apiResponse.CancelReasons
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.CustomTagView
import com.mellatra.nearbuymobile.view.MultiSelectTagView
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

import java.util.Locale

/**
 * The activity supplies the inflater and resources, and its isFinishing flag guards both showing
 * and dismissing the sheet.
 */
class CancelBookingBottomDialog(val activity: AppBaseActivity, bookingCancelModel: BookingCancelModel?) {

    /**
     * True while the free-text comment field replaces the reason tags; it picks both the
     * validation rule in validateCta and which payload the button sends.
     */
    private var isCommentView = false
    /**
     * Stays null until setCTAClickListener is called, so a button tap before then dismisses the
     * sheet without reporting anything.
     */
    private var listener: CTAClickListener? = null
    private val mBottomSheetDialog = BottomSheetDialog(activity, R.style.InAppNotificationDialogTheme)
    private lateinit var sheetView: View
    /**
     * Colour of the enabled button; it starts as color_primary and is replaced by
     * primaryCta.bgColor when the model gives one.
     */
    private var ctaBgColor = 0
    /**
     * Set whenever the model has a paymentRefund block, even one with no options; while true, the
     * button also needs a chosen refund id.
     */
    private var isRefundValid = false
    /**
     * Id of the refund option currently chosen, set only inside initRefundOptions; it stays null
     * until an option is preselected or clicked.
     */
    private var selectedRefundId: String? = null

    init {
        sheetView = activity.layoutInflater.inflate(R.layout.bottom_dialog_cancel_booking, null)
        ctaBgColor = activity.resources.getColor(R.color.color_primary)
        mBottomSheetDialog.setContentView(sheetView)
        // Touching outside the sheet does not close it; only the cross or the button calls
        // dismissDialog.
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        sheetView.findViewById<ImageView>(R.id.ivCross).setOnClickListener {
            dismissDialog()
        }
        if (bookingCancelModel != null) {
            sheetView?.findViewById<NB_TextView>(R.id.tvCancellationTitle)?.text = bookingCancelModel.reasonsTitle
            val reasons = bookingCancelModel.reasons
            if (reasons != null) {
                sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)?.visibility =
                        View.VISIBLE

                sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)
                        ?.setData(reasons) {
                            Pair(it.reasonText, null)
                        }

                // Hides the comment field and shows the reason tags again; the typed text is left
                // in the field.
                sheetView?.findViewById<ImageButton>(R.id.ivCommentCross)?.setOnClickListener {
                    isCommentView = false
                    sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)?.visibility = View.VISIBLE
                    sheetView?.findViewById<NB_EditText>(R.id.etUserComment)?.visibility = View.GONE
                    sheetView?.findViewById<ImageButton>(R.id.ivCommentCross)?.visibility = View.GONE
                }

                sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)
                        ?.setOnItemClick { item, _ ->
                            if (item != null) {
                                // Choosing "other" swaps the reason tags for a free-text comment field
                                if (item is CancelReasons && item.reasonText?.lowercase(Locale.getDefault()) == "other") {
                                    isCommentView = true
                                    sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)?.visibility =
                                            View.GONE
                                    sheetView?.findViewById<NB_EditText>(R.id.etUserComment)?.visibility =
                                            View.VISIBLE
                                    sheetView?.findViewById<ImageButton>(R.id.ivCommentCross)?.visibility =
                                            View.VISIBLE
                                }
                                // Passing null means no comment text. With tags, the result
                                // depends only on the selected reason. After picking "other", the
                                // null comment has length 0, so the button stays disabled until
                                // typing reaches the onChange callback.
                                validateCta(null)
                            }
                        }
            } else {
                sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)?.visibility = View.GONE
            }

            sheetView?.findViewById<NB_TextView>(R.id.tvRefundTitle)?.let {
                KotlinUtils.safeAssignObject(it, bookingCancelModel.paymentRefund?.titleObj)
            }
            val refundOptions = bookingCancelModel.paymentRefund?.options
            // Refund validity follows the presence of the paymentRefund block, not the number of
            // its options.
            isRefundValid = bookingCancelModel.paymentRefund != null
            if ((refundOptions?.size?:0) > 0) {
                sheetView?.findViewById<LinearLayout>(R.id.llRefundOptions)?.visibility = View.VISIBLE
                // Index -1 makes the rows take their initial selection from each option's
                // isSelected flag.
                initRefundOptions(bookingCancelModel.paymentRefund?.options!!, -1)
            } else {
                sheetView?.findViewById<LinearLayout>(R.id.llRefundOptions)?.visibility = View.GONE
            }

            sheetView?.findViewById<NB_EditText>(R.id.etUserComment)?.let { commentView ->
                KotlinUtils.onChange(commentView) {
                    validateCta(it)
                }
            }

            val primaryCta = bookingCancelModel.primaryCta
            if (primaryCta != null) {
                sheetView?.findViewById<CardView>(R.id.cvCta)?.visibility = View.VISIBLE
                sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.text = primaryCta.title
                val bgColor = primaryCta.bgColor
                if (bgColor != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which would stop the constructor here.
                    ctaBgColor = Color.parseColor(bgColor)
                }
                // Sets the button's starting state. With no reason picked it starts disabled, even
                // if a refund option was preselected.
                validateCta(null)
            } else {
                sheetView?.findViewById<CardView>(R.id.cvCta)?.visibility = View.GONE
            }

            sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.setOnClickListener {
                // The sheet is dismissed before the listener runs; both happen in the same click.
                dismissDialog()
                if(isCommentView){
                    // In comment mode the trimmed text is sent and the reason list is null.
                    val userComment = sheetView?.findViewById<NB_EditText>(R.id.etUserComment)?.text.toString().trim()
                    listener?.onClick(selectedRefundId, null, userComment, isRefundValid)
                }else{
                    val selectedReason = (sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)
                            ?.selectedItemInSingleMode as? CancelReasons)
                    // The single selected reason is wrapped in a one-item list, or null when no
                    // tag is selected.
                    val reasonList = if(selectedReason != null) arrayListOf(selectedReason) else null
                    listener?.onClick(selectedRefundId, reasonList, null, isRefundValid)
                }
            }

            // Show the whole sheet at once by making the peek height its full height
            mBottomSheetDialog.setOnShowListener {
                val bottomSheet =
                        (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
                val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
                // Setting the peek height to the sheet's measured height makes it open fully
                // instead of partly collapsed.
                BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.height
                coordinatorLayout.parent.requestLayout()
            }
        } else {
            dismissDialog()
        }
    }

    private fun validateCta(commentStr: String?) {
        // Does nothing when the button card is hidden (no primaryCta), so the button state is only
        // managed when there is a button to show.
        if (sheetView?.findViewById<CardView>(R.id.cvCta)?.visibility == View.VISIBLE) {
            val selectedReason = sheetView?.findViewById<MultiSelectTagView>(R.id.cancellationTagView)
                    ?.selectedItemInSingleMode as? CancelReasons
            if (isRefundValid) {
                // For example, with a refund block, option "A" chosen and a reason tag selected,
                // the button is enabled. If selectedRefundId is still null, it is disabled
                // whatever reason or comment is given.
                if (selectedRefundId != null &&((!isCommentView && selectedReason != null) || (isCommentView
                                && (commentStr?.length ?: 0) > 0))) {
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.setBackgroundColor(ctaBgColor)
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.isEnabled = true
                } else {
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.setBackgroundColor(
                            activity.resources.getColor(
                                    R.color.disable))
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.isEnabled = false
                }
            } else {
                // Without a refund block, only the reason (tag mode) or a non-empty comment
                // (comment mode) is needed.
                if ((!isCommentView && selectedReason != null) || (isCommentView
                                && (commentStr?.length ?: 0) > 0)) {
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.setBackgroundColor(ctaBgColor)
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.isEnabled = true
                } else {
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.setBackgroundColor(
                            activity.resources.getColor(
                                    R.color.disable))
                    sheetView?.findViewById<NB_TextView>(R.id.tvCta)?.isEnabled = false
                }
            }
        }
    }

    /**
     * Rebuilds every refund row from scratch. Index is -1 for the first build, or the position of
     * the row the user just clicked.
     */
    private fun initRefundOptions(
            refundOptions: ArrayList<RefundOptionsModel>, index: Int
    ) {
        // Clearing first keeps a rebuild from adding a second copy of every row.
        sheetView?.findViewById<LinearLayout>(R.id.llRefundOptions)?.removeAllViews()
        var i = 0
        for (option in refundOptions) {
            val optionView =
                    activity.layoutInflater.inflate(R.layout.item_refund_options, null)
            optionView?.findViewById<NB_TextView>(R.id.tvOptionTitle)?.let {
                KotlinUtils.safeAssignObject(it, option.titleObj)
            }
            optionView?.findViewById<NB_TextView>(R.id.tvOptionSubTitle)?.let {
                KotlinUtils.safeAssignObject(it, option.subTitleObj)
            }

            val tag = option.tag
            if (tag != null) {
                // Every tagged option gets the same fixed gradient.
                val gradient = Gradient().apply {
                    startColor = "#16c7ff"
                    endColor = "#6f45ff"
                    angle = "180"
                }
                optionView?.findViewById<CustomTagView>(R.id.tagView)?.visibility = View.VISIBLE
                optionView?.findViewById<CustomTagView>(R.id.tagView)?.setData(arrayListOf(tag), gradient)
            } else {
                optionView?.findViewById<CustomTagView>(R.id.tagView)?.visibility = View.GONE
            }

            // -1 means no explicit choice yet, so fall back to the option flagged as selected
            if (index == -1) {
                // Each flagged row is checked. If several are flagged, selectedRefundId ends up as
                // the last flagged one.
                if (option.isSelected == true) {
                    selectedRefundId = option.id
                    optionView?.findViewById<RadioButton>(R.id.rbSelection)?.isChecked = true
                }
            } else if (index == i) {
                selectedRefundId = option.id
                optionView?.findViewById<RadioButton>(R.id.rbSelection)?.isChecked = true
            }

            // A separate val is captured so each listener keeps its own position instead of the
            // loop counter's final value.
            val optionIndex = i
            optionView?.findViewById<RadioButton>(R.id.rbSelection)?.setOnClickListener {
                // Tapping either the radio button or the whole row rebuilds the list with this row
                // selected, then revalidates with the current comment text.
                initRefundOptions(refundOptions, optionIndex)
                validateCta(sheetView?.findViewById<NB_EditText>(R.id.etUserComment)?.text?.toString())
            }
            optionView?.setOnClickListener {
                initRefundOptions(refundOptions, optionIndex)
                validateCta(sheetView?.findViewById<NB_EditText>(R.id.etUserComment)?.text?.toString())
            }

            sheetView?.findViewById<LinearLayout>(R.id.llRefundOptions)?.addView(optionView)

            i++
        }
    }

    fun setCTAClickListener(listener: CTAClickListener) {
        this.listener = listener
    }

    /**
     * Does nothing while the activity is finishing. Otherwise the keyboard is hidden 100 ms after
     * dismissal, on the looper of the thread that called this.
     */
    private fun dismissDialog() {
        if (!activity.isFinishing) {
            mBottomSheetDialog.dismiss()
            Handler().postDelayed({
                AppUtil.hideKeyBoard(activity)
            }, 100)
        }
    }

    /**
     * Showing is skipped while the activity is finishing.
     */
    fun showDialog() {
        if (!activity.isFinishing) {
            mBottomSheetDialog.show()
        }
    }
}
