/*
 * Declares a single generic object kind, OFFER_DETAILS, as an enum constant.
 */
package com.mellatra.nearbuymobile.config

enum class GenericObjectType {
    OFFER_DETAILS
}
