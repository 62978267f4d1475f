/*
 * Groups one filter section's list type, title and subtitle with its items; every property is
 * mutable and defaults to null.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import com.mellatra.nearbuymobile.config.SmartFilterListType
import com.mellatra.nearbuymobile.util.TextModel

data class SmartFilterSectionModel(

        var type: SmartFilterListType? = null,

        var title: String? = null,

        var subTitle: TextModel? = null,

        var items: ArrayList<SmartFilterSectionItemModel>? = null
)
