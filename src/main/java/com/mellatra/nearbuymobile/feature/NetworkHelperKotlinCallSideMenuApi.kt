/*
 * Requests side menu data with the stored access token, returning null when no request builder is
 * set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

/**
 * @return sideMenuModel
 */
internal suspend fun callSideMenuApi(): Response<*>?{
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    // The token is read from preferences at call time, not passed in.
    val authToken=PreferenceKeeper.getAccessToken()
    return requestBuilder.getSideMenuData(authToken)
}
