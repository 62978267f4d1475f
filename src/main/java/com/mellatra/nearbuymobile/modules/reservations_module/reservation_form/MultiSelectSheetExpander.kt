/*
 * When the dialog is shown, finds the Material bottom sheet frame inside it and sets that frame's
 * behaviour peek height to its laid-out height. The collapsed state then reveals the whole sheet.
 * It then requests a new layout from the coordinator's parent so the change takes effect.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.content.DialogInterface
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R

internal object MultiSelectSheetExpander: DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val d = dialog as BottomSheetDialog

        // search for id
        val bottomSheet =
            d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val coordinator = bottomSheet.getParent() as CoordinatorLayout

        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehaviour.peekHeight = bottomSheet.height
        coordinator.parent.requestLayout()
    }
}
