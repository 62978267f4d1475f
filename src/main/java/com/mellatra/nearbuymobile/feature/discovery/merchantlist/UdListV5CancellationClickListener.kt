/*
 * Handles a free-cancellation tap on a V5 card by logging a home services tracking event, then
 * showing the merchant's cancellation CTA through KotlinUtils.onKnowMoreClick.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.view.View
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.KotlinUtils

class UdListV5CancellationClickListener(
    private val holder: MerchantListAdapter.UdListV5Holder,
    val merchant: Merchants) : View.OnClickListener {
    override fun onClick(view: View) {
        AppTracker.getTracker(holder.adapter.context).trackEvent("home services",
            "free cancellation tapped", null, null, null, false)
        // The adapter's context must be an Activity here, or the cast throws.
        KotlinUtils.onKnowMoreClick(holder.adapter.context as Activity, merchant.cancellationCta, null, null)
    }
}
