/*
 * Adds a bottom gap below each RecyclerView item, sized by passing a Float through
 * KotlinUtils.toPx.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.util.KotlinUtils

class GapItemDecoration(
    private val space: Float,
    private val lastItemSpace: Float = space
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the adapter's final position gets lastItemSpace. With the default, lastItemSpace
        // equals space, so every item gets the same gap.
        outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            KotlinUtils.toPx(lastItemSpace, view.context).toInt()
        } else {
            KotlinUtils.toPx(space, view.context).toInt()
        }
    }
}
