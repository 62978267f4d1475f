package com.mellatra.nearbuymobile.feature

/**
 * Passes queryParameters as given. The result is null when requestBuilder is null.
 */
internal suspend fun eventListingCall(queryParameters: HashMap<String, String>) = requestBuilder?.getEventListing(queryParameters)
