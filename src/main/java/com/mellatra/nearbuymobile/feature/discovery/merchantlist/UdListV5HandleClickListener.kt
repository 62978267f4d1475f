/*
 * Forwards a V5 card tap by passing its merchant to the holder adapter's handleClick.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.View

class UdListV5HandleClickListener(
    private val holder: MerchantListAdapter.UdListV5Holder,
    val merchant: Merchants) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.handleClick(merchant)
    }

}
