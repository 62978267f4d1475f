/*
 * Plain holder for a completed gift: the amount and sent texts, the receiver, the time, the usage
 * text, the share and gift-box content, the merchant name and a GA payload, and every field may be
 * null.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class GiftingSuccess(
    val amountText: String?,
    val sentText: String?,
    val receiverDetail: String?,
    val time: String?,
    val useText: String?,
    val share: Share?,
    val giftBoxContent: GiftBoxContent?,
    val merchantName: String?,
    val gaPayload: ItemModel.GAPayload?
)
