/*
 * Names two EBA payment variants, ENTER_AMOUNT_V3 and ENTER_AMOUNT_V2, as enum constants.
 */
package com.mellatra.nearbuymobile.config

enum class EBAPaymentType {
    ENTER_AMOUNT_V3,
    ENTER_AMOUNT_V2,
}
