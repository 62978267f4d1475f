package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface SFFooterViewCard {
    fun getView(activity: Activity, parent: ViewGroup?): View

    /**
     * footerModel may be null, so implementations must handle a section with no footer.
     */
    fun bindFooter(activity: Activity, view: View?, footerModel: SFSectionFooterModel?)


}
