/*
 * Opens MerchantDescriptionActivity from the given view's context, passing the offer's details
 * text as an extra under the key know_more_description.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo

import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity
import com.mellatra.nearbuymobile.model.OfferDetails
import org.jetbrains.anko.internals.AnkoInternals

internal fun knowMoreDescription(details: OfferDetails, view: View) {
    AnkoInternals.internalStartActivity(view.context, MerchantDescriptionActivity::class.java, arrayOf(Pair("know_more_description", details.details)))
}
