/*
 * Click handler for a merchant's call action. It logs a tracking event whose category depends on
 * whether the merchant is selling, then shows a dialog listing the section's phone numbers. It
 * passes itself to the item listener so that a tap on a number can reach the same adapter and
 * section.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler

internal class PhoneNumberClickListener (val adapter: MLPAdapter,
                            val section: MLPSection): View.OnClickListener {
    override fun onClick(v: View?) {
        // isSelling is compared with true, so a null value is logged under "nsm actions".
        AppTracker.getTracker(adapter.context).trackEvent(
            if (adapter.isSelling == true) "selling merchant actions" else "nsm actions",
            "call", null, null, adapter.commonCD, false
        )
        // The dialog is shown only when mlpScreen is present, since it supplies the dialog's
        // prompt text; otherwise the tap only logs the event.
        adapter.mlpScreen?.let {
            MessageHandler.showCallOptionDialog(
                adapter.context,
                it.tapANumberToCall,
                section.phoneNumbers.phoneNumbers,
                PhoneNumberItemClickListener(this@PhoneNumberClickListener)
            )
        }
    }
}
