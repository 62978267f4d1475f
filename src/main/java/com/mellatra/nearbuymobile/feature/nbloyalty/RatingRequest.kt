/*
 * Carries a customer's rating submission; every field except customerId defaults to null, so
 * callers set only what applies. Only hygieneRating is mutable, so it can be attached after
 * construction.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.model.RatingMerchantRequest

data class RatingRequest(
    val customerId: String?,
    val ratingId: Int? = null,
    val merchantId: String? = null,
    val categoryId: String? = null,
    val orderId: String? = null,
    val dealId: String? = null,
    val qrCode: String? = null,
    val merchantName: String? = null,
    val review: String? = null,
    val rating: Int? = null,
    val lookUpReasonIds: List<Long>? = null,
    var hygieneRating: RatingMerchantRequest? = null
)
