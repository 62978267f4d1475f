/*
 * Names smart filter list row kinds, each carrying an integer id.
 */
package com.mellatra.nearbuymobile.config

enum class SmartFilterListType(val id: Int) {
    /**
     * The ids run from 1 to 17 without gaps, so id equals the ordinal plus one; TYPE_RANGE, for
     * example, has ordinal 16 and id 17.
     */
    HEADER(1),
    SEPERATOR(2),
    RESERVATION_COUNT(3),
    RESERVATION_DATE(4),
    RESERVATION_TIME(5),
    SPECIAL_OCCASION(6),
    RESERVATION_NAME(7),
    RESERVATION_NUMBER(8),
    SPECIAL_REQUEST(9),
    RESERVATION_NOTE(10),
    RESERVATION_SERVICES(11),
    RESERVATION_VOUCHERS(12),
    TYPE_DATE(13),
    TYPE_PERSON_MALE(14),
    TYPE_PERSON_FEMALE(15),
    TYPE_TAG(16),
    TYPE_RANGE(17)
}
