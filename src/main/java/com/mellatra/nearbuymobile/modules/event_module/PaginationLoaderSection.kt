/*
 * Adds one row with the pagination loader layout to a sectioned adapter. The section has no header
 * and no changing content. Its showLoader flag is handed to the holder on every bind.
 */
package com.mellatra.nearbuymobile.modules.event_module

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class PaginationLoaderSection : StatelessSection(sectionParameters()) {
    var showLoader = false
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LoaderHolder) return
        holder.bindView(showLoader)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = LoaderHolder(view)

    /**
     * The row is always counted, whatever showLoader holds, so the loader keeps its position in
     * the list.
     */
    override fun getContentItemsTotal(): Int = 1

    private class LoaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(show: Boolean) {
            itemView.apply {
            }
        }

    }

    companion object {
        private fun sectionParameters(): SectionParameters {
            val builder = SectionParameters.builder()
            builder.itemResourceId(R.layout.event_listing_pagination_loader)
            return builder.build()
        }
    }
}
