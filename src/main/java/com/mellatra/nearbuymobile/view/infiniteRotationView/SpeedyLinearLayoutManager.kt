/*
 * A LinearLayoutManager whose smooth scrolls run through a LinearSmoothScroller with an adjustable
 * speed. setSmoothSpeed writes the companion value MILLISECONDS_PER_INCH, which every scroller
 * built in smoothScrollToPosition reads. The value is therefore shared by all instances and
 * applies to scrolls started after it is set.
 */
package com.mellatra.nearbuymobile.view.infiniteRotationView

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager {

    companion object {
         /**
          * A larger value gives a slower scroll. The default matches setInfiniteAdapter's default
          * slowTime.
          */
         private var MILLISECONDS_PER_INCH = 95f
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setSmoothSpeed(slowTime: Float?) {
        // A null argument keeps the current speed.
        slowTime?.also {
            MILLISECONDS_PER_INCH = it
        }
    }

    /**
     * Each call builds a new scroller aimed at the given position.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return super.computeScrollVectorForPosition(targetPosition)
            }

            // Scroll speed, in milliseconds per pixel
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Example: 95 / 480 dpi ≈ 0.2 ms per pixel, so a 1080-pixel page scrolls in about
                // 214 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }.apply {
            targetPosition = position
            startSmoothScroll(this)
        }
    }
}
