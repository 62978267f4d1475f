/*
 * Forwards a favourite tap on a card to the holder's adapter, passing the holder, the item and its
 * adapter position to markMerchantFav.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.View

class UdListCardV3FavClickListener(
    val item: Merchants,
    private val holder: MerchantListAdapter.UdListCardV3Holder,
    val merchant: Merchants,
    val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.markMerchantFav(holder, item, position)
    }
}
