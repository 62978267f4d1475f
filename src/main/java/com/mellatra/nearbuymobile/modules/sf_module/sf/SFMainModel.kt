/*
 * Holds storefront data: vertical, items, sections, ids, fetch positions and an Int-keyed string
 * map; lastRetrievedSectionId defaults to 0, and sections and topMargin stay mutable.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import java.util.ArrayList
import java.util.HashMap

data class SFMainModel(
        val vertical: String?,
        val items: ArrayList<ItemModel>?,
        var sections: ArrayList<SFSectionModel>?,
        val storeFrontId: Int?,
        val lastRetrievedSectionId: Int? = 0,
        val gaCdMap: HashMap<Int, String>?,
        val lastFetchedSectionPosition: Int?,
        val lastFetchedItemPosition: Int?,
        var topMargin: Int?
)
