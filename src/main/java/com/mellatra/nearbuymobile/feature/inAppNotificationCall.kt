/*
 * Fetches in-app notifications, sending only the access token stored in PreferenceKeeper, and
 * returns null if requestBuilder is null.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

internal suspend fun inAppNotificationCall() = requestBuilder?.callInAppNotification(PreferenceKeeper.getAccessToken())
