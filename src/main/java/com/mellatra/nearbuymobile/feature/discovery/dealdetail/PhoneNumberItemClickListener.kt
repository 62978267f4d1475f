/*
 * Handles a tap on one entry of the phone-number dialog by sending that number to the adapter's
 * dialer method.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View
import android.widget.AdapterView

internal class PhoneNumberItemClickListener(val clickListener: PhoneNumberClickListener
) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes the same list that was given to the dialog, so entry n opens number n.
        clickListener.adapter.openNumberInDialer(
            clickListener.section.phoneNumbers.phoneNumbers[position]
        )
    }
}
