/*
 * Groups a title, a description, a CTA and a GiftDetail into one value, all of them nullable.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class GiftBoxContent(
    val title: String?,
    val description: String?,
    val cta: CTA?,
    val giftDetail: GiftDetail?
)
