/*
 * Handles the result of saving an address. It may store the new id as the home-services default,
 * logs an "address saved" event, and then closes the screen. If the response has a popUp, a themed
 * alert shows it, and each button runs its CTA and finishes the activity with result 1001. Without
 * a popUp, the activity finishes at once with result 1002.
 */
package com.mellatra.nearbuymobile.modules.home_services

import androidx.lifecycle.Observer
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.apiResponse.CTA

internal class SavedAddressObserver(private val activity: AddAddressActivity) :
    Observer<Pair<AddressResponse?, HomeServiceAddress?>> {
    override fun onChanged(it: Pair<AddressResponse?, HomeServiceAddress?>) {
        it?.let { response ->
            response.first?.apply {
                val queryParams = activity.queryParams
                val updateDefaultAddress =
                    queryParams?.get("updateUserIdToDefaults") as String?

                if (queryParams == null || updateDefaultAddress == null || updateDefaultAddress.toBoolean())
                    // The default is kept unless updateUserIdToDefaults is present and is not
                    // "true" in any letter case. For example, "false" skips this step, but missing
                    // params or a missing key still stores the id.
                    PreferenceKeeperKotlin.homeServicesAddressId = addressId
                AppTracker.getTracker(activity)
                    .trackEvent(
                        "home services",
                        "address saved",
                        null,
                        null,
                        null,
                        false
                    )

                val ctaClickListener: (CTA?) -> Unit = { cta ->
                    AppTracker.getTracker(activity).setNavigation(cta?.title)
                    com.mellatra.nearbuymobile.util.ctaClickListener(
                        cta,
                        activity
                    )
                    activity.setResult(1001)
                    activity.finish()
                }

                response.first?.popUp?.let { popUp ->
                    MessageHandler.getThemeAlertDialog(
                        activity,
                        popUp, {
                            ctaClickListener(popUp.primaryCTA)
                            // Only the primary button stores the id again, and it does so after
                            // its CTA has already run.
                            PreferenceKeeperKotlin.homeServicesAddressId = response.first?.addressId
                        }, {
                            ctaClickListener(popUp.secondaryCTA)
                        })
                }

                if (response.first?.popUp == null) {
                    activity.setResult(1002)
                    activity.finish()
                }
            }
        }
    }
}
