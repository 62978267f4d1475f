/*
 * Shows RewardPopUp content in a material bottom-sheet dialog. The layout is inflated once when
 * the object is built and handed to the dialog. setData writes into that same view tree, and
 * showDialog displays the dialog, so data set before or after showing appears in the shown sheet.
 * The context must be an Activity, because showing casts it. On every show, the sheet's peek
 * height is set to its own height.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.RewardPopUp
import com.mellatra.nearbuymobile.util.loadImageFromUrl
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class OfferDetailBottomSheet(val context: Context) {

    private val mBottomSheetDialog: BottomSheetDialog =
        BottomSheetDialog(context, R.style.InAppNotificationDialogTheme)
    /**
     * Inflated without a parent; init attaches it to the dialog through setContentView.
     */
    private var sheetView: View =
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_reward_info_pop_up, null)

    init {
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.setCanceledOnTouchOutside(true)
        mBottomSheetDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog

            val bottomSheet = dialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val parent = bottomSheet.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            // With the peek height equal to the sheet's own height, the collapsed state shows all
            // of the content.
            behaviour.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }
    }

    private fun dismissDialog() {
        if (!(context as Activity).isFinishing) {
            mBottomSheetDialog.dismiss()
        }
    }

    fun showDialog() {
        // Nothing is shown once the Activity is finishing, and the cast throws if the context is
        // not an Activity.
        if (!(context as Activity).isFinishing) {
            mBottomSheetDialog.show()
        }
    }

    fun setData(data: RewardPopUp) {
        sheetView.findViewById<NB_TextView>(R.id.tv_title).safeAssign(data.title)
        sheetView.findViewById<NB_TextView>(R.id.tv_sub_title).safeAssign(data.subTitle)
        // A null image URL leaves the logo view as it was inflated.
        if (data.imgUrl!= null) {
            sheetView.findViewById<ImageView>(R.id.iv_logo).loadImageFromUrl(context, data.imgUrl)
        }
        sheetView.findViewById<NB_TextView>(R.id.tv_list_title).safeAssign(data.descriptionText)
        sheetView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        sheetView.findViewById<RecyclerView>(R.id.recycler_view).adapter = BulletItemAdapter(data.contentStrings)
    }
}
