/*
 * An AppCompatEditText that sets its typeface from the fontName attribute, reports the text length
 * after every change to an optional callback, and tells an optional listener when the back key is
 * pressed. onKeyPreIme sees the back key before the input method does, so the listener hears it
 * even while the keyboard is open.
 */
package com.mellatra.nearbuymobile.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import com.mellatra.nearbuymobile.R

class NB_EditText : AppCompatEditText
{
    constructor(context: Context, attrs: AttributeSet):super(context,attrs)
    {
        // Reads the NB_TextView styleable, so both views take the same fontName attribute.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NB_TextView)
        val fontName=typedArray.getString(R.styleable.NB_TextView_fontName)
        // Without fontName the default typeface is kept.
        if(fontName!=null) FontManager.getInstance(context).setEditTextTypeFace(this, fontName)
        typedArray.recycle()

        addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the full text length, not the number of characters changed; null text
                // counts as 0.
                textCountChange?.invoke(s?.length ?: 0)
            }

        })
    }

    private var type:String?=null
    private var value:String?=null
    private var backPressListener:BackPressListener?=null
    private var textCountChange: ((count:Int)->Unit)?=null
    // Only one callback is kept; a later call replaces the earlier one.
    fun onTextCountChange(block: (count:Int)->Unit)
    {
        textCountChange=block
    }


    fun setType(value: String, type: String) {
        this.value = value
        this.type = type
    }
    fun setHardWareBackListener(backListener: BackPressListener) {
        this.backPressListener = backListener
    }
    interface BackPressListener {
        fun onBackPress()
    }
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        //for back button press event
        if (backPressListener != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // The listener runs on ACTION_DOWN, which can repeat while the key is held; the event
            // still goes to super, so the default back handling also happens.
            backPressListener!!.onBackPress()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
