/*
 * Handles a V5 card's view details tap by logging a home services tracking event, then starting
 * the merchant description screen with the offer details and merchant name as extras, sliding it
 * up from below.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Intent
import android.view.View
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptionActivity
import com.mellatra.nearbuymobile.manager.AppTracker

class UdListV5ViewDetailsClickListener(
    private val holder: MerchantListAdapter.UdListV5Holder,
    val merchant: Merchants) : View.OnClickListener {
    override fun onClick(view: View) {
        AppTracker.getTracker(holder.adapter.context).trackEvent("home services",
            "view details", null, null, null, false)
        val i = Intent(holder.adapter.context, MerchantDescriptionActivity::class.java)
        i.putExtra("know_more_description", merchant.offerDetails.details)
        i.putExtra("merchantName", merchant.merchantName)
        holder.adapter.context.startActivity(i)
        (holder.adapter.context as MerchantListActivity).overridePendingTransition(R.anim.slide_in_up,
            R.anim.same_place)
    }

}
