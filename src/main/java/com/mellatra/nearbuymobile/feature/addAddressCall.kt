/*
 * Suspending wrapper that sends a home-service address for the given user, token and query map
 * through requestBuilder.addAddress.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.modules.home_services.HomeServiceAddress

/**
 * Returns null, making no request, when requestBuilder is null.
 */
internal suspend fun addAddressCall(
    userId: String,
    address: HomeServiceAddress,
    token: String,
    queries: HashMap<String, String>
) = requestBuilder?.addAddress(userId, address, token, queries)
