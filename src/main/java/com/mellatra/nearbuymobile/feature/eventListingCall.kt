/*
 * Requests the event listing with the given query map, and returns null when requestBuilder is
 * null.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder

internal suspend fun eventListingCall(queryParameters: HashMap<String, String>) = requestBuilder?.getEventListing(queryParameters)
