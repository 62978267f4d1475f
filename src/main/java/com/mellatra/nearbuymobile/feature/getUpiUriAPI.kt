/*
 * Fetches a UPI URI for the given request, sending it with the customer ID and access token stored
 * in PreferenceKeeper.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.UPIUriRequest
import com.mellatra.nearbuymobile.model.UPIUriResponse

import retrofit2.Response

internal suspend fun getUpiUriAPI(request: UPIUriRequest?): Response<UPIUriResponse>? {
    // Returns null if requestBuilder is unset.
    return requestBuilder?.getUPIUri(
        PreferenceKeeper.getCustomerID(),
        request,
        PreferenceKeeper.getAccessToken()
    )
}
