/*
 * Sets the gaps around each item of a RecyclerView: the first item gets the edge gap before it,
 * the last gets the edge gap after it, and every other item gets the space gap after it. The gaps
 * go left and right under a horizontal LinearLayoutManager and top and bottom under any other
 * layout manager.
 */
package com.mellatra.nearbuymobile.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spaceRes] between the items of a list, along its orientation, and [edgeRes] before the
 * first item and after the last.
 */
class ItemSpaceDecoration(context: Context, @DimenRes spaceRes: Int, @DimenRes edgeRes: Int) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceRes)
    private val edge = context.resources.getDimensionPixelSize(edgeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With 5 items, only position 4 is last. With no adapter the count is taken as 0, so no
        // item is last.
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0) edge else 0
        val after = if (last) edge else space
        if (horizontal) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
