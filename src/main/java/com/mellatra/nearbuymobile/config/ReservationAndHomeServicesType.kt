/*
 * Names reservation and home services row kinds, each carrying an integer id.
 */
package com.mellatra.nearbuymobile.config

enum class ReservationAndHomeServicesType(val id: Int) {
    /**
     * Each id equals the constant's ordinal, from 0 for MERCHANT_INFO to 14 for INFO_LIST.
     */
    MERCHANT_INFO(0),
    IMAGE(1),
    CUSTOMER_CARE(2),
    MOL_CARD(3),
    SEPARATOR(4),
    INFO_ACTION_V2(5),
    BOOKING_STATUS(6),
    HEADER_ONLY(7),
    INFO(8),
    TEXT_INFO(9),
    SIMILAR_MERCHANT(10),
    RATING(11),
    PROCESSING_STATUS(12),
    COMPLETED_INFO(13),
    INFO_LIST(14)
}
