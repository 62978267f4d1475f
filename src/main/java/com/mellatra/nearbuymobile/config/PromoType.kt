/*
 * Tells a promotion apart as either a PROMO or a CASHBACK kind.
 */
package com.mellatra.nearbuymobile.config

enum class PromoType {
    PROMO, CASHBACK
}
