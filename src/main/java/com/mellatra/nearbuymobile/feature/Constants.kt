package com.mellatra.nearbuymobile.feature

/**
 * Constants of the API helpers in this package.
 */
object Constants {
    /** API version that the loyalty calls of NetworkHelperKotlin send as their version parameter. */
    const val API_VERSION_2 = "v2"
}
