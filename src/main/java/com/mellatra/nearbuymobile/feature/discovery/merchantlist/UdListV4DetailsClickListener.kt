/*
 * Handles a card's details tap by tracking the e-commerce event, then opening the primary CTA's
 * deep link or, if it has none, the adapter's guest details; a warning dialog can gate these
 * steps.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.util.AppUtil

class UdListV4DetailsClickListener(
    val itemView: View,
    val offering: MLPSection?,
    val item: Merchants,
    private val holder: MerchantListAdapter.UdListV4Holder,
    val merchant: Merchants,
    val deeplinkParams: HashMap<*, *>?) : View.OnClickListener {
    override fun onClick(view: View) {
        // The direct path runs when there is no warning dialog or when getThemeAlertDialog returns
        // null; otherwise the dialog's button listener does the work.
        if (merchant.primaryCta.warningDialog == null || MessageHandler.getThemeAlertDialog(itemView.context as Activity,merchant.primaryCta.warningDialog,
                View.OnClickListener{
                    holder.trackECommerceGA(merchant, offering, true)
                    // In the dialog path the link comes from the clicked view's tag, cast to
                    // String, and a null tag opens guest details instead.
                    it.tag?.let { tag -> AppUtil.openDeepLink(itemView.context, tag as String) }?:let {
                holder.adapter.openGuestDetails(merchant.selectedOffers,
                merchant.payableAmount, merchant.totalAmount, merchant.merchantId, deeplinkParams)
                    } }, null)==null) {
            holder.trackECommerceGA(merchant, offering, true)
            merchant.primaryCta.deepLink?.let { AppUtil.openDeepLink(itemView.context, it) } ?: let {
                holder.adapter.openGuestDetails(merchant.selectedOffers,
                merchant.payableAmount, merchant.totalAmount, merchant.merchantId, deeplinkParams)           }
        }
    }
}
