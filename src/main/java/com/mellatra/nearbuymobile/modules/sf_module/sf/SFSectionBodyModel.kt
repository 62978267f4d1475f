/*
 * Holds a section body's items plus an optional visible count and background colour.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class SFSectionBodyModel(
    val visibleCount: Int?=null,
    val itemVO: ArrayList<ItemModel>?,
    val bgColor: String?=null
)
