/*
 * Shows one installed UPI app in a list row, taking its icon and label from the package manager. A
 * tap on the row's pay button is forwarded to the view model with the app's package name and
 * label. A null entry hides the whole row instead.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class UPIAppsHolder(
    itemView: View,
    val activity: Activity?,
    val viewModel: UPIPaymentViewModel,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both lookups use activity?.packageManager, so a null activity passes null to loadIcon and
     * loadLabel.
     */
    fun bind(info: ResolveInfo?, isLastItem: Boolean) {
        info?.let {
            itemView.findViewById<ImageView>(R.id.upiOptionIcon)
                .setImageDrawable(it.loadIcon(activity?.packageManager))
            itemView.findViewById<NB_TextView>(R.id.upiOptiontitle)
                .safeAssign(it.loadLabel(activity?.packageManager).toString())
            itemView.findViewById<NB_TextView>(R.id.upiOptionSubtitle).hide()
            // The divider is re-shown for rows that are not last because holders are recycled.
            if (isLastItem)
                itemView.findViewById<View>(R.id.upiOptionBottomDivider).hide()
            else
                itemView.findViewById<View>(R.id.upiOptionBottomDivider).show()

            // The listener sits on the pay button, not the whole row; it here is still the
            // ResolveInfo, since the click parameter is named _.
            itemView.findViewById<NB_TextView>(R.id.upiOptionPayBtn).setOnClickListener { _ ->
                val packageName = it.activityInfo.packageName
                viewModel.getUPIUri(
                    packageName, it.loadLabel(activity?.packageManager).toString()
                )
            }
        } ?: run {
            itemView.hide()
        }
    }
}
