// Stand-in for Jay-Goo's RangeSeekBar (com.jaygoo.widget), which no registry serves: a bar with
// a left and a right thumb that pick a range between min and max. The thumbs snap to the step
// size and keep at least minInterval apart; while a thumb is dragged its value shows above it and
// the listener gets each new range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int RANGE_COLOR = 0xFF1E88E5;
    private static final int THUMB_COLOR = 0xFFFFFFFF;
    private static final int THUMB_STROKE_COLOR = 0xFF9E9E9E;
    private static final int TEXT_COLOR = 0xFF212121;

    private final float thumbRadius;
    private final float trackHeight;
    private final float indicatorHeight;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float minValue = 0f;
    private float maxValue = 100f;
    private float minInterval = 0f;
    private float stepSize = 0f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private DecimalFormat indicatorDecimalFormat;
    private String indicatorStringFormat = "%s";
    private OnRangeChangedListener listener;

    /** The thumb being dragged: 0 none, 1 left, 2 right. */
    private int dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to View: none of the library's own styling attributes (range,
     * mode, colours, sizes) is read, so every bar starts at 0 to 100 in range mode with the fixed
     * colours and density-based sizes of this stub.
     */
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackHeight = 2 * density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorHeight = textPaint.getFontSpacing() + 4 * density;
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackHeight);
        thumbPaint.setStrokeWidth(density);
    }

    public void setRange(float min, float max, int minInterval) {
        this.minValue = min;
        this.maxValue = Math.max(min, max);
        this.minInterval = Math.max(0, Math.min(minInterval, maxValue - minValue));
        applyValues(leftValue, rightValue, 0);
    }

    /** Null or 0 lets the thumbs move freely. */
    public void setStepSize(Integer stepSize) {
        this.stepSize = stepSize == null || stepSize < 0 ? 0f : stepSize;
        applyValues(leftValue, rightValue, 0);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorDecimalFormat = new DecimalFormat(pattern);
        invalidate();
    }

    /** A String.format pattern with one %s for the formatted value. */
    public void setIndicatorTextStringFormat(String format) {
        indicatorStringFormat = format;
        invalidate();
    }

    public void setProgress(float leftValue, float rightValue) {
        applyValues(leftValue, rightValue, 0);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** The nearest step from min; the ends min and max are always reachable. */
    private float snap(float value) {
        if (value <= minValue) return minValue;
        if (value >= maxValue) return maxValue;
        if (stepSize <= 0) return value;
        float v = minValue + Math.round((value - minValue) / stepSize) * stepSize;
        return v > maxValue || maxValue - value < Math.abs(value - v) ? maxValue : v;
    }

    /**
     * Clamps and snaps both values and keeps them minInterval apart; with moved 2 the left thumb
     * gives way, otherwise the right one.
     */
    private void applyValues(float left, float right, int moved) {
        float l = snap(left);
        float r = snap(right);
        if (moved == 2) {
            r = Math.max(r, minValue + minInterval);
            l = Math.min(l, r - minInterval);
        } else {
            l = Math.min(l, maxValue - minInterval);
            r = Math.max(r, l + minInterval);
        }
        leftValue = Math.max(minValue, l);
        rightValue = Math.min(maxValue, r);
        invalidate();
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float fraction = span <= 0 ? 0f : (value - minValue) / span;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0f : (x - trackLeft()) / width;
        return minValue + Math.max(0f, Math.min(1f, fraction)) * (maxValue - minValue);
    }

    private String indicatorText(float value) {
        String number = indicatorDecimalFormat != null ? indicatorDecimalFormat.format(value) : String.valueOf(value);
        return String.format(indicatorStringFormat, number);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + indicatorHeight + 2 * thumbRadius);
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + 8 * thumbRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + indicatorHeight + thumbRadius;
        float lx = xOf(leftValue);
        float rx = xOf(rightValue);
        trackPaint.setColor(TRACK_COLOR);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, trackPaint);
        trackPaint.setColor(RANGE_COLOR);
        canvas.drawLine(lx, cy, rx, cy, trackPaint);
        drawThumb(canvas, lx, cy);
        drawThumb(canvas, rx, cy);
        // The value label shows only while a thumb is dragged, with no setting to change that,
        // whereas the library's RangeSeekBar has a configurable indicator show mode.
        if (dragging != 0) {
            float x = dragging == 1 ? lx : rx;
            float value = dragging == 1 ? leftValue : rightValue;
            canvas.drawText(indicatorText(value), x, getPaddingTop() + textPaint.getFontSpacing(), textPaint);
        }
    }

    private void drawThumb(Canvas canvas, float cx, float cy) {
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(THUMB_STROKE_COLOR);
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float lx = xOf(leftValue);
                float rx = xOf(rightValue);
                // On a tie the right thumb is taken when the touch is to its right, or when both
                // thumbs sit at min.
                boolean left = Math.abs(x - lx) < Math.abs(x - rx)
                        || (lx == rx && x < lx && leftValue > minValue);
                dragging = left ? 1 : 2;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, left);
                moveThumb(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) return false;
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveThumb(x);
                boolean wasLeft = dragging == 1;
                dragging = 0;
                invalidate();
                if (listener != null) listener.onStopTrackingTouch(this, wasLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float oldLeft = leftValue;
        float oldRight = rightValue;
        float value = valueAt(x);
        if (dragging == 1) {
            applyValues(Math.min(value, rightValue - minInterval), rightValue, 2);
        } else {
            applyValues(leftValue, Math.max(value, leftValue + minInterval), 1);
        }
        if ((leftValue != oldLeft || rightValue != oldRight) && listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
