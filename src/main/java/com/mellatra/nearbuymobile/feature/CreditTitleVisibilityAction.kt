/*
 * Swaps which of the row's two title views is visible as pairs arrive: a non-null pair shows title
 * and hides defaultTitle, and a null does the reverse.
 */
package com.mellatra.nearbuymobile.feature

import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import rx.functions.Action1

internal class CreditTitleVisibilityAction(private val rowView: View) :
    Action1<Pair<String, Boolean>> {
    override fun call(pair: Pair<String, Boolean>?) {
        // Only nullness decides the outcome; the pair's string and boolean are never read.
        if(pair != null) {
            rowView.findViewById<NB_TextView>(R.id.defaultTitle).hide()
            rowView.findViewById<NB_TextView>(R.id.title).show()
        }else {
            rowView.findViewById<NB_TextView>(R.id.defaultTitle).show()
            rowView.findViewById<NB_TextView>(R.id.title).hide()
        }
    }
}
