/*
 * Analytics event kinds, each holding its exact event string, which may differ from the constant
 * name, as with SF_MERCHANT_CLICK.
 */
package com.mellatra.nearbuymobile.manager

enum class TrackerEvent(val value: String) {
    SCREEN_VIEW("screenView"),
    TRANSACTION("transaction"),
    PROMPT("prompt"),
    POPUP("popup"),
    SF_IMPRESSION("sfImpression"),
    SF_PRODUCT_CLICK("sfProductClick"),
    SF_MERCHANT_CLICK("similarMerchantClick"),
    SF_PROMOTION_CLICK("sfPromotionClick"),
    CHECKOUT_PRODUCT("checkOutProduct");

}
