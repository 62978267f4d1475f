/*
 * Once shown, makes the payment bottom sheet open at full height. It does this by setting the
 * sheet behaviour's peek height to the sheet frame's measured height and then asking the
 * coordinator's parent to lay out again.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.content.DialogInterface
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R

internal object PaymentSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val d = dialog as BottomSheetDialog

        // search for id
        val bottomSheet =
            d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val coordinator = bottomSheet.getParent() as CoordinatorLayout

        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)

        // The height read here is the height after the show pass, so the collapsed state covers
        // the entire sheet.
        bottomSheetBehaviour.peekHeight = bottomSheet.height
        coordinator.parent.requestLayout()
    }
}
