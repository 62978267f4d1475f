/*
 * Describes one coach-mark screen (icon, image, info and call-to-action text), and subItems lets
 * screens nest further screens.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.Icon
import java.util.ArrayList

data class CoachMarkScreenModel(
    val iconObj:Icon? = null,
    val imageUrl:String?=null,
    val infoText:String?=null,
    val ctaText:String? = null,
    val subItems:ArrayList<CoachMarkScreenModel>? = null
)
