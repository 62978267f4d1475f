/*
 * Builds a common attribute map from login state and a fixed version string. It also logs a
 * "SideLoad" event with device build fields to Firebase Analytics. The custom-event methods accept
 * calls but do nothing.
 */
package com.mellatra.nearbuymobile.manager

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FabricEventTracker {

    /**
     * Login state is read again on each call, so the map reflects the current session.
     */
    fun addCommonCustomAttributes(): Map<String, String> = mapOf(
        FabricCommonAttributeKey.LOGGED_IN.name to PreferenceKeeper.isUserLogedIn().toString(),
        FabricCommonAttributeKey.APP_VERSION.name to "10.11.4 (225)"
    )

    /**
     * The single-argument form forwards with null attributes.
     */
    fun trackCustomEvent(eventName: String?) =
        trackCustomEvent(eventName, null)


    fun trackCustomEvent(eventName: String?, customAttribute: HashMap<String, String>? = null) {
        // Intentionally a no-op.
    }
    fun trackSideLoad(context: Context) {
        val deviceInfoMap = mapOf<DeviceInfoKey, String?>(
                DeviceInfoKey.VERSION to "10.11.4 (225)",
                DeviceInfoKey.BRAND to android.os.Build.BRAND,
                DeviceInfoKey.DEVICE to android.os.Build.DEVICE,
                DeviceInfoKey.MANUFACTURER to android.os.Build.MANUFACTURER,
                DeviceInfoKey.MODEL to android.os.Build.MODEL,
                DeviceInfoKey.PRODUCT to android.os.Build.PRODUCT
        )


        // Each DeviceInfoKey name becomes a Bundle key. Build fields that are null are stored as
        // null strings rather than skipped.
        FirebaseAnalytics.getInstance(context).logEvent("SideLoad",Bundle().apply {
            deviceInfoMap.entries.forEach {
                putString(it.key.name,it.value)
            }
        })
    }


}
