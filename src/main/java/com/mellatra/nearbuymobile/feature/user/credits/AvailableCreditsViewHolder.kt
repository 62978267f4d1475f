/*
 * Row holder for available-credits items; it binds item_available_credits so the adapter can set
 * creditsScreenItem on it.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellatra.nearbuymobile.databinding.ItemAvailableCreditsBinding

class AvailableCreditsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    internal var itemAvailableCreditsBinding: ItemAvailableCreditsBinding? = DataBindingUtil.bind(itemView)
}
