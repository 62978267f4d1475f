/*
 * Calls listReachedEnd during downward scrolling once the visible items reach a given fraction of
 * the adapter's item count.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ThresholdScrollListener(
    val layoutManager: LinearLayoutManager,
    private val threshold : Double = 1.0,
    private val listReachedEnd: () -> Unit
) : RecyclerView.OnScrollListener() {

    var visibleItemCount = 0
    var totalItemCount = 0
    private var firstVisibleItemPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward and purely horizontal scrolls skip the check and leave the counters unchanged.
        if (dy > 0) {
            visibleItemCount = layoutManager.childCount
            totalItemCount = layoutManager.itemCount
            firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Example: 20 items, threshold 0.8, and 5 visible starting at position 11 gives 16 >=
            // 16.0, so the callback fires. It fires again on every later downward scroll event
            // past that point.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount * threshold) {
                listReachedEnd()
            }
        }
    }
}
