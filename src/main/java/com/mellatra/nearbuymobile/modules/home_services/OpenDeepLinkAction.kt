/*
 * Runnable that opens the first offering's deep link for the selected merchant, then logs a GA
 * detail event and an add-to-cart event for that merchant.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.mellatra.nearbuymobile.util.AppUtil

class OpenDeepLinkAction(private val activity: HomeServicesMerchantListingActivity) : Runnable {
    override fun run() {
        // When any link in this chain is null, nothing runs, including the tracking.
        activity.selectedMerchant?.offerings?.get(0)?.cta?.deepLink?.let { deepLink ->
            AppUtil.openDeepLink(activity, deepLink)
            activity.selectedMerchant?.let { activity.trackGADetail(it) }
            activity.selectedMerchant?.let { activity.fireAddToCart(it) }
        }
    }
}
