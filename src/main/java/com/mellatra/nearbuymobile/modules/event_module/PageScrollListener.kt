/*
 * Watches downward scrolling of a list laid out by a LinearLayoutManager and calls listReachedEnd
 * once the last adapter position is on screen.
 */
package com.mellatra.nearbuymobile.modules.event_module

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageScrollListener(
    val layoutManager: LinearLayoutManager,
    val listReachedEnd: () -> Unit
) :
    RecyclerView.OnScrollListener() {
    var totalItemCount = 0
    var visibleItemCount = 0
    var firstVisibleItemPosition = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) {
            return
        }

        visibleItemCount = layoutManager.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Example: 20 items, 6 attached children and first visible position 14 give 20 >= 20, so
        // this fires; it fires on every later downward scroll event too, not just once.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            listReachedEnd()
        }
    }
}
