/*
 * Gives a Material text input layout the app font named by its fontName attribute, which it reads
 * from the NB_TextView attribute set and applies to the layout with setTypeface.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.mellatra.nearbuymobile.R;

/**
 * A text input layout whose floating hint and error take the app font named by the fontName
 * attribute, as NB_TextView does.
 */
public class NBTextInputLayout extends TextInputLayout {

    /**
     * Built from code there are no attributes, so the default typeface stays.
     */
    public NBTextInputLayout(Context context) {
        super(context);
    }

    public NBTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public NBTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NB_TextView);
        String font = a.getString(R.styleable.NB_TextView_fontName);
        a.recycle();
        // Without a fontName attribute the typeface is left as it is.
        if (font != null) {
            setTypeface(FontManager.getInstance(context).getTypeFace(font));
        }
    }
}
