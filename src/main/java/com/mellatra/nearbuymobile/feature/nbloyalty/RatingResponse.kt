/*
 * Holds a rating call's result; every field is nullable and may be absent.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

data class RatingResponse(
    val ratingId: Int?,
    val product: String?,
    val message: String?,
    val ratingReasonsThreshold: Int?,
    val ratingSystem: Int?,
    val createdTime: Long?
)
