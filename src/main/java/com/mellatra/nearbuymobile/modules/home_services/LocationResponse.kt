/*
 * Holds an optional city, state and pincode, each defaulting to null.
 */
package com.mellatra.nearbuymobile.modules.home_services

data class LocationResponse(
    val city: String? = null,
    val state: String? = null,
    val pincode: String? = null
)
