/*
 * Declares one SF React item kind, RESERVATION_INFO.
 */
package com.mellatra.nearbuymobile.config

enum class SFReactItemType {
    RESERVATION_INFO
}
