package com.mellatra.nearbuymobile.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A frame that slides its content sideways without end, like a marquee: while the layout is on
 * screen its first child drifts from right to left by its own width minus the frame's width, then
 * drifts back, so a picture wider than the screen pans slowly from one side to the other.
 */
public class MarqueeLayout extends FrameLayout {

    /** Drift speed, in dp per second. */
    private static final float SPEED_DP_PER_SECOND = 20f;

    private ValueAnimator animator;

    public MarqueeLayout(Context context) {
        super(context);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content may be wider than the frame; it keeps its own width so there is room to pan.
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
            if (child.getMeasuredWidth() < getMeasuredWidth()) {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), height);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        if (changed || animator == null) {
            restartMarquee();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopMarquee();
        super.onDetachedFromWindow();
    }

    private void restartMarquee() {
        stopMarquee();
        if (getChildCount() == 0 || !isAttachedToWindow()) {
            return;
        }
        final View content = getChildAt(0);
        final int distance = content.getMeasuredWidth() - getWidth();
        if (distance <= 0) {
            content.setTranslationX(0f);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        long duration = (long) (distance / (SPEED_DP_PER_SECOND * density) * 1000);
        animator = ValueAnimator.ofFloat(0f, -distance);
        animator.setDuration(Math.max(duration, 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                content.setTranslationX((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void stopMarquee() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
