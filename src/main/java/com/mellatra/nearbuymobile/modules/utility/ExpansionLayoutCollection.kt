/*
 * Links expansion panels through one shared listener. add registers the listener on each new
 * panel. When any panel reports that it expanded while openOnlyOne is set, every other panel of
 * the group collapses with animation.
 */
package com.mellatra.nearbuymobile.modules.utility

import com.mellatra.nearbuymobile.view.movie.ExpansionLayout

/**
 * A group of expansion panels. With openOnlyOne(true), expanding one panel collapses the others of
 * the group.
 */
class ExpansionLayoutCollection {

    private val expansions = ArrayList<ExpansionLayout>()
    private var openOnlyOne = false

    private val listener = ExpansionLayout.Listener { expansionLayout, expanded ->
        if (expanded && openOnlyOne) {
            expansions.filter { it !== expansionLayout }.forEach { it.collapse(true) }
        }
    }

    fun add(expansion: ExpansionLayout): ExpansionLayoutCollection {
        // The contains check keeps a panel from being listed, or given the listener, twice.
        if (!expansions.contains(expansion)) {
            expansions.add(expansion)
            expansion.addListener(listener)
        }
        return this
    }

    fun openOnlyOne(openOnlyOne: Boolean): ExpansionLayoutCollection {
        this.openOnlyOne = openOnlyOne
        return this
    }
}
