/*
 * Builds a bottom sheet that shows either a text field to fill in or a read-only subtitle. The
 * mode is fixed by showEditText at construction, and it also picks the dialog theme. Callers fill
 * in the title, CTA, hint, length limit and text through the setters, register a CTAClickListener,
 * then call showDialog. Every setter works on the single sheetView inflated in init, so they can
 * be called before or after the sheet is shown. A CTA tap closes the sheet and passes the trimmed
 * field text to the listener.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_EditText
import com.mellatra.nearbuymobile.view.NB_TextView

class InfoBottomDialog(val activity: AppBaseActivity, showEditText: Boolean) {

    private lateinit var sheetView: View
    private var listener: CTAClickListener? = null
    private val mBottomSheetDialog = BottomSheetDialog(activity, if (showEditText) R.style.BottomSheetEditTextTheme else R.style.InAppNotificationDialogTheme)

    init {
        sheetView = activity.layoutInflater.inflate(R.layout.eddittext_bottom_dialog_layout, null)
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        // The country-code group starts hidden, and only showCountryCode reveals it.
        sheetView.findViewById<Group>(R.id.code_group).visibility = View.GONE
        if (showEditText) {
            sheetView.findViewById<NB_TextView>(R.id.tv_subtitle).visibility = View.GONE
            sheetView.findViewById<NB_EditText>(R.id.et_title).visibility = View.VISIBLE
            sheetView.findViewById<View>(R.id.done_bg).visibility = View.VISIBLE
        } else {
            sheetView.findViewById<NB_TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
            sheetView.findViewById<NB_EditText>(R.id.et_title).visibility = View.GONE
            sheetView.findViewById<View>(R.id.done_bg).visibility = View.GONE
        }

        sheetView.findViewById<CardView>(R.id.cv_cta).setOnClickListener {
            if (showEditText) {
                // In edit mode, blank or whitespace-only input keeps the sheet open and skips the
                // listener.
                val text = sheetView.findViewById<NB_EditText>(R.id.et_title).text.toString().trim()
                if (text.isEmpty()) {
                    return@setOnClickListener
                }
            }
            // The sheet is dismissed before the listener runs. In subtitle mode the hidden field's
            // contents are still what gets passed.
            dismissDialog()
            listener?.onClick(sheetView.findViewById<NB_EditText>(R.id.et_title).text.toString().trim())
        }

        sheetView.findViewById<ImageView>(R.id.closebtn).setOnClickListener {
            dismissDialog()
        }

        // Show the sheet at its full height
        mBottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            // The sheet's frame is only found once the dialog is showing, which is why this runs
            // in the show listener.
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // Setting the peek height to the sheet's measured height opens the sheet fully instead
            // of part way.
            behaviour.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }
    }

    fun showCountryCode() {
        sheetView.findViewById<Group>(R.id.code_group).visibility = View.VISIBLE
        sheetView.findViewById<NB_EditText>(R.id.et_title).inputType = 3
        sheetView.findViewById<NB_EditText>(R.id.et_title).hint = ""
        // This assignment is the input type that takes effect.
        sheetView.findViewById<NB_EditText>(R.id.et_title).inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setEditTextMaxLength(length: Int) {
        // Replaces any existing filters, so a second call overrides the earlier limit instead of
        // adding to it.
        sheetView.findViewById<NB_EditText>(R.id.et_title).filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setEditText(text: String?) {
        sheetView.findViewById<NB_EditText>(R.id.et_title).setText(text)
        // Moves the cursor to the end of the text that was just set.
        sheetView.findViewById<NB_EditText>(R.id.et_title)?.text?.let { sheetView.findViewById<NB_EditText>(R.id.et_title).setSelection(it.length) }
    }

    fun setEditTextHint(text: String?) {
        // A null hint leaves the current hint in place.
        if (text != null) {
            sheetView.findViewById<NB_EditText>(R.id.et_title).hint = text
        }
    }

    fun setCTAClickListener(listener: CTAClickListener) {
        this.listener = listener
    }

    fun setTitleAndCta(title: String, subtitle: String?, cta: String, ctaDrawable: Int?) {
        sheetView.findViewById<NB_TextView>(R.id.tv_title).text = title
        sheetView.findViewById<NB_TextView>(R.id.tv_subtitle).text = subtitle
        sheetView.findViewById<NB_TextView>(R.id.tv_done).text = cta
        // Both the icon and its paired dummy view are hidden or shown together.
        if (ctaDrawable == null) {
            sheetView.findViewById<ImageView>(R.id.iv_cta).visibility = View.GONE
            sheetView.findViewById<ImageView>(R.id.iv_cta_dummy).visibility = View.GONE
        } else {
            sheetView.findViewById<ImageView>(R.id.iv_cta).visibility = View.VISIBLE
            sheetView.findViewById<ImageView>(R.id.iv_cta_dummy).visibility = View.VISIBLE
            sheetView.findViewById<ImageView>(R.id.iv_cta).setImageDrawable(activity.resources.getDrawable(ctaDrawable))
        }
    }

    private fun dismissDialog() {
        // Dismissing or showing a dialog for a finishing activity is skipped.
        if (!activity.isFinishing) {
            mBottomSheetDialog.dismiss()
            // The keyboard is hidden 100 ms after dismissal, on a Handler bound to the calling
            // thread's Looper.
            Handler().postDelayed(Runnable {
                AppUtil.hideKeyBoard(activity)
            }, 100)
        }

    }

    fun showDialog() {
        if (!activity.isFinishing) {
            mBottomSheetDialog.show()
        }
    }
}
