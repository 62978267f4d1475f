/*
 * Binds a family filter row by starting its FamilyFilterView with the item's filter model and a
 * callback that receives the FFCMember list.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.FamilyFilterView
import com.mellatra.nearbuymobile.model.FFCMember

class FFCItemViewHolder(mainview: View)  : BaseViewHolder(mainview) {

    fun bindData(item: OpItem, onStateChange :(ArrayList<FFCMember>)->Unit){

        // Without a familyFilterModel the view is left as it was from an earlier bind.
        item.familyFilterModel?.let { filterModel ->
            itemView?.findViewById<FamilyFilterView>(R.id.opFamilyFilterView)?.initView(filterModel, onStateChange)
        }
    }
}
