/*
 * Show listener for a bottom sheet dialog that sets the sheet's peek height to its full measured
 * height, so the sheet opens fully rather than partly collapsed.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R

object ChangeMerchantDialogShowListener: DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to a dialog other than a
        // BottomSheetDialog.
        var dialog = dialogInterface as BottomSheetDialog

        var bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            // Nothing changes unless the sheet's direct parent is a CoordinatorLayout, which
            // BottomSheetBehavior.from needs.
            val coordinator: CoordinatorLayout? = bottomSheet.parent as? CoordinatorLayout
            coordinator?.let{
                // Expand the sheet to its full height when shown
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = bottomSheet.height
                // Requesting layout on the coordinator's parent makes the new peek height take
                // effect.
                coordinator.parent.requestLayout()
            }
        }
    }

}
