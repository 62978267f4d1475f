/*
 * Parameter keys for tracking payloads; each constant holds the exact string key, which sometimes
 * differs from the constant name.
 */
package com.mellatra.nearbuymobile.manager

enum class TrackerParamKey(val value: String) {
    ACTION("action"),
    NAME("name"),
    LABEL("label"),
    SCREEN_LABEL("screenlabel"),
    CATEGORY_ID("categoryId"),
    MERCHANT_ID("merchantId"),
    DEAL_TYPE("dealType"),
    EVENT_CATEGORY("eventCategory"),
    VALUE("value"),
    CATEGORY("category"),
    /**
     * Uses the short key "ni" rather than a spelled-out name.
     */
    NON_INTERACTION("ni"),
    SCREEN_NAME("screenname"),
    IMPRESSION("impression"),
    PROMOTIONS("promotions"),
    PRODUCT_ACTION("product_action"),
    PRODUCT_LIST_NAME("productListName"),
    PROMOTION_ACTION("promotion_action"),
    PRODUCT("product"),
    PROMOTION("promotion"),
    /**
     * Maps to the plural "products", unlike PRODUCT's "product".
     */
    PRODUCTLIST("products"),
    DEAL_PRICE("dealprice"),
    COUPON_CODE("couponcode"),
    PROMO_CREATIVE_NAME("promotion_creatinve_name"),
    PROMO_CODE_TYPE("promotion_code_type");
}
