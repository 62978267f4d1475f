/*
 * LinearSmoothScroller whose snap preference on both axes is snapMode, so one value such as
 * SNAP_TO_START decides where the target item lands when scrolling stops.
 */
package com.mellatra.nearbuymobile.util

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapSmoothScroller(val thisSmoothSnapToPosition: RecyclerView, val snapMode: Int, context: Context?) :
    LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return snapMode
    }

    override fun getHorizontalSnapPreference(): Int {
        return snapMode
    }
}
