/*
 * Draws the divider set through setDrawable into a gap reserved after each item. getItemOffsets
 * reserves the drawable's intrinsic width or height on the right or bottom edge, and onDraw paints
 * it at that spot for each visible child. Both use isLast, so the reserved gap and the drawing
 * agree on which items get none.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider between the items of a list, never after the last one.
 * orientation is RecyclerView.HORIZONTAL (0) or VERTICAL (1);
 * without a drawable nothing is drawn and no space is added.
 */
class MiddleDividerDecorator(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION counts as last, as does any position from itemCount - 1 up; with 5 items,
        // positions 0 to 3 get a divider and 4 gets none. Without an adapter the bound is -1, so
        // every item counts as last.
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        } else {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                // Translation is added so the divider follows a child while it is animated.
                val left = child.right + child.translationX.toInt()
                drawable.setBounds(left, child.top, left + drawable.intrinsicWidth, child.bottom)
            } else {
                val top = child.bottom + child.translationY.toInt()
                drawable.setBounds(child.left, top, child.right, top + drawable.intrinsicHeight)
            }
            drawable.draw(canvas)
        }
    }
}
