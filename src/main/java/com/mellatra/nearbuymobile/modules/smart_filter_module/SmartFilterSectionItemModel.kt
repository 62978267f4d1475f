/*
 * Holds one smart-filter entry's configuration, current selection and display state; every
 * property has a default, so an instance can be created empty and filled later.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.util.TextModel

/**
 * selectedValues defaults to an empty list, whereas dependentKeys and values default to null.
 */
data class SmartFilterSectionItemModel(
    var key: String? = null,
    var title: String? = null,
    var subTitle: TextModel? = null,
    var defaultValue: String? = null,
    var selectedValue: String? = null,
    var itemType: SmartFilterListType? = null,
    var errorMsg: String? = null,
    var dependentKeys: ArrayList<String>? = null,
    var isOptional: Boolean? = false,
    var isMultiSelect: Boolean? = false,
    var selectionMode: Int? = null,
    var isRendered: Boolean = false,
    var isError: Boolean = false,
    var scrollOffset: Int = 0,
    var range: SmartFilterSectionItemRangeModel? = null,
    var values: ArrayList<SmartFilterSectionItemValueModel>? = null,
    var selectedValues: ArrayList<Any> = ArrayList()
)
