/*
 * Reports the device's push token and notification setting to the server through requestBuilder.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.manager.PreferenceKeeper

/**
 * Sends the last known user id, not the customer id, along with the Android build manufacturer,
 * and returns null if requestBuilder is null.
 */
internal suspend fun deviceTokenUpdateCall(advId: String, notificationEnabled: Boolean, deviceToken: String, updatedToken: Boolean) = requestBuilder?.updateDeviceTokenKt(
        PreferenceKeeper.getLastKnownUserId(),
        advId, android.os.Build.MANUFACTURER, notificationEnabled,
        deviceToken, updatedToken)
