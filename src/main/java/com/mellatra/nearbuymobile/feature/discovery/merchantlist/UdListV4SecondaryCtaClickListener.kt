/*
 * Handles a V4 card's secondary CTA tap: the shared ctaClickListener acts on the CTA with the
 * view's Activity before any e-commerce tracking is considered.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.app.Activity
import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.util.ctaClickListener

class UdListV4SecondaryCtaClickListener(
    val itemView: View,
    val offering: MLPSection?,
    val item: Merchants,
    private val holder: MerchantListAdapter.UdListV4Holder,
    val merchant: Merchants,
    val deeplinkParams: HashMap<*, *>?) : View.OnClickListener {
    override fun onClick(view: View) {
        ctaClickListener(merchant.secondaryCta, itemView.context as Activity)
        // Tracking runs only when gaType is exactly "GA_OP", and it passes false where the details
        // tap passes true.
        if(merchant.secondaryCta.gaType == "GA_OP"){
            holder.trackECommerceGA(merchant, offering, false)
        }
    }
}
