/*
 * One selectable filter value with its title, value and category; isSelected starts false.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

data class SmartFilterSectionItemInnerValueModel(
    var title: String? = null,
    var value: String? = null,
    var category: String? = null,
    var isSelected: Boolean? = false
)
