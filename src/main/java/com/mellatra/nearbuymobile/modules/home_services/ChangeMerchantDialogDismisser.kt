/*
 * Runnable that dismisses the activity's change-merchant bottom sheet, doing nothing when no
 * dialog exists.
 */
package com.mellatra.nearbuymobile.modules.home_services

class ChangeMerchantDialogDismisser(private val activity: HomeServicesMerchantListingActivity) : Runnable {
    override fun run() {
        activity.merchantChangeBottomSheetDialog?.dismiss()
    }

}
