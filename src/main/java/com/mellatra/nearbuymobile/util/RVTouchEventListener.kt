package com.mellatra.nearbuymobile.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal list inside a swiping pager (a story's reactions row): while a finger is down
 * on the list, the pager does not take the gesture, so the row scrolls instead of the page turning.
 */
object RVTouchEventListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> rv.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
