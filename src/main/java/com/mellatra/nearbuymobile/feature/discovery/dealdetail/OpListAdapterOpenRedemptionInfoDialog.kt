/*
 * Extension on OpListAdapter that opens DialogActivity with the redemption description as "data",
 * with no transition animation.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.content.Intent

import com.mellatra.nearbuymobile.model.RedemptionInfoModel

internal fun OpListAdapter.openRedemptionInfoDialog(pqItem: RedemptionInfoModel, holder: DealItemViewHolder) {
    val i = Intent(activity, DialogActivity::class.java)
    i.putExtra("data", pqItem.description)
    activity?.startActivity(i)
    activity?.overridePendingTransition(0, 0)
}
