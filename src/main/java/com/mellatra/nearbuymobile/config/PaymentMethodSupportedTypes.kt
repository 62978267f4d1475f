/*
 * Ten constants name the supported payment method kinds, from SAVED_UPI through DEEPLINK.
 */
package com.mellatra.nearbuymobile.config

enum class PaymentMethodSupportedTypes {
    SAVED_UPI,
    SAVED_CARD,
    UPI,
    CREDIT_CARD,
    DEBIT_CARD,
    NET_BANKING,
    WALLET,
    SAVED_UPI_APP,
    INFO_POPUP,
    DEEPLINK
}
