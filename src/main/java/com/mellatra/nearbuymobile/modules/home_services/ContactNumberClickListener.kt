/*
 * Opens a bottom dialog for editing the contact number in the address form. The dialog is
 * prefilled with the current text of that field. An accepted value is written back to the same
 * etPersonalInfo view inside layout_number, which is looked up again on both the read and the
 * write, so the field is the only state the two sides share.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_form.CTAClickListener
import com.mellatra.nearbuymobile.modules.reservations_module.reservation_form.InfoBottomDialog
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_EditText

class ContactNumberClickListener(private val activity: AddAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = InfoBottomDialog(activity, true)
        dialog.setTitleAndCta("Edit contact number", null, "Done", null)
        dialog.setEditTextHint("Enter contact number")
        dialog.showCountryCode()
        dialog.setEditTextMaxLength(10)
        dialog.setEditText(
            activity.findViewById<View>(R.id.layout_number)
                .findViewById<NB_EditText>(R.id.etPersonalInfo).text.toString().trim()
        )
        dialog.setCTAClickListener(object : CTAClickListener {
            override fun onClick(number: String?) {
                // Only input of exactly ten characters is written, matching the max length set
                // above. A null or nine-character entry leaves the field as it was and shows a
                // message instead.
                if (number != null && number.length == 10)
                    activity.findViewById<View>(R.id.layout_number)
                        .findViewById<NB_EditText>(R.id.etPersonalInfo).setText(
                            number
                        )
                else
                    "Please enter a valid contact number.".show(activity)
            }
        })

        dialog.showDialog()
    }
}
