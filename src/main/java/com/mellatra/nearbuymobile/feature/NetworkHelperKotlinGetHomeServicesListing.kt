/*
 * Forwards home-services query parameters to requestBuilder with the stored access token attached,
 * and returns null when requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

internal suspend fun NetworkHelperKotlin.getHomeServicesListing(queryParams: HashMap<String,String>): Response<*>? {
        return requestBuilder?.getHomeServicesListing(queryParams, PreferenceKeeper.getAccessToken());
    }
