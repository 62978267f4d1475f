/*
 * Two constants, OUTER and INNER, name where HS merchant listing info shows.
 */
package com.mellatra.nearbuymobile.config

enum class HSMerchantListingInfoShowTypes {
    OUTER, INNER
}
