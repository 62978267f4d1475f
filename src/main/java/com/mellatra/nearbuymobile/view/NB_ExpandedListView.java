/*
 * List view that lays out every row at once rather than scrolling within a bounded height:
 * onMeasure keeps the full content height in its layout params and in listHeight, which
 * getHeightList reports, substituting 400 for zero.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class NB_ExpandedListView extends ListView {

    private int listHeight;

    public NB_ExpandedListView(Context context) {
        super(context);
    }

    public NB_ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NB_ExpandedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so all rows are laid out, then keep that height
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The same unbounded AT_MOST spec as the grid variant, so the height passed in by the
        // parent is ignored.
        super.onMeasure(widthMeasureSpec, expandSpec);

        getLayoutParams().height = getMeasuredHeight();
        setHeightList(getMeasuredHeight());
    }

    public int getHeightList() {
        if (listHeight == 0) {
            listHeight = 400;
        }
        // The 400 fallback is stored too, so it sticks until the next measure or setHeightList
        // call.
        return listHeight;
    }

    public void setHeightList(int listHeight) {
        this.listHeight = listHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch handling is the plain ListView behaviour.
        return super.dispatchTouchEvent(ev);
    }
}
