/*
 * Describes a numeric range; progressRange nests another range of the same type.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

data class SmartFilterSectionItemRangeModel(
    var min: Int? = 0,
    var max: Int? = 0,
    var stepCount: Int? = 1,
    var progressRange: SmartFilterSectionItemRangeModel? = null
)
