package com.mellatra.nearbuymobile.view.movie

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The always-visible top of an expandable panel: a tap on it opens or closes its
 * [ExpansionLayout]. Unless one is set, that is the first ExpansionLayout placed after the header
 * in the same parent.
 */
open class ExpansionHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var expansionLayout: ExpansionLayout? = null
        get() = field ?: findFollowingExpansionLayout()

    var toggleOnClick = true

    init {
        setOnClickListener {
            if (toggleOnClick) expansionLayout?.toggle(true)
        }
    }

    private fun findFollowingExpansionLayout(): ExpansionLayout? {
        val parent = parent as? ViewGroup ?: return null
        for (i in parent.indexOfChild(this) + 1 until parent.childCount) {
            (parent.getChildAt(i) as? ExpansionLayout)?.let { return it }
        }
        return null
    }
}
