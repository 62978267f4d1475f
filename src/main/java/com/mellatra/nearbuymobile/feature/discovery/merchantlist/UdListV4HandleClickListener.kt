/*
 * Forwards a V4 card tap by passing its merchant to the holder adapter's handleClick.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.View

class UdListV4HandleClickListener(
    val item: Merchants,
    private val holder: MerchantListAdapter.UdListV4Holder,
    val merchant: Merchants,
    val deeplinkParams: HashMap<*, *>?) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.handleClick(merchant)
    }
}
