/*
 * Gives an AppCompat check box the app font named by its fontName attribute, which it reads from
 * the NB_TextView attribute set and hands to FontManager.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.mellatra.nearbuymobile.R;

/**
 * A check box whose label takes the app font named by the fontName attribute, as NB_TextView does.
 */
public class NB_AppCompatCheckBox extends AppCompatCheckBox {

    /**
     * Built from code there are no attributes, so no font is applied.
     */
    public NB_AppCompatCheckBox(Context context) {
        super(context);
    }

    public NB_AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public NB_AppCompatCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NB_TextView);
        String font = a.getString(R.styleable.NB_TextView_fontName);
        // The name is read out before recycle, so the TypedArray can be given back first.
        a.recycle();
        if (font != null) {
            FontManager.getInstance(context).setTypeFace(this, font);
        }
    }
}
