/*
 * Holds the data behind one merchant reward detail screen, including cashback total, expiry text,
 * call-to-action and information sections; every field is nullable.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.model.InformationSection
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

/**
 * Every field is nullable, so consumers must cope with any part missing.
 */
data class RewardDetail(
    val icon: Icon?,
    val expiryIcon: Icon?,
    val merchantName: String?,
    val merchantAddress: String?,
    val totalCashback: Double?,
    val expiryDetails: ArrayList<TextModel>?,
    val cta: CTA?,
    val sections: ArrayList<InformationSection>?,
    val gaPayload: ItemModel.GAPayload?
)
