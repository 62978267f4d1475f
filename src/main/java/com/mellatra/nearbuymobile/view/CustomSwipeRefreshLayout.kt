/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it has moved sideways past the
 * system touch slop, so children that scroll horizontally keep the drag. All other moves, and
 * vertical pulls within the slop, are left to the base class to decide.
 */
package com.mellatra.nearbuymobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout:SwipeRefreshLayout
{
    constructor(context:Context,attrs:AttributeSet):super(context,attrs)
    {
        val configuration = ViewConfiguration.get(context)
        // The scaled slop is the pixel distance the platform treats as a real drag on this screen.
        mTouchSlop = configuration.scaledTouchSlop
    }
    private val mTouchSlop:Int
    private var mPrevX=0f

    @SuppressLint("Recycle")
    override fun onInterceptTouchEvent(event:MotionEvent):Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The x at touch down is the baseline for the whole gesture.
                mPrevX = MotionEvent.obtain(event).x
            }
            MotionEvent.ACTION_MOVE -> {
                // let horizontal drags go to the children instead of starting a refresh
                val eventX = event.x
                // Distance is measured from the down point, not the last move, so sideways travel
                // adds up. Example: slop 24, down at 100, move to 130 gives 30, which is more than
                // 24, so the gesture is not intercepted.
                val xDiff = Math.abs(eventX - mPrevX)
                if (xDiff > mTouchSlop) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
