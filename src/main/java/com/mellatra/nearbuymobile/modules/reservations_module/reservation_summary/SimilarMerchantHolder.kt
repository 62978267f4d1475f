/*
 * Binds the similar-merchants block of a reservation summary, using the promo view itself as the
 * row.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.view.LayoutInflater
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.model.ReservationSummaryItem

class SimilarMerchantHolder(
    val omnipresentPromos: OmnipresentPromosView,
    val activity: Activity,val screenWidth: Int
) : ReservationSummaryAdapter.ReservationSummaryBaseHolder(omnipresentPromos) {
    override fun setData(data: ReservationSummaryItem) {

        // Binding happens only when both similarMerchants and its promo model are non-null;
        // otherwise setData is not called on the promo view.
        data.similarMerchants?.let {
            it.omnipresentPromoModel?.let {
                omnipresentPromos.setData(
                    activity,
                    it,
                    LayoutInflater.from(activity),
                    null,
                    null,
                    "SIMILAR_MERCHANT"
                )
            }
        }


    }
}
