/*
 * Describes one selectable value of a smart filter item: display text, an untyped value, selection
 * and disabled flags, and nested inner values.
 */
package com.mellatra.nearbuymobile.modules.smart_filter_module

import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.util.TextModel

/**
 * Every property has a default, so a no-argument instance works; both flags start false and the
 * rest start null.
 */
data class SmartFilterSectionItemValueModel(

        var title: String? = null,

        var subTitle: String? = null,

        var descriptionObj: TextModel? = null,

        var isDisabled: Boolean? = false,

        var value: Any? = null,

        var isSelected: Boolean? = false,

        var isCustom: Boolean? = null,

        var tag: Tag? = null,

        var values: ArrayList<SmartFilterSectionItemInnerValueModel>? = null
)
