/*
 * Holds the texts and up to two call-to-action buttons for a popup; this is plain data and is not
 * parcelable.
 */
package com.mellatra.nearbuymobile.model

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class PopupPojoModel(
    val title: TextModel?,
    val subTitle: TextModel?,
    val orText: TextModel?,
    val info: TextModel?,
    val primaryCTA: CTA?,
    val secondaryCTA: CTA?
) {}
