/*
 * Touch handler for the amount box that shows its cursor and clears the text when a finger lifts
 * over the right-end drawable.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment

import android.view.MotionEvent
import android.view.View
import com.mellatra.nearbuymobile.databinding.LayoutEnterAmountBinding

internal class EnterAmountTouchListener(private val entetAmountSection : LayoutEnterAmountBinding) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        entetAmountSection.amountBox.isCursorVisible = true
        if (event?.action == MotionEvent.ACTION_UP) {
            // Index 2 is the right compound drawable. The hit zone is twice its width, so a 600 px
            // box with a 40 px icon clears at x ≥ 520.
            if (entetAmountSection.amountBox.compoundDrawables[2] != null &&
                event.x >= entetAmountSection.amountBox.width - entetAmountSection.amountBox.compoundDrawables[2].bounds.width() * 2
            ) {
                entetAmountSection.amountBox.setText("")
            }
        }
        // Returning false lets the EditText still handle the touch for focus and cursor placement.
        return false // return is important...
    }
}
