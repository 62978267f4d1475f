/*
 * Handles a tap on a V2 similar-merchant row with the same steps as SimilarMerchantClickListener,
 * reaching the adapter through SimilarMerchantV2ViewHolder instead. Navigation is set and the
 * list-click event sent before the deep link opens, and the similar-merchant click is logged last.
 */
package com.mellatra.nearbuymobile.feature.omnipresentpromo

import android.view.View
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil

class SimilarMerchantV2ClickListener internal constructor(private val holder: OmnipresentPromosAdapter.SimilarMerchantV2ViewHolder,
                                                          private val itemModel: ItemModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppTracker.getTracker(holder.adapter.context).setNavigation("recommendation")
        val map = HashMap<Int, String?>()
        // A null payload or null hit map leaves the event map empty. If only the merchant id is
        // missing, the screen-label key still goes in with a null value.
        val gaPayload = itemModel!!.gaPayload
        if (gaPayload != null) {
            val gaHitCdMap = gaPayload!!.gaHitCdMap
            if (gaHitCdMap != null) {
                val hitValue = gaHitCdMap[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT]
                if (hitValue != null) {
                    map[MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT] = hitValue
                }
                map[MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL] = null
            }
        }
        AppTracker.getTracker(holder.adapter.context).trackEvent("ecommerce", "list click", "merchant", null, map as Map<Int, String>, false)
        // The payload for the deep link is parsed from the adapter payload's JSON. A null parse
        // result skips every trim below and is passed on as null.
        val gaPayloadSimilar = AppUtil.parseJson(AppUtil.getJson(holder.adapter.gaPayload), ItemModel.GAPayload::class.java)
        if (gaPayloadSimilar != null) {
            gaPayloadSimilar.gaSearchCdMap = null
        }
        if (gaPayloadSimilar != null) {
            val gaPayloadSimilarMap = gaPayloadSimilar.gaCdMap
            if (gaPayloadSimilarMap != null) {
                gaPayloadSimilarMap.remove(144)
                gaPayloadSimilarMap.remove(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_CITY_PROD)
            }
        }
        // The labels are written into the adapter's map in place, so they stay set after this
        // click and feed the deep link built next.
        val stringMap = holder.adapter.stringStringHashMap
        if (stringMap != null) {
            stringMap!!.put("clNme", "recommended merchants similar in location")
            stringMap!!.put("productListName", "recommended merchants similar in location")
        }
        AppUtil.openDeepLink(holder.adapter.context, AppUtil.getDeepLinkFromQueryMap(itemModel!!.deepLinkAction, holder.adapter.stringStringHashMap), gaPayloadSimilar)
        AppTracker.getTracker(holder.adapter.context).trackSimilarMerchantClick(itemModel, holder.adapter.gaPayload)

    }
}
