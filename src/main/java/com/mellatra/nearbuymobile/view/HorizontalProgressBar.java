/*
 * Draws a pale track and, while running, a coloured segment sweeping across it. startAnimation()
 * runs a linear 0-to-1 animator that repeats forever every 1200 ms; each update stores the value
 * in fraction and redraws. onDraw() turns fraction into the segment's position, but only while
 * that animator is running. stopAnimation() cancels and drops the animator, and detaching from the
 * window calls it too.
 */
package com.mellatra.nearbuymobile.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A thin busy bar: between startAnimation() and stopAnimation() a coloured segment sweeps across a
 * pale track from left to right, over and over.
 */
public class HorizontalProgressBar extends View {

    private static final long SWEEP_MS = 1200;
    /** Segment length as a share of the view's width. */
    private static final float SEGMENT = 0.3f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#FFE0E0E0"));
        barPaint.setColor(Color.parseColor("#FFEF534E"));
    }

    public void startAnimation() {
        // A second start while the bar is running keeps the current animator, so only one listener
        // updates fraction.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(SWEEP_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // With animator null, isAnimating() is false, so the next draw shows the track alone.
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is stopped here or it would keep redrawing a view
        // that has left the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        if (isAnimating()) {
            float segment = width * SEGMENT;
            // The segment enters from beyond the left edge and leaves past the right edge.
            float left = -segment + (width + segment) * fraction;
            // Clamping keeps the part drawn within the view while the segment is partly off either
            // edge.
            canvas.drawRect(Math.max(0f, left), 0, Math.min(width, left + segment), height, barPaint);
        }
    }
}
