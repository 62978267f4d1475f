/*
 * Makes a ViewPager as tall as the tallest page it has measured, so it does not resize when the
 * user swipes between pages of different heights. Until measureCurrentView supplies a view,
 * measuring falls back to the plain ViewPager behaviour. After that, each measure pass measures
 * the current view and the children on either side at their natural height and keeps the largest
 * value. It then passes that value to ViewPager as an exact height.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomPager extends ViewPager {

    private View mCurrentView;
    private View mPreviousView;
    private View mNextView;
    /**
     * The largest page height measured so far, in pixels. It only grows and is never reset, so a
     * page that becomes shorter still leaves the pager at the old, taller height.
     */
    private int maxHeight = 0;


    public CustomPager(Context context) {
        super(context);
    }

    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no current view yet, there is nothing to size from, so ViewPager measures normally.
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = widthMeasureSpec;
        int height = 0;

        // An UNSPECIFIED height lets the page report its full content height, whatever height
        // limit the parent set.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        if (h > maxHeight) maxHeight = h;

        // The neighbours are looked up by child index, using the current item plus or minus one.
        // The range checks keep getChildAt within 0 to getChildCount() - 1.
        if ((getCurrentItem() - 1) > -1) {
            mPreviousView = getChildAt(getCurrentItem() - 1);
            if (mPreviousView != null) {
                mPreviousView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                h = mPreviousView.getMeasuredHeight();
                if (h > maxHeight) maxHeight = h;
            }
        }

        if ((getCurrentItem() + 1) < getChildCount()) {
            mNextView = getChildAt(getCurrentItem() + 1);
            if (mNextView != null) {
                mNextView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                h = mNextView.getMeasuredHeight();
                if (h > maxHeight) maxHeight = h;
            }
        }
        height = maxHeight;

        // For example, if the pages measure 300, 420 and 380 px, the pager is forced to exactly
        // 420 px and the width spec is passed through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
    }

    /**
     * Sets the view that is current and requests a new measure pass.
     */
    public void measureCurrentView(View view) {
        mCurrentView = view;
        // requestLayout schedules a new onMeasure, which then includes this view in the height
        // calculation.
        requestLayout();
    }

}
