/*
 * Groups nullable display settings for a merchant listing: title texts, a change-merchant CTA,
 * retry texts, two integer limits and two color strings.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class HSMerchantListingConfigData(
    val merchantNameTitle : TextModel?,
    val otherMerchantProviderTitle :TextModel?,
    val changeMerchantCTA:CTA?,
    val retrySectionTitle: TextModel?,
    val retryBtnText: TextModel?,
    val serviceImageScrollDuration: Int?,
    val detailSubtitleTruncateline: Int?,
    val activeColor : String?,
    val inactiveColor : String?
)
