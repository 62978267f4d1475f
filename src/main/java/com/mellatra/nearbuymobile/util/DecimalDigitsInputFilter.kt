package com.mellatra.nearbuymobile.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field take at most [digitsAfterDecimal] digits after the decimal point (and one
 * point only); the digits before it are left to the field's other filters.
 */
class DecimalDigitsInputFilter(private val digitsAfterDecimal: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val dot = result.indexOf('.')
        if (dot < 0) return null
        if (result.indexOf('.', dot + 1) >= 0 || result.length - dot - 1 > digitsAfterDecimal) return ""
        return null
    }
}
