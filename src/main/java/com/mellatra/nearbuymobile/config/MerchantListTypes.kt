/*
 * Names merchant list row kinds, each carrying an integer id.
 */
package com.mellatra.nearbuymobile.config

enum class MerchantListTypes(val id : Int) {
    /**
     * The ids run from 3000 to 3009 in declaration order, so id equals 3000 plus the ordinal;
     * INFO_ITEM, for example, has ordinal 5 and id 3005.
     */
    SFSECTION(3000),
    PAL_MERCHANT(3001),
    SFITEM(3002),
    UNIFIED_MERCHANT(3003),
    UNIFIED_MERCHANT_V2(3004),
    INFO_ITEM(3005),
    UNIFIED_MERCHANT_V3(3006),
    UNIFIED_MERCHANT_V4(3007),
    UNIFIED_MERCHANT_V5(3008),
    FEED_CARD(3009)
}
