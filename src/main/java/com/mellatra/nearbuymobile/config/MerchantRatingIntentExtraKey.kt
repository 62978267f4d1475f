/*
 * Nine constants name merchant rating intent extra keys, such as MERCHANT_ID and ORDER_ID.
 */
package com.mellatra.nearbuymobile.config

enum class MerchantRatingIntentExtraKey {
    RATINGMODEL, GIVENRATING, MERCHANT_ID, TYPE, ORDER_ID, MERCHANT_NAME, CATEGORY_ID, DEAL_ID, QR_CODE
}
