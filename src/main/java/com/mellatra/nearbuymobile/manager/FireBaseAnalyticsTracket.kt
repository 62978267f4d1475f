/*
 * Wraps a FirebaseAnalytics instance that is set only by initTracker. Until then, trackEvent and
 * setUserId do nothing, because the tracker is still null.
 */
package com.mellatra.nearbuymobile.manager

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseAnalyticsTracket {

    private var tracker: FirebaseAnalytics? = null

    fun initTracker(context: Context) {
        tracker = FirebaseAnalytics.getInstance(context)
    }

    fun trackEvent(eventName: String, eventValue: Bundle?) {
        tracker?.logEvent(eventName, eventValue)
    }

    fun setUserId(userId: String) {
        tracker?.setUserId(userId)
    }
}
