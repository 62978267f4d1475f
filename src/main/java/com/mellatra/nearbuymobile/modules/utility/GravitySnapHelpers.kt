/*
 * Adds start-aligned snapping and snap reports to RecyclerView's linear and pager snap helpers.
 * Each helper owns a GravitySnap. With Gravity.START, snap distance and snap-view lookup go to
 * GravitySnap; with any other gravity they go to the base helper's centre snapping. Attaching also
 * adds a scroll listener that, once the list is idle, reports the snapped view's adapter position
 * to the SnapListener whenever that position differs from the last one reported. Padding and
 * decorator settings are read on every call, so they can change after attaching.
 */
package com.mellatra.nearbuymobile.modules.utility

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/*
 * Snap helpers that line the snapped item up with the list's start (Gravity.START) or centre
 * (any other gravity).
 */

/** Told the adapter position an item snapped to, once the list comes to rest. */
fun interface SnapListener {
    fun onSnap(position: Int)
}

/** The start-edge snapping and the snap reports that both helpers share. */
private class GravitySnap(private val gravity: Int) {
    var snapToPadding = false
    var decoratorWidth = 0
    var snapListener: SnapListener? = null
    /**
     * Starts as NO_POSITION so the first snap is always reported. Nothing here resets it, so an
     * unchanged position is never reported twice.
     */
    private var lastSnapped = RecyclerView.NO_POSITION

    val isStart get() = gravity == Gravity.START

    /**
     * With snapToPadding, items align with the inner edge after the start padding instead of the
     * list's own edge.
     */
    private fun startEdge(lm: RecyclerView.LayoutManager) = if (snapToPadding) lm.paddingStart else 0

    fun distance(lm: RecyclerView.LayoutManager, target: View): IntArray {
        val out = IntArray(2)
        // Only the axis the layout scrolls along gets a distance. For example, an item whose
        // decorated left is 120 px, with 16 px start padding and snapToPadding on, moves 104 px,
        // and the other entry stays 0.
        if (lm.canScrollHorizontally()) out[0] = lm.getDecoratedLeft(target) - startEdge(lm)
        else if (lm.canScrollVertically()) out[1] = lm.getDecoratedTop(target) - startEdge(lm)
        return out
    }

    /** The first item of which at least half (divider included) shows; none once the end shows. */
    fun findStartView(lm: RecyclerView.LayoutManager): View? {
        // When the last item is fully shown but the first is not, the list is at its end and no
        // snap happens, so the final items are not pulled back to the start.
        if (lm is LinearLayoutManager && lm.findLastCompletelyVisibleItemPosition() == lm.itemCount - 1
            && lm.findFirstCompletelyVisibleItemPosition() != 0) return null
        for (i in 0 until lm.childCount) {
            val child = lm.getChildAt(i) ?: continue
            val shown: Int
            val size: Int
            if (lm.canScrollHorizontally()) {
                shown = lm.getDecoratedRight(child) - startEdge(lm)
                size = lm.getDecoratedMeasuredWidth(child)
            } else {
                shown = lm.getDecoratedBottom(child) - startEdge(lm)
                size = lm.getDecoratedMeasuredHeight(child)
            }
            // For example, a 200 px item with decoratorWidth 8 is chosen once 104 px or more of it
            // shows past the start edge (shown * 2 >= 208).
            if (shown * 2 >= size + decoratorWidth) return child
        }
        return null
    }

    fun attach(recyclerView: RecyclerView?, findSnapView: (RecyclerView.LayoutManager) -> View?) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Only the idle state counts, so dragging and settling are ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val lm = rv.layoutManager ?: return
                val view = findSnapView(lm) ?: return
                val position = rv.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION && position != lastSnapped) {
                    lastSnapped = position
                    snapListener?.onSnap(position)
                }
            }
        })
    }
}

class GravityLinearSnapHelper(gravity: Int) : LinearSnapHelper() {
    private val snap = GravitySnap(gravity)

    fun setSnapToPadding(snapToPadding: Boolean) { snap.snapToPadding = snapToPadding }
    fun setDecoratorWidth(width: Int) { snap.decoratorWidth = width }
    fun setSnapListener(listener: SnapListener?) { snap.snapListener = listener }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // The lambda calls this helper's own findSnapView, so reports follow the gravity choice
        // made below.
        snap.attach(recyclerView) { findSnapView(it) }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? =
        if (snap.isStart) snap.distance(layoutManager, targetView) else super.calculateDistanceToFinalSnap(layoutManager, targetView)

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (snap.isStart) snap.findStartView(layoutManager) else super.findSnapView(layoutManager)
}

/**
 * Pages one item per fling. nextFocusPage asks for the next item to be taken as soon as a drag
 * leaves the current one, instead of when half of it has gone.
 */
class GravityPagerSnapHelper(gravity: Int, snapListener: SnapListener? = null, private val nextFocusPage: Boolean = false) : PagerSnapHelper() {
    /**
     * A listener passed to the constructor is applied straight away, and the setters below replace
     * it.
     */
    private val snap = GravitySnap(gravity).apply { this.snapListener = snapListener }

    fun setSnapToPadding(snapToPadding: Boolean) { snap.snapToPadding = snapToPadding }
    fun setDecoratorWidth(width: Int) { snap.decoratorWidth = width }
    fun setSnapListener(listener: SnapListener?) { snap.snapListener = listener }
    /**
     * Wraps the Kotlin function as a SnapListener, replacing any listener set before.
     */
    fun setOnTargetSnapPosition(listener: (Int) -> Unit) { snap.snapListener = SnapListener { listener(it) } }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        snap.attach(recyclerView) { findSnapView(it) }
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? =
        if (snap.isStart) snap.distance(layoutManager, targetView) else super.calculateDistanceToFinalSnap(layoutManager, targetView)

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!snap.isStart) return super.findSnapView(layoutManager)
        // Falls back to findStartView when the layout is not linear or no item is completely
        // visible (NO_POSITION).
        if (nextFocusPage && layoutManager is LinearLayoutManager) {
            val first = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (first != RecyclerView.NO_POSITION) return layoutManager.findViewByPosition(first)
        }
        return snap.findStartView(layoutManager)
    }
}
