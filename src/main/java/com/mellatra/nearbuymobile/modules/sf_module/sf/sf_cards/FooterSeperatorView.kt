/*
 * Provides a footer that is only a separator. The layout is inflated unattached, and binding
 * leaves it unchanged because the view shows no data.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFFooterViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSectionFooterModel

class FooterSeperatorView : SFFooterViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.sf_footer_seperator_layout,
            parent,
            false
        )
    }

    /**
     * This is left empty because the separator has nothing to fill, so the activity, view and
     * footer model are ignored.
     */
    override fun bindFooter(activity: Activity, view: View?, footerModel: SFSectionFooterModel?) {

    }

}
