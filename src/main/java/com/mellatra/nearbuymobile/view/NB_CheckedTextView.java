/*
 * Gives an AppCompat checked text view the app font named by its fontName attribute, which it
 * reads from the NB_TextView attribute set and sets through FontManager.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.mellatra.nearbuymobile.R;

/**
 * A checkable text row (list choice item) that takes the app font named by the fontName
 * attribute, as NB_TextView does.
 */
public class NB_CheckedTextView extends AppCompatCheckedTextView {

    /**
     * Built from code there are no attributes, so the default typeface stays.
     */
    public NB_CheckedTextView(Context context) {
        super(context);
    }

    public NB_CheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public NB_CheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    private void applyFont(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NB_TextView);
        String font = a.getString(R.styleable.NB_TextView_fontName);
        a.recycle();
        // A row without fontName keeps its current typeface.
        if (font != null) {
            FontManager.getInstance(context).setTypeFace(this, font);
        }
    }
}
