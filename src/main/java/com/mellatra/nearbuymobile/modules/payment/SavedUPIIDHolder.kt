/*
 * Binds one saved UPI entry into a list row and, when the row is tapped, records the chosen
 * payment mode on the server before opening the payment web view. The tap builds a
 * PaymentModeRequest from the entry and runs savePaymentMode on the IO dispatcher. It then returns
 * to the main dispatcher to either launch PaymentWebViewActivity with the entry's details or show
 * the error message.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentModeRequest
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentWebViewActivity
import com.mellatra.nearbuymobile.feature.transaction.payment.SavedUPI
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * The activity starts the next screen and is checked after the network call to see whether it is
 * still alive; transactionScreenBundle goes through unchanged to the web view.
 */
class SavedUPIIDHolder(
    itemView: View,
    val activity: Activity,
    val transactionScreenBundle: TransactionScreenBundle
) : RecyclerView.ViewHolder(itemView) {

    /**
     * A null entry leaves the row as it was: nothing is bound, hidden or given a click listener.
     * isLastItem defaults to false, so callers that omit it get a divider.
     */
    fun bind(savedUPI: SavedUPI?, isLastItem: Boolean = false) {
        savedUPI?.let {
            itemView.findViewById<ImageView>(R.id.upiOptionIcon).loadImageFromObject(
                Icon(it.iconName)
            )
            itemView.findViewById<NB_TextView>(R.id.upiOptiontitle).safeAssign(
                it.displayName
            )
            itemView.findViewById<NB_TextView>(R.id.upiOptionSubtitle).hide()
            // The divider is shown again in the else branch because RecyclerView reuses holders; a
            // row that was once last would otherwise keep its divider hidden when rebound
            // elsewhere.
            if (isLastItem)
                itemView.findViewById<View>(R.id.upiOptionBottomDivider).hide()
            else
                itemView.findViewById<View>(R.id.upiOptionBottomDivider).show()

            // Inside this listener it refers to the clicked View, so the entry is read through
            // savedUPI, which is smart-cast to non-null because it is a parameter and the let
            // block ran.
            itemView.setOnClickListener {

                val paymentModeRequest = PaymentModeRequest()
                paymentModeRequest.transactionId = savedUPI.transactionId
                paymentModeRequest.paymentMode = savedUPI.paymentMode
                paymentModeRequest.checksum = savedUPI.checksum

                // GlobalScope ties the request to no lifecycle, so it can finish after the screen
                // is gone; that is why the activity's state is checked before any UI work.
                GlobalScope.launch(Dispatchers.IO) {

                    val result = NetworkHelperKotlin.savePaymentMode(paymentModeRequest)

                    GlobalScope.launch(Dispatchers.Main) {
                        if (activity.isFinishing || activity.isDestroyed) return@launch
                        when (result) {
                            is Result.Success -> {
                                val intent =
                                    Intent(activity, PaymentWebViewActivity::class.java)
                                val paymentMethodDetailsVO =
                                    savedUPI.paymentMethodDetailsVO
                                // paymentMode is copied onto the details object so the web view
                                // receives it inside paymentDetailBundle.
                                paymentMethodDetailsVO.paymentMode = savedUPI.paymentMode
                                // The cast selects the Serializable overload of putExtra.
                                intent.putExtra(
                                    "paymentDetailBundle",
                                    paymentMethodDetailsVO as Serializable
                                )
                                intent.putExtra(
                                    "transactionScreenBundle",
                                    transactionScreenBundle
                                )
                                intent.putExtra(
                                    PaymentWebViewActivity.isUPIFLOW,
                                    true
                                )
                                intent.putExtra(
                                    PaymentWebViewActivity.UPIID,
                                    savedUPI.displayName
                                )
                                activity.startActivity(intent)
                                activity.overridePendingTransition(
                                    R.anim.anim_enter,
                                    R.anim.anim_exit
                                )
                            }

                            is Result.Error -> {
                                // An error without a message gives no feedback.
                                result.error.errorMessage?.let {
                                    it.show(activity)
                                }
                            }
                        }
                    }
                }

            }

        }
    }
}
