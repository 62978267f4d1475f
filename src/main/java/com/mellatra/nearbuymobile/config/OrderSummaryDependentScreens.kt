/*
 * Names the three order summary dependent screens: address, add address and guest details.
 */
package com.mellatra.nearbuymobile.config

enum class OrderSummaryDependentScreens {
    ADDRESS, ADD_ADDRESS, GUEST_DETAILS
}
