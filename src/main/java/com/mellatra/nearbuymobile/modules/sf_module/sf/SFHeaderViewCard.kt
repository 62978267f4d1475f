/*
 * Contract for section header cards: getView builds the view; bindHeader fills it from the header
 * model, parent section and position.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface SFHeaderViewCard {
    fun getView(activity: Activity, parent: ViewGroup?): View

    fun bindHeader(parentSection: SFSection?, activity: Activity, view: View?, headerModel: SFSectionHeaderModel?,pos:Int)
}
