/*
 * Holds one payment mode's type, amount, scheme, cap and display text.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment

data class PaymentModeModel(
    val type: String?,
    val amount: Double = 0.0,
    val scheme: String?,
    val maxCap: Double = 0.0,
    val amountText: String?
)
