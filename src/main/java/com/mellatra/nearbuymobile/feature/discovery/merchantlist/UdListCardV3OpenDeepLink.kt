/*
 * Defers opening a deep link: run passes the stored link and the view's context to
 * AppUtil.openDeepLink.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.View
import com.mellatra.nearbuymobile.util.AppUtil

class UdListCardV3OpenDeepLink(
    val deepLink: String,
    val view: View) {
    fun run() {
        AppUtil.openDeepLink(view.context, deepLink)

    }

}
