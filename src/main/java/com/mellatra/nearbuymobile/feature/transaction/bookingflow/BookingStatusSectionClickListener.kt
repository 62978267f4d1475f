/*
 * Shows a themed alert dialog about a booking section's applied promo when the section is clicked.
 * The icon, title, subtitle, dismissibility and both buttons come from the promo's appliedInfoText
 * prompt, and each button opens its own deep link in the adapter's activity.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow

import android.view.View
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.model.Prompt
import com.mellatra.nearbuymobile.util.AppUtil

internal class BookingStatusSectionClickListener(
        private val adapter: BookingStatusAdapter,
        private val bookingStatusSection: BookingStatusModel.BookingStatusSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        val appliedInfoText: Prompt = bookingStatusSection.appliedPromo.appliedInfoText
        MessageHandler.getThemeAlertDialog(
                adapter.bookingStatusActivity,
                appliedInfoText.isDismissible,
                0, appliedInfoText.iconUrl,
                appliedInfoText.title,
                appliedInfoText.subTitle,
                appliedInfoText.primaryCTA,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The button listener re-reads the prompt through bookingStatusSection
                        // when the button is tapped. It does nothing if the primary button or its
                        // deep link is null.
                        if (bookingStatusSection.appliedPromo.appliedInfoText.primaryCTA != null && bookingStatusSection.appliedPromo.appliedInfoText.primaryCTA.deepLink != null) {
                            AppUtil.openDeepLink(adapter.bookingStatusActivity, bookingStatusSection.appliedPromo.appliedInfoText.primaryCTA.deepLink)
                        }
                    }
                },
                appliedInfoText.secondaryCTA,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The secondary button follows the same rule: if the button or its deep
                        // link is missing, the tap does nothing.
                        if (bookingStatusSection.appliedPromo.appliedInfoText.secondaryCTA != null && bookingStatusSection.appliedPromo.appliedInfoText.secondaryCTA.deepLink != null) {
                            AppUtil.openDeepLink(adapter.bookingStatusActivity, bookingStatusSection.appliedPromo.appliedInfoText.secondaryCTA.deepLink)
                        }
                    }
                }
        )
    }

}
