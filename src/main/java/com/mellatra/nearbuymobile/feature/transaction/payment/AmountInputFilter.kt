/*
 * Input filter for an amount field that accepts an edit only if the resulting text is an optional
 * currency sign and space, digits, and at most two decimals.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment

import android.text.InputFilter
import android.text.Spanned

class AmountInputFilter : InputFilter {



    val maxDigitsBeforeDecimalPoint: Int = 20
    val maxDigitsAfterDecimalPoint: Int = 2

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would be after the edit.
        val result = StringBuilder(dest)
        result.replace(
            dstart, dend,
            source.subSequence(start, end).toString()
        )
        val pattern =
            "(([₹])?([ ])?([1-9])?([0-9]{0,})?)?(\\.[0-9]{0,$maxDigitsAfterDecimalPoint})?"
        if (!result.toString().matches(pattern.toRegex())) {
            // A rejected deletion returns the removed text, keeping it; a rejected insertion
            // returns empty. For "12.34", typing "5" gives "12.345", which is refused.
            return if(source.isEmpty()) dest.subSequence(
                dstart,
                dend
            ) else ""
        }
        return null
    }
}
