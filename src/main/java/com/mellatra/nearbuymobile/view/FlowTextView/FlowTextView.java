package com.mellatra.nearbuymobile.view.FlowTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A layout whose text flows around its child views: each line of text uses the width left free
 * beside the children that share its height (a child in the left half of the view pushes the line
 * to the right of it, one in the right half ends the line before it), and lines below the
 * children run the full width. Text size is in pixels.
 */
public class FlowTextView extends RelativeLayout {

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#FF616161"));
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setTextSize(float sizePx) {
        paint.setTextSize(sizePx);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Before the first layout the children count as placed at the top left.
            int textHeight = flowText(null, getMeasuredWidth());
            int height = Math.max(getMeasuredHeight(), textHeight + getPaddingBottom());
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        flowText(canvas, getWidth());
    }

    /**
     * Lays the text out line by line and draws it when canvas is given; returns the bottom of the
     * last line.
     */
    private int flowText(Canvas canvas, int width) {
        String remaining = text.toString();
        float lineHeight = paint.getFontSpacing();
        float y = getPaddingTop();
        int guard = 0;
        while (!remaining.isEmpty() && guard++ < 1000) {
            float left = getPaddingLeft();
            float right = width - getPaddingRight();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                float top = child.getTop();
                float bottom = top + child.getMeasuredHeight();
                float childLeft = child.getLeft();
                float childRight = childLeft + child.getMeasuredWidth();
                if (bottom <= y || top >= y + lineHeight) {
                    continue;
                }
                if ((childLeft + childRight) / 2 < width / 2f) {
                    left = Math.max(left, childRight);
                } else {
                    right = Math.min(right, childLeft);
                }
            }
            if (right - left < paint.getTextSize()) {
                // No room beside the children on this line; try the next one.
                y += lineHeight;
                continue;
            }
            int count = paint.breakText(remaining, true, right - left, null);
            int newline = remaining.indexOf('\n');
            if (newline >= 0 && newline < count) {
                count = newline;
            } else if (count < remaining.length()) {
                int space = remaining.lastIndexOf(' ', count);
                if (space > 0) {
                    count = space;
                }
            }
            count = Math.max(count, 1);
            if (canvas != null) {
                canvas.drawText(remaining, 0, count, left, y - paint.ascent(), paint);
            }
            remaining = remaining.substring(count).replaceFirst("^[ \\n]", "");
            y += lineHeight;
        }
        return (int) Math.ceil(y);
    }
}
