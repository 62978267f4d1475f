package com.mellatra.nearbuymobile.feature

import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import rx.functions.Action1

internal class CreditTitleVisibilityAction(private val thisApply: View) :
    Action1<Pair<String, Boolean>> {
    /**
     * Exactly one title is visible: a non-null pair shows "title", null restores "defaultTitle".
     */
    override fun call(p: Pair<String, Boolean>?) {
        if(p != null) {
            thisApply.findViewById<NB_TextView>(R.id.defaultTitle).hide()
            thisApply.findViewById<NB_TextView>(R.id.title).show()
        }else {
            thisApply.findViewById<NB_TextView>(R.id.defaultTitle).show()
            thisApply.findViewById<NB_TextView>(R.id.title).hide()
        }
    }
}
