/*
 * Binds one saved UPI app entry into an item_upi_option row. The row shows the stored app name, or
 * the installed app's label and icon when its package resolves, and hides the subtitle. The bottom
 * divider is toggled by the adapter's last-item flag. A tap opens UPISavedAppsActivity carrying
 * the saved entry and the transaction bundle.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.feature.transaction.payment.SavedUPI
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import kotlinx.android.synthetic.main.item_upi_option.view.*

class SavedUPIAPPSHolder(
    itemView: View,
    val activity: Activity,
    val transactionScreenBundle: TransactionScreenBundle
) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(savedUPI: SavedUPI?, isLastItem: Boolean = false) {
        // Nothing is bound when savedUPI or its upiApp is null, so a recycled row keeps its
        // earlier content.
        savedUPI?.upiApp?.takeIf { itemView != null }?.let {
            itemView.apply {
                upiOptiontitle.safeAssign(it.appName)
                upiOptionSubtitle.hide()

                // A package that is not installed gives a null ai, so appName is kept.
                val ai: ApplicationInfo? = try {
                    activity.packageManager.getApplicationInfo(it.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                // When the package resolves, the installed app's own icon and label replace the
                // stored appName set above; otherwise the icon is left as the layout or a previous
                // bind set it.
                ai?.let {
                    upiOptionIcon.setImageDrawable(ai.loadIcon(activity.packageManager))
                    upiOptiontitle.safeAssign(
                        ai.loadLabel(activity.packageManager).toString()
                    )
                }

                // The adapter passes true only for the final position, so just the last row loses
                // its divider.
                if (isLastItem) {
                    upiOptionBottomDivider.hide()
                } else {
                    upiOptionBottomDivider.show()
                }

                // The full savedUPI is sent, not just its upiApp, together with the transaction
                // bundle, under these literal keys, so any reader of the intent must use the same
                // strings.
                setOnClickListener {
                    val intent = Intent(activity, UPISavedAppsActivity::class.java)
                    intent.putExtra("saved_upi", savedUPI)
                    intent.putExtra("transaction_screen_bundle", transactionScreenBundle)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
