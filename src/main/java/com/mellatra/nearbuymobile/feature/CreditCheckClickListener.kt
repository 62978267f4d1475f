package com.mellatra.nearbuymobile.feature

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.mellatra.nearbuymobile.R

internal class CreditCheckClickListener(private val thisApply: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isEnabled = thisApply.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isEnabled
        // A disabled checkbox ignores taps on the row instead of toggling.
        if(isEnabled) {
            thisApply.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked =
                !thisApply.findViewById<AppCompatCheckBox>(R.id.creditApplicable).isChecked
        }
    }
}
