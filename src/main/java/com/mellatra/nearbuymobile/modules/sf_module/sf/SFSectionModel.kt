/*
 * Groups one section's header, body and footer with its identifiers and its scrolling and tracking
 * flags as a plain data holder.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

data class SFSectionModel(
    val header: SFSectionHeaderModel? = null,
    val footer: SFSectionFooterModel? = null,
    val body: SFSectionBodyModel? = null,
    val sectionId: Int? = null,
    val toTrackCount: Boolean? = false,
    var isBubbleClicked: Boolean = false,
    val uniqueKey: String,
    val sectionType: String,
    val isHorizontallyScrollable: Boolean? = false,
    val isAutoScroll: Boolean? = false

)
