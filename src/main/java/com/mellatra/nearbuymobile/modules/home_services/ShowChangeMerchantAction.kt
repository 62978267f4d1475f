/*
 * Runnable that shows the change-merchant bottom sheet and logs a home services change merchant
 * event with the selected merchant's service name and GA payload.
 */
package com.mellatra.nearbuymobile.modules.home_services

import com.mellatra.nearbuymobile.model.HSMerchantListingResponse

class ShowChangeMerchantAction(private val list: ArrayList<*>, private val response: HSMerchantListingResponse, private val activity: HomeServicesMerchantListingActivity) : Runnable {
    override fun run() {
        activity.merchantChangeBottomSheetDialog?.show()
        // When no tracker is set, the event is skipped, but the sheet is still shown.
        var tracker = activity.gaTracker
        (tracker)?.trackEvent("home services", "change merchant", activity.selectedMerchant?.serviceName?.text, null, activity.selectedMerchant?.gaPayload?.gaHitCdMap,false)
    }
}
