/*
 * Callback through which a quick filter click hands over the currently selected filter options.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption

import java.util.ArrayList

interface OnOPFilterClick {
    fun onQuickFilterClick(selectedFilters: ArrayList<FilterOption>)
}
