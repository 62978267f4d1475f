/*
 * Switches the CVV field between its activated and normal looks as the soft keyboard shows and
 * hides, using the two callbacks supplied at construction.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class CvvKeyboardListener(
    private val view: View,
    private val showCvvActivated: () -> Unit,
    private val showCvvNormal: () -> Unit
) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isKeyboardVisible: Boolean) {
        if (isKeyboardVisible) {
            showCvvActivated.invoke()
            // Once the keyboard is up the user is editing again, so any earlier invalid-CVV
            // message is hidden.
            KotlinUtils.hide(view.findViewById<NB_TextView>(R.id.invalid_cvv_text))
        } else {
            showCvvNormal.invoke()
        }
    }
}
