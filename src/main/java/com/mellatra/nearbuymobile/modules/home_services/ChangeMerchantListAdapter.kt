/*
 * Lists home-services merchants: each merchant's item type id becomes its view type,
 * UNIFIED_MERCHANT_V5 rows get a MerchantCardHolder and any other type gets an empty placeholder
 * view. Card holders receive their merchant, the inflater, the shared view model and a last-row
 * flag.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MerchantListTypes
import com.mellatra.nearbuymobile.model.HSMerchant

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class ChangeMerchantListAdapter(val activity: FragmentActivity,
val viewModel : HomeServicesMerchantListingViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val merchants = ArrayList<HSMerchant>()
    private val inflater by lazy { LayoutInflater.from(activity) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Other ids fall to a bare View, so those positions take up a slot but show nothing.
            MerchantListTypes.UNIFIED_MERCHANT_V5.id -> MerchantCardHolder(inflater.inflate(R.layout.home_services_change_merchant_item_layout, parent, false), activity)
            else -> SectionedRecyclerViewAdapter.EmptyViewHolder(View(activity))
        }
    }

    override fun getItemCount() = merchants.size

    override fun getItemViewType(position: Int): Int {
        return merchants[position].itemType.id
    }

    /**
     * Placeholder holders fail this cast and are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MerchantCardHolder)?.let {
            val data = merchants[position]
            it.setData(data, inflater,viewModel,merchants.lastIndex == position)
        }

    }

    /**
     * Refills the same list in place, then notifyDataSetChanged rebinds every row because no
     * per-item changes are reported.
     */
    fun setData(newMerchants: ArrayList<HSMerchant>) {
        merchants.clear()
        merchants.addAll(newMerchants)
        notifyDataSetChanged()
    }


}
