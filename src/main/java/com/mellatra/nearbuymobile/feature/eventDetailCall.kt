/*
 * Fetches one event's detail by id with extra query parameters, and returns null when
 * requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder

internal suspend fun eventDetailCall(eventId: String,queries: HashMap<String, String>) = requestBuilder?.getEventDetail(eventId, queries)
