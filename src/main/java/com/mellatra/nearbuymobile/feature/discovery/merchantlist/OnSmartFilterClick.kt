/*
 * Callback for a smart-filter tap, carrying the chosen filters, the multi-select mode, the tapped
 * position and the full filter list.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import com.mellatra.nearbuymobile.model.SmartFilter

interface OnSmartFilterClick {
    fun onFilterClick(selectedFilters: List<SmartFilter>?, isMultiSelect: Boolean, selectedPos: Int?, filters: ArrayList<SmartFilter>?)

}
