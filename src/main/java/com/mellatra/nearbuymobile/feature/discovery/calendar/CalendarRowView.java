/*
 * Lays out one row of day cells side by side. onMeasure splits the width into seven equal cells
 * and takes the tallest child as the row height. onLayout then places each child in its slot by
 * index, using the mCellSize stored by the preceding measure pass.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CalendarRowView extends ViewGroup {
    private int mCellSize;

    public CalendarRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: a 1080 px width gives 154 px cells, and 7 × 154 = 1078
        // leaves 2 px unused on the right.
        mCellSize = w / 7;


        int cellSpec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            // Width is forced to the cell size while height may grow only up to it, so no cell is
            // taller than it is wide.
            child.measure(
                    cellSpec,
                    MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.AT_MOST)
            );
        }


        int absoluteHeight = 0;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child.getMeasuredHeight() > absoluteHeight) {
                absoluteHeight = child.getMeasuredHeight();
            }
        }

        // With no children the row height is just the vertical padding.
        setMeasuredDimension(w,
                absoluteHeight + getPaddingTop() + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int h = b - t;

        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            // Child i spans x from i × cell to (i + 1) × cell and the row's full height.
            child.layout(i * mCellSize,
                    0,
                    (i + 1) * mCellSize,
                    h);
        }

    }

}
