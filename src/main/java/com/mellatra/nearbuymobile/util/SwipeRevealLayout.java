package com.mellatra.nearbuymobile.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipe-to-reveal row of the rewards list: the SwipeRevealLayout of
 * com.chauthai.swipereveallayout under the name that the rewards list's layout and code use.
 */
public class SwipeRevealLayout extends com.chauthai.swipereveallayout.SwipeRevealLayout {

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
