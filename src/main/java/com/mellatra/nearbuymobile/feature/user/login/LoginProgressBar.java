/*
 * Custom view that draws an unfilled arc that starts at the top and sweeps by a set angle. The
 * stroke width and the box size come from dimension resources.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.mellatra.nearbuymobile.R;

public class LoginProgressBar extends View {

    Paint paint;
    RectF rectF;
    private float arcAngle;


    public LoginProgressBar(Context context) {
        super(context);
        init();
    }

    public LoginProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        arcAngle = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        float width = getResources().getDimension(R.dimen.progress_bar_width);
        float height = getResources().getDimension(R.dimen.progress_bar_height);

        paint.setStrokeWidth(width);

        // Insetting by the stroke width keeps the stroke inside the view, and both axes use the
        // height: with width 4 and height 40 the box runs from 4 to 36.
        rectF = new RectF(width, width, height - width, height - width);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 270 degrees is the top and positive angles sweep clockwise; useCenter false draws the
        // arc with no lines to the center.
        canvas.drawArc(rectF, 270, arcAngle, false, paint);
    }

    /**
     * Does not call invalidate, so the caller must trigger a redraw after changing the angle.
     */
    public void setArcAngle(float arcAngles) {
        arcAngle = arcAngles;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }
}
