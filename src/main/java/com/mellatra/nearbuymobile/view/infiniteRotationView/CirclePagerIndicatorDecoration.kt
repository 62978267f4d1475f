package com.mellatra.nearbuymobile.view.infiniteRotationView

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a row of dots under the pages of an [InfiniteRotationView], the current page's dot in the
 * active colour. That view's adapters carry a copy of the last page in front and of the first
 * page at the end, so the dots stand for itemCount - 2 real pages. With indicatorOutsideItem the
 * dots get a strip of their own below the pages; otherwise they are drawn over the bottom of the
 * pages.
 */
class CirclePagerIndicatorDecoration(private var indicatorOutsideItem: Boolean) : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density
    private val stripHeight = (16 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colorActive = DEFAULT_ACTIVE
    private var colorInactive = DEFAULT_INACTIVE

    fun setIndicatorOutsideItem(indicatorOutsideItem: Boolean) {
        this.indicatorOutsideItem = indicatorOutsideItem
    }

    /** Colours as "#RRGGBB" or "#AARRGGBB"; null or an unreadable value keeps the default. */
    fun setColors(colorActive: String?, colorInactive: String?) {
        this.colorActive = parse(colorActive, DEFAULT_ACTIVE)
        this.colorInactive = parse(colorInactive, DEFAULT_INACTIVE)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (indicatorOutsideItem) outRect.bottom = stripHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: return
        val pages = if (itemCount > 2) itemCount - 2 else itemCount
        if (pages < 2) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition().let {
            if (it == RecyclerView.NO_POSITION) layoutManager.findFirstVisibleItemPosition() else it
        }
        val active = when {
            itemCount <= 2 -> position
            position <= 0 -> pages - 1
            position >= itemCount - 1 -> 0
            else -> position - 1
        }
        val totalWidth = pages * 2 * radius + (pages - 1) * spacing
        var x = (parent.width - totalWidth) / 2 + radius
        val y = parent.height - stripHeight / 2f
        for (i in 0 until pages) {
            paint.color = if (i == active) colorActive else colorInactive
            c.drawCircle(x, y, radius, paint)
            x += 2 * radius + spacing
        }
    }

    private fun parse(color: String?, fallback: Int): Int =
        try {
            if (color.isNullOrBlank()) fallback else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            fallback
        }

    private companion object {
        val DEFAULT_ACTIVE = Color.parseColor("#FFEF534E")
        val DEFAULT_INACTIVE = Color.parseColor("#FFBDBDBD")
    }
}
