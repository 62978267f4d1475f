/*
 * Draws one small oval per page in a centred horizontal row, with the current page's dot dark and
 * the rest light. initDots must run before setDotSelection, because setDotSelection only recolours
 * the dots that already exist.
 */
package com.mellatra.nearbuymobile.modules.utility

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Row of page dots under a carousel (review carousel, story coachmarks): initDots(count) lays out
 * one dot per page, setDotSelection(position) marks the current one.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * This is 6 dp in pixels, for example 18 px at density 3, and each dot gets half of it (9 px)
     * as margin on both sides.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initDots(count: Int) {
        removeAllViews()
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) }
            })
        }
        // Page 0 is marked at once. With a count of 0 there are no children, so nothing is
        // coloured.
        setDotSelection(0)
    }

    fun setDotSelection(position: Int) {
        for (i in 0 until childCount) {
            ((getChildAt(i).background) as? GradientDrawable)?.setColor(if (i == position) SELECTED else UNSELECTED)
        }
    }

    private companion object {
        val SELECTED = Color.parseColor("#333333")
        val UNSELECTED = Color.parseColor("#CCCCCC")
    }
}
