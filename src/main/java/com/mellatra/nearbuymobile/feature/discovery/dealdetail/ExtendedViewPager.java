/*
 * A ViewPager that decides whether a touched child can scroll by dx. It asks a TouchImageView
 * directly through canScrollHorizontally, so a swipe the image can still use goes to the image
 * instead of turning the page; any other view gets the default check.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExtendedViewPager extends ViewPager{
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            return ((TouchImageView)v).canScrollHorizontally(dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
