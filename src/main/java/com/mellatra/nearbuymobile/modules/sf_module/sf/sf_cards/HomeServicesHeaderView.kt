/*
 * Supplies the section header view for an SF section: getView inflates the header layout, and
 * bindHeader later fills its title from the header model. The same headerTitle view id is also
 * used by the header row holder, but this class only sets the text through safeAssign. It does no
 * work for header styling.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFHeaderViewCard
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSection
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFSectionHeaderModel
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class HomeServicesHeaderView : SFHeaderViewCard {
    override fun getView(activity: Activity, parent: ViewGroup?): View {
        // Passing false with the parent uses the parent's layout params for the inflated view but
        // leaves attaching to the caller.
        return LayoutInflater.from(activity).inflate(R.layout.home_services_header_item, parent, false)
    }

    override fun bindHeader(parentSection: SFSection?, activity: Activity, headerViewLocal: View?, headerModel: SFSectionHeaderModel?, pos: Int) {
        // Both the view and the model must be non-null; otherwise the header keeps whatever text
        // it already shows.
        headerViewLocal?.let {
            headerModel?.let {
                val tv = headerViewLocal.findViewById<NB_TextView>(R.id.headerTitle)
                KotlinUtils.safeAssign(tv, headerModel.title)
            }
        }
    }
}
