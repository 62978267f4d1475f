package com.mellatra.nearbuymobile.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * For a horizontal carousel inside a vertical list: once a drag is more sideways than up or down,
 * the enclosing list stops taking the gesture, so the carousel scrolls; a vertical drag still
 * scrolls the list.
 */
object RVSidewaysTouchEventListener : RecyclerView.OnItemTouchListener {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val sideways = abs(e.x - startX) > abs(e.y - startY)
                rv.parent?.requestDisallowInterceptTouchEvent(sideways)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
