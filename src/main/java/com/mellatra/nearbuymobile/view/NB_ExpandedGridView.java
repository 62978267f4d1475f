/*
 * Grid view that measures to the full height of its items instead of capping it, writes that
 * height into its layout params, and records it for getHeightList, which falls back to 400 while
 * nothing is recorded.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class NB_ExpandedGridView extends GridView {

    private int gridHeight;

    public NB_ExpandedGridView(Context context) {
        super(context);
    }

    public NB_ExpandedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NB_ExpandedGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so all items are laid out, then keep that height
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 is the largest size a MeasureSpec's 30 size bits can carry; AT_MOST lets
        // the grid report its true content height under that bound.
        super.onMeasure(widthMeasureSpec, expandSpec);

        getLayoutParams().height = getMeasuredHeight();
        setHeightList(getMeasuredHeight());
    }

    public int getHeightList() {
        // Zero means nothing has been measured yet, or the grid measured empty.
        if (gridHeight == 0) {
            gridHeight = 400;
        }
        return gridHeight;
    }

    public void setHeightList(int listHeight) {
        this.gridHeight = listHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
