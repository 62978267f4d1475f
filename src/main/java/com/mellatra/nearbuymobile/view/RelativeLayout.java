/*
 * Relative layout whose own onDraw output is scaled from the top-left corner by the factor given
 * to setScale, default 1.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class RelativeLayout extends android.widget.RelativeLayout {
    private float scale = 1f;

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(true);
    }

    public void setScale(float scale) {
        this.scale = scale;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore confine the scale to this view's own drawing.
        canvas.save();
        canvas.scale(scale, scale);
        super.onDraw(canvas);
        canvas.restore();
    }
}
