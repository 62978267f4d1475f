/*
 * Shows a list of reservation form values in a bottom sheet, using a RecyclerView backed by
 * CheckedBoxItemAdapter, and reports back through one click listener when the sheet closes. The
 * constructor inflates the layout, wires the done and close buttons to dismiss, attaches
 * MultiSelectSheetExpander for when the sheet is shown, and fills the list. Callers then set the
 * title and listener and call showDialog. Every dismissal, whether from done, close or a tap
 * outside, goes through the dismiss listener, which forwards a click to listener.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

import java.util.ArrayList

class MultiSelectBottomDialog(
    val list: ArrayList<ReservationFormSectionItemValueModel>?,
    val activity: AppBaseActivity
) {
    private var sheetView: View
    private val mBottomSheetDialog: BottomSheetDialog
    /**
     * Called from the dismiss listener rather than from the done button, so it fires however the
     * sheet closes; when null, dismissal reports nothing.
     */
    var listener: View.OnClickListener? = null

    init {
        mBottomSheetDialog =
            BottomSheetDialog(activity, R.style.InAppNotificationDialogTheme)
        sheetView = activity.layoutInflater.inflate(R.layout.recyler_view_bottom_dialog, null)
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)

        sheetView.findViewById<NB_TextView>(R.id.tv_done).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })

        sheetView.findViewById<ImageView>(R.id.closebtn).setOnClickListener (object:View.OnClickListener{
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })

        // The expander sets the peek height to the sheet's own height, so the collapsed state
        // already shows the whole list.
        mBottomSheetDialog.setOnShowListener(MultiSelectSheetExpander)
        mBottomSheetDialog.setOnDismissListener(object:DialogInterface.OnDismissListener{
            override fun onDismiss(dialog: DialogInterface?) {
                // The done view is always passed as the clicked view, so the callback cannot tell
                // done, close and an outside tap apart.
                listener?.onClick(sheetView.findViewById<NB_TextView>(R.id.tv_done))
            }
        })

        setRecyclerView()
    }

    private fun setRecyclerView() {
        sheetView.findViewById<RecyclerView>(R.id.rv_vouchers).layoutManager = LinearLayoutManager(activity)
        // The adapter receives the constructor's list as given, which may be null.
        sheetView.findViewById<RecyclerView>(R.id.rv_vouchers).adapter = CheckedBoxItemAdapter(list)
    }

    /**
     * Same effect as assigning listener directly; the last call wins.
     */
    fun setCTAClickListener(listener : View.OnClickListener){
        this.listener = listener
    }

    fun setTitleAndCta(title: String, subtitle: String?, cta: String) {
        sheetView.findViewById<TextView>(R.id.tv_title).text = title
        sheetView.findViewById<TextView>(R.id.tv_subtitle).text = subtitle
        sheetView.findViewById<TextView>(R.id.tv_done).apply {
            text = cta

        }
    }

    /**
     * Does nothing once the activity is finishing. The keyboard is hidden 100 ms after dismissal,
     * on the looper of the calling thread.
     */
    private fun dismissDialog(){
        if (!activity.isFinishing) {
            mBottomSheetDialog.dismiss()
            Handler().postDelayed({
                AppUtil.hideKeyBoard(activity)
            },100)
        }
    }

    fun showDialog(){
        if (!activity.isFinishing) {
            mBottomSheetDialog.show()
        }
    }
}
