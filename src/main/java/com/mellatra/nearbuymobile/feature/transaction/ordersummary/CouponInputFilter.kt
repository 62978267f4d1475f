/*
 * Rejects any typed or pasted text that contains whitespace. Returning an empty string drops the
 * whole insertion, so pasting "AB 12" adds nothing, while returning null keeps the text as
 * entered.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.text.InputFilter
import android.text.Spanned

internal object CouponInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                return ""
            }
        }
        return null
    }
}
