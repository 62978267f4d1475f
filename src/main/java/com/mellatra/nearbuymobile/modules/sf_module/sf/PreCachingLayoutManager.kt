/*
 * Lays out extra space beyond the visible area so that rows are built before they scroll into
 * view. It also catches IndexOutOfBoundsException during child layout and reports it as a custom
 * event instead of letting it propagate.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.manager.FabricEventTracker

/**
 * LayoutManager that allows to configure an extra layout space.
 */
class PreCachingLayoutManager : LinearLayoutManager {

    private val DEFAULT_EXTRA_LAYOUT_SPACE = 600
    /**
     * -1, or any other non-positive value, means the 600 default is used; the two-argument
     * constructor or setExtraLayoutSpace replaces it.
     */
    private var extraLayoutSpace = -1
    private var context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int {
        // For example, setExtraLayoutSpace(0) yields 600, while 900 yields 900.
        return if (extraLayoutSpace > 0) extraLayoutSpace else DEFAULT_EXTRA_LAYOUT_SPACE
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        }catch (e: IndexOutOfBoundsException){
            // Report the inconsistency instead of crashing
            val hashMap = hashMapOf("RecyclerView" to "ViewHolder Position")

            // Only the event name and a fixed map are sent, without the exception or its message,
            // and the layout pass is not retried.
            FabricEventTracker.trackCustomEvent("Exception", hashMap)

        }
    }
}
