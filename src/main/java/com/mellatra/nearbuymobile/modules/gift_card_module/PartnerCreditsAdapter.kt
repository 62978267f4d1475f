/*
 * Turns a flat list of gift-card sections into rows by picking one of three holder layouts from
 * each section's type id, with an empty placeholder view for any other id. getItemViewType and
 * onCreateViewHolder share that id, and onBindViewHolder then dispatches on the holder class.
 * refreshData swaps in a whole new list and redraws every row.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.GiftCardsSectionTypes
import com.mellatra.nearbuymobile.model.GiftCardsSectionModel

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class PartnerCreditsAdapter constructor(val activity:Activity, var sections:ArrayList<GiftCardsSectionModel>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use, then reused for every inflation.
     */
    val layoutInflater by lazy {
        LayoutInflater.from(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GiftCardsSectionTypes.CREDITS.id -> {
                val view = layoutInflater.inflate(R.layout.mellatra_credits_section_layout, parent, false)
                MellaTraCreditsSectionHolder(view)
            }
            GiftCardsSectionTypes.PARTNER_CREDITS_HEADER.id -> {
                val view = layoutInflater.inflate(R.layout.partner_credits_header, parent, false)
                PartnerCreditsHeaderHolder(view)
            }
            GiftCardsSectionTypes.MERCHANT.id -> {
                val view = layoutInflater.inflate(R.layout.partner_credits_section_merchant_layout, parent, false)
                MerchantSectionHolder(view)
            }
            else -> SectionedRecyclerViewAdapter.EmptyViewHolder(View(activity))
        }
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun getItemViewType(position: Int): Int {
        // A section with no type yields -1, which reaches the else branch of onCreateViewHolder
        // unless some section type uses that id.
        return sections[position].type?.id?:-1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Merchant rows are told whether they are the last row and whether they start a run of
        // rows of the same type. For types CREDITS, MERCHANT, MERCHANT, position 1 starts the run
        // and position 2 is last. Placeholder holders match no branch, so they stay unbound.
        when (holder) {
            is MellaTraCreditsSectionHolder -> holder.bind(sections[position], activity)
            is PartnerCreditsHeaderHolder -> holder.bind(sections[position], activity, position)
            is MerchantSectionHolder -> holder.bind(sections[position], activity, position == sections.lastIndex, position == 0 || sections[position-1].type != sections[position].type)
        }
    }

    fun refreshData(items: ArrayList<GiftCardsSectionModel>){
        sections = items
        notifyDataSetChanged()
    }

}
