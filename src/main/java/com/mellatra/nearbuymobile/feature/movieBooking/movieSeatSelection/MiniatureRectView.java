/*
 * Draws an outlined rectangle that marks a window inside a miniature view. setValues records the
 * window and view sizes and adds to the offsets, and each update method changes one offset. Every
 * one of them recomputes the rectangle through drawRectangle, and onDraw strokes the last
 * rectangle computed.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.mellatra.nearbuymobile.util.AppUtil;

public class MiniatureRectView extends View {

    private Paint paint;
    private Rect rectangle;
    private int stroke = 3;
    int miniScreenWidth;
    int miniScreenHeight;
    int miniViewWidth;
    int miniViewHeight;
    float overScrollX;
    float overScrollY;

    public MiniatureRectView(Context context) {
        super(context);
        stroke = AppUtil.dpToPx(1.5f,context.getResources());
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#d20606"));
        paint.setStrokeWidth(stroke);
    }

    public void setValues(int miniScreenWidth,int miniScreenHeight,float overScrollX,float overScrollY,int miniViewWidth,int miniViewHeight){
        // Offsets accumulate across calls rather than being replaced.
        this.overScrollX += overScrollX;
        this.overScrollY += overScrollY;
        this.miniScreenWidth = miniScreenWidth;
        this.miniScreenHeight = miniScreenHeight;
        this.miniViewWidth = miniViewWidth;
        this.miniViewHeight = miniViewHeight;
        drawRectangle();
    }

    public void updateWidthOffset(float overScrollX){
        this.overScrollX +=overScrollX;
        drawRectangle();
    }

    public void updateHeightOffset(float overScrollY){
        // Unlike the X offset, the Y offset is replaced here, not added to.
        this.overScrollY = overScrollY;
        drawRectangle();
    }

    public void drawRectangle(){
        // Half the stroke width is the minimum, so the outline is not cut off at the edge. Left is
        // then capped so the window fits. For example, with view width 200, window 50, stroke 4
        // and offset 170: left is 170, capped to 150, and right = min(198, 220) = 198.
        int left = Math.max((int) this.overScrollX,stroke/2);
        if(left> miniViewWidth -miniScreenWidth){
            left = miniViewWidth -miniScreenWidth;
        }

        int right = Math.min(miniViewWidth -stroke/2, (int) this.overScrollX + miniScreenWidth);
        if(right<miniScreenWidth){
            right = miniScreenWidth;
        }

        // This clamps the stored Y offset itself, whereas the X offset is clamped only in the
        // local left and right values.
        if(overScrollY>miniViewHeight -miniScreenHeight){
            overScrollY = miniViewHeight -miniScreenHeight;
        }

        int top = Math.max((int) this.overScrollY,stroke/2);
        int bottom = Math.min(miniViewHeight, (int) this.overScrollY + miniScreenHeight);
        rectangle = new Rect(left,top,right,bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(rectangle, paint);
    }

}
