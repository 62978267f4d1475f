/*
 * Defers a card tap: run hands the stored item to the holder adapter's handleClick.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

class UdListCardV3HandleClickAction(
    val item: Merchants,
    val holder: MerchantListAdapter.UdListCardV3Holder,
    val merchant: Merchants,
    val position: Int) {
    fun run() {
        holder.adapter.handleClick(item)
    }
}
