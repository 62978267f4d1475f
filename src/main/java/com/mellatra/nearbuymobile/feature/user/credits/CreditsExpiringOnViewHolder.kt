/*
 * Row holder for expiring-credits items, exposing the binding whose creditsScreenItem,
 * expendedList and llCta the adapter fills.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.databinding.ItemCreditsExpiringOnBinding

class CreditsExpiringOnViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemCreditsExpiringOnBinding: ItemCreditsExpiringOnBinding? =
        DataBindingUtil.bind(itemView)
}
