/*
 * Once the expansion layout reports it has expanded, stretches the remove-card overlay to the card
 * view's full height. ExpansionIndicatorListener zeroes that height again on collapse.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.view.View
import android.widget.FrameLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.movie.ExpansionLayout

class ExpansionChangeListener(
    private val view: View
) : ExpansionLayout.Listener {
    override fun onExpansionChanged(expansionLayout: ExpansionLayout?, expanded: Boolean) {
        if (expanded) {
            view.findViewById<FrameLayout>(R.id.removeCardLayout).layoutParams.height =
                view.height
        }
    }
}
