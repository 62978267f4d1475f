/*
 * Toggles the creditApplicable checkbox in the row view on each click, but only while that
 * checkbox is enabled, so a disabled box keeps its state.
 */
package com.mellatra.nearbuymobile.feature

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.mellatra.nearbuymobile.R

internal class CreditCheckClickListener(private val rowView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isEnabled = rowView.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isEnabled
        if(isEnabled) {
            rowView.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked =
                !rowView.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked
        }
    }
}
