/*
 * Turns section header, body, item and footer models into fresh view cards by matching the model's
 * type string against enum constant names and reflectively creating the class that constant holds.
 * Any unmatched or null type, or a failed creation or cast, gives null instead of throwing. The
 * remaining helpers read an SFSection's body items, flip its expanded flag, or notify its adapter
 * so the list redraws.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.config.SFBodyType
import com.mellatra.nearbuymobile.config.SFFooterType
import com.mellatra.nearbuymobile.config.SFHeaderTypes
import com.mellatra.nearbuymobile.feature.discovery.ItemModel

fun SFSectionHeaderModel?.getViewCard(): SFHeaderViewCard? {
    try {
        // The name map is rebuilt on each call, and the type must equal a constant's name exactly.
        // The class needs a public no-argument constructor for newInstance to succeed.
        SFHeaderTypes.values().associateBy(SFHeaderTypes::name)[this?.type]?.header?.java?.let {
            return it.newInstance() as SFHeaderViewCard
        }
    } catch (exception: Exception) {
    }
    return null
}

fun SFSectionBodyModel?.getViewCard(): SFBodyViewCard? {
    try {
        // Only the first item's itemType decides the card. An empty item list makes get(0) throw,
        // which the catch turns into null.
        SFBodyType.values().associateBy(SFBodyType::name)[this?.itemVO?.get(0)?.itemType]?.body?.java?.let {
            return it.newInstance() as SFBodyViewCard
        }
    } catch (exception: Exception) {
    }
    return null
}

fun ItemModel?.getViewCard(): SFBodyViewCard? {
    try {
        SFBodyType.values().associateBy(SFBodyType::name)[this?.itemType]?.body?.java?.let {
            return it.newInstance() as SFBodyViewCard
        }
    } catch (exception: Exception) {
    }
    return null
}

fun SFSectionFooterModel?.getViewCard(): SFFooterViewCard? {
    try {
        SFFooterType.values().associateBy(SFFooterType::name)[this?.footerType]?.footer?.java?.let {
            return it.newInstance() as SFFooterViewCard
        }
    } catch (exception: Exception) {
    }
    return null
}

fun SFSectionModel.shouldProvideFooter(): Boolean {
    // A null body or empty item list gives a null type, which matches none of the three excluded
    // names, so a footer is provided.
    val type = body?.itemVO?.firstOrNull()?.itemType

    return type != SFBodyType.ANNOUNCEMENT.name &&
            type != SFBodyType.BACK_TO_TOP.name &&
            type != SFBodyType.QUESTION.name
}

fun SFSection.isLastItem(item: ItemModel): Boolean {
    // Compares by equals. A null body or item list yields false, since the item itself is
    // non-null.
    return section.body?.itemVO?.last() == item
}

fun SFSection.collapse() {
    expanded = false
    // Redraws every row of the adapter, not only this section.
    adapter.notifyDataSetChanged()
}

fun SFSection.expand() {
    expanded = true
    adapter.notifyDataSetChanged()
}

fun SFSection.getCarousalPool(): RecyclerView.RecycledViewPool {
    return carousalViewPool
}

fun SFSection.refresh() {
    // Only this section's row is rebound, at the position the adapter reports for it.
    adapter.notifyItemChanged(adapter.getSectionPosition(this))
}
