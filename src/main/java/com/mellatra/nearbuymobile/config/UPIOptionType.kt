/*
 * Two UPI option groups, APPS and OTHERS, carry ids 100 and 101.
 */
package com.mellatra.nearbuymobile.config

enum class UPIOptionType(val id: Int) {
    APPS(100),
    OTHERS(101)
}
