/*
 * Opens or collapses a card's CVV section on request and keeps its radio button checked only while
 * the section is open.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.view.View
import android.widget.RadioButton
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout

class ExpansionToggle(private val view: View) : (Boolean?) -> Unit {
    override fun invoke(show: Boolean?) {
        // Only true opens the section, and false and null both collapse it and uncheck the radio.
        if (show == true) {
            view.findViewById<ExpansionLayout>(R.id.cvvLayout).expand(false)
        } else {
            view.findViewById<ExpansionLayout>(R.id.cvvLayout).collapse(true)
        }
        view.findViewById<RadioButton>(R.id.radioButton).isChecked = show == true
    }
}
