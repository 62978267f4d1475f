package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.util.toPx

/**
 * Horizontal gap of the MDP info carousel: 15dp before the first card and after every card, the
 * width InfoCarouselHolder hands to its snap helper.
 */
class MDPCarouselDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = 15f.toPx(view.context).toInt()
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = gap
        outRect.right = gap
    }
}
