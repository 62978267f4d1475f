package com.mellatra.nearbuymobile.util

import android.app.Activity
import android.net.Uri
import android.view.View
import com.google.gson.Gson
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * Opens [deeplink] when it is a link with a scheme (e.g. `mellatra://host?...` or `https://...`),
 * recording [screenName] as the screen the user navigated from; anything else is ignored.
 */
fun openValidDeepLink(activity: Activity?, deeplink: String?, screenName: String?) {
    if (activity == null || deeplink.isNullOrBlank() || Uri.parse(deeplink.trim()).scheme.isNullOrEmpty()) return
    screenName?.let { AppTracker.getTracker(activity).setNavigation(it) }
    AppUtil.openDeepLink(activity, deeplink.trim())
}

/** Function form of the `isVisible` property, as callers that import `setVisible` use it. */
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

/** Function form of the `visibleText` property, as callers that import `setVisibleText` use it. */
fun NB_TextView.setVisibleText(text: String?) {
    visibleText = text
}

/** Function form of `Any?.isObjectNullOrEmpty()`, for callers that pass the value as argument. */
fun isObjectNullOrEmpty(value: Any?): Boolean = value.isObjectNullOrEmpty()

/** Function form of the shared `gson`, as the deserializers call it. */
fun getGson(): Gson = gson
