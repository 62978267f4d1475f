/*
 * Click handler that asks the view holder's adapter to scroll to the item identified by the key
 * "EVENT_INFO".
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.view.View
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection

internal class MerchantEventInfoClickListener(
    private val section: MLPSection,
    private val holder: MLPAdapter.MerchantEventInfoViewHolder,
    private val boundSection: MLPSection
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.mAdapter.scrollToIndex("EVENT_INFO")
    }
}
