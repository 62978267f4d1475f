/*
 * Groups the values handed to a payment step; only offerId must be given, and every other field
 * defaults to null.
 */
package com.mellatra.nearbuymobile.model

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class PaymentParams(
    val gapagelabel : String? = null,
    val gaPayload: ItemModel.GAPayload? = null,
    val bookingId : String? = null,
    val offerId : String,
    val creditsAmountUsed : String? = null,
    val ctaTitle : String? = null,
    val merchantId : String? = null,
    val promocode : String? = null
)
