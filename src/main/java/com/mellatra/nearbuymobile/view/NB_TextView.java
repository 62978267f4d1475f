/*
 * Text view that applies a font, strike-through and underline taken from XML attributes, and
 * offers the same effects plus an enlarged hit area at runtime. Fonts go through FontManager's
 * shared instance; text effects are paint flags added to or removed from the current ones.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;

public class NB_TextView extends TextView {
    public NB_TextView(Context context) {
        super(context);
    }

    public NB_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index in the NB_TextView styleable: 0 font, 1 underline, 2
        // strike, with both flags defaulting to false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NB_TextView);
        String font = a.getString(0);
        boolean isStrike = a.getBoolean(2, false);
        boolean isUnderLine = a.getBoolean(1, false);
        // Without a font attribute the inherited typeface stays.
        if (font != null)
            FontManager.getInstance(context).setTypeFace(this, font);

        if (isStrike)
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (isUnderLine) {
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        a.recycle();
    }

    public NB_TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NB_TextView);
        String font = a.getString(0);
        boolean isStrike = a.getBoolean(2, false);
        boolean isUnderLine = a.getBoolean(1, false);

        if (font != null)
            FontManager.getInstance(context).setTypeFace(this, font);

        if (isStrike)
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (isUnderLine)
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        a.recycle();
    }

    public void setStrike() {
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }


    public void removeStrike() {
        // Clears only the strike bit; underline and other flags are kept.
        setPaintFlags(getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    }

    public void showUnderLine() {
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }


    public void setTypeFace(String path) {
        FontManager.getInstance(getContext()).setTypeFace(this, path);
    }

    public void setTouchableArea(final int top, final int left, final int bottom, final int right) {
        // Enlarge this view's hit area through a touch delegate on its parent
        final View parent = (View) getParent();
        // Posting waits until the parent has run its pending layout, when getHitRect returns real
        // bounds.
        parent.post(new Runnable() {
            public void run() {
                Rect bounds = new Rect();
                getHitRect(bounds);
                // Each margin pushes one side outward, e.g. a hit top of 100 with top 20 becomes
                // 80.
                bounds.top -= top;
                bounds.left -= left;
                bounds.bottom += bottom;
                bounds.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, NB_TextView.this);
                // A parent keeps a single delegate, so this replaces any set by a sibling.
                parent.setTouchDelegate(touchDelegate);
            }
        });
    }
}
