/*
 * Two constants, PAYMENTS_OPTION and PAYMENTS_INFO, name the other payment method entries.
 */
package com.mellatra.nearbuymobile.config

enum class PaymentOtherMethodsTypes {
    PAYMENTS_OPTION,
    PAYMENTS_INFO
}
