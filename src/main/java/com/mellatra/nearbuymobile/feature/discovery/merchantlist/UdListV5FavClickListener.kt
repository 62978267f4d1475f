/*
 * Forwards a V5 card favourite tap to the adapter's markMerchantFav with the holder, merchant and
 * adapter position.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.View

class UdListV5FavClickListener(
    private val holder: MerchantListAdapter.UdListV5Holder,
    val merchant: Merchants, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.markMerchantFav(holder, merchant, position)
    }

}
