/*
 * Binds one recycler row that offers paying with another UPI ID. The icon is always the fixed
 * "po_upi" image, the title comes from the stored UPI priority model, and the subtitle is whatever
 * the caller passes in. Tapping the pay button calls the view model's startOtherUPIIDFlow.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView

class UPIOthersHolder(itemView: View, val activity: Activity?, val viewModel: UPIPaymentViewModel) : RecyclerView.ViewHolder(itemView) {
    fun bind(isLastItem: Boolean, addUpiSubtitle: TextModel?){
        with(itemView) {
            val upiPriorityModel = StaticStringPrefHelper.getInstance().upiPriorityModel
            findViewById<ImageView>(R.id.upiOptionIcon).loadImageFromObject(Icon("po_upi"))
            findViewById<NB_TextView>(R.id.upiOptiontitle).safeAssign(upiPriorityModel?.otherUpiTitle)
            findViewById<NB_TextView>(R.id.upiOptionSubtitle).safeAssignObject(addUpiSubtitle)
            // Only the last row hides its bottom divider. Every other row shows it explicitly,
            // because a recycled view may still be hidden from an earlier bind at the end of the
            // list.
            if(isLastItem)
                findViewById<View>(R.id.upiOptionBottomDivider).hide()
            else
                findViewById<View>(R.id.upiOptionBottomDivider).show()
            findViewById<NB_TextView>(R.id.upiOptionPayBtn).setOnClickListener{viewModel.startOtherUPIIDFlow()}
        }
    }
}
