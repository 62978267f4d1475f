/*
 * Tells whether a promo value is a PERCENT or a FLAT amount.
 */
package com.mellatra.nearbuymobile.config

enum class PromoValueType {
    PERCENT, FLAT
}
