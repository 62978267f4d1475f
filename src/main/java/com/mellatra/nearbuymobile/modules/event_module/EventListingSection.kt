/*
 * Shows a list of event cards under a header, as one section of a sectioned RecyclerView adapter,
 * and can collapse the list to its first five cards. The section reads section.events directly,
 * and getContentItemsTotal decides from expandPossible and expanded how many rows the adapter
 * sees. A header click runs the lambda built in getHeaderViewHolder, which flips expanded and
 * reports the changed range through notifyDataSetChanged. addItems appends a page to the same list
 * and reports the new rows through notifyItemInsertedForSection.
 */
package com.mellatra.nearbuymobile.modules.event_module

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation.onCTAClick
import com.mellatra.nearbuymobile.model.EventListSection
import com.mellatra.nearbuymobile.model.EventListSectionHeader
import com.mellatra.nearbuymobile.model.EventsModel
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.modules.independentViewCards.setEventCardView
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.KotlinUtils.safeAssign
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

/**
 * notifyDataSetChanged receives this section, a start position inside it, a row count and the new
 * expanded flag; notifyItemInsertedForSection receives the section, a start position and a count
 * of appended rows.
 */
class EventListingSection(
    val section: EventListSection,
    val activity: Activity?,
    val notifyDataSetChanged: (section: Section, startPosition: Int, itemCount: Int, expanding: Boolean) -> Unit,
    private val notifyItemInsertedForSection: (section: Section, startPosition: Int, itemCount: Int) -> Unit
) :
    StatelessSection(sectionParameters()) {

    var expandPossible = false
    var expanded = true
    /**
     * Rows kept while collapsed, and also the threshold: only lists with more than this many
     * events can collapse.
     */
    var collapSedItemSize = 5

    init {
        // Only sections with an EXPAND CTA start collapsed
        expanded = (section.header?.cta?.ctaTypeEnum != "EXPAND")
        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 5; a null list
        // gives false, and six or more events give true.
        expandPossible = (section.events?.size ?: 0 > collapSedItemSize)
    }

    override fun getContentItemsTotal(): Int {
        // A null list counts as zero rows; when the list is collapsed, only the first five are
        // reported, so positions 5 and on are not bound.
        return section.events?.let { allItems ->
            if (expandPossible && !expanded) collapSedItemSize else allItems.size
        } ?: 0
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemHolder) return
        val totalItems = section.events ?: return
        // No separator after the last visible item
        val showSeparator = if (expandPossible) {
            // Example: with 8 events, the separator is dropped at position 7 when expanded and at
            // position 4 when collapsed; with 3 events, expandPossible is false and it is dropped
            // at 2.
            if (expanded) totalItems.lastIndex != position
            else collapSedItemSize - 1 != position
        } else totalItems.lastIndex != position
        holder.bindView(totalItems[position], showSeparator)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder)  {
        if (holder !is HeaderHolder) return
        (holder).bindView(section.header, expanded)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemHolder(view, activity)
    }


    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderHolder(view, activity) {
            section.events?.let { allItems ->
                if (!expandPossible) return@let
                expanded = !expanded
                // Expanded is flipped before the notify, so the adapter re-reads the new total.
                // The range covers every row after the first five: 12 events give start 5 and
                // count 7.
                notifyDataSetChanged(this, collapSedItemSize, allItems.size - collapSedItemSize, expanded)
            }
        }
    }

    fun addItems(items: List<EventsModel>?) {
        if(items == null) return
        val allItems = section.events ?: return
        // The page goes into the list the section reads from; the reported start is the first
        // index holding an element equal to items[0].
        allItems.addAll(items)
        notifyItemInsertedForSection(this, allItems.indexOf(items[0]), items.size)
    }

    private class ItemHolder(itemView: View, val activity: Activity?) : RecyclerView.ViewHolder(itemView) {
        fun bindView(item: EventsModel?, showSeparator: Boolean) {
            if (item == null) return
            val view = itemView ?: return
            // A null activity leaves the card unbound.
            setEventCardView(activity ?: return, view, item, showSeparator)
        }
    }

    private class HeaderHolder(itemView: View, val activity: Activity?, private val toggleExpandState: () -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Kept between binds and set only when the header has a CTA; it decides whether a header
         * click toggles the section.
         */
        var expandable = false
        fun bindView(header: EventListSectionHeader?, expanded: Boolean) {
            header ?: return
            val view = itemView ?: return
            safeAssign(view.findViewById(R.id.listingSectionHeading), header.title)
            header.cta?.let { cta ->
                val image = view.findViewById<ImageView>(R.id.eventCTAIcon)
                image.show()
                view.findViewById<NB_TextView>(R.id.eventHeaderCta).show()
                image.loadImageFromObject(Icon("delight_right_arrow"))
                // The arrow starts at 90 degrees; the expanded branch adds 180, giving 270.
                image.rotation = 90.0f
                if (!expanded) safeAssign(view.findViewById(R.id.eventHeaderCta), cta.title, cta.textColor)
                else {
                    view.findViewById<NB_TextView>(R.id.eventHeaderCta).apply {
                        safeAssign(this, cta.subTitle, cta.textColor)
                    }
                    view.findViewById<ImageView>(R.id.eventCTAIcon).apply {
                        rotation += 180
                    }
                }
                // Only an EXPAND CTA makes the header a toggle; any other type hides the arrow and
                // sends CTA taps to onCTAClick.
                if (cta.ctaTypeEnum == "EXPAND") {
                    expandable = true
                } else {
                    expandable = false
                    image.hide()
                    view.findViewById<NB_TextView>(R.id.eventHeaderCta).setOnClickListener {
                        onCTAClick(cta, activity)
                    }
                }
            }
            if (header.cta == null) {
                view.findViewById<NB_TextView>(R.id.eventHeaderCta).hide()
                view.findViewById<ImageView>(R.id.eventCTAIcon).hide()
            }
            // A click turns the arrow 180 degrees, swaps the label between title and subTitle by
            // comparing it with the current text, then runs the section's toggle.
            if (expandable) view.setOnClickListener {
                header.cta?.let {
                    view.findViewById<ImageView>(R.id.eventCTAIcon).apply { rotation += 180 }
                    view.findViewById<NB_TextView>(R.id.eventHeaderCta).let { textView ->
                        val text = textView.text
                        safeAssign(
                            textView, if (text == it.title) it.subTitle
                            else it.title, it.textColor
                        )
                    }
                }
                toggleExpandState()
            }

        }
    }

    companion object {
        private fun sectionParameters(): SectionParameters {
            val builder = SectionParameters.builder()
            builder.headerResourceId(R.layout.event_listing_section_header_layout)
            builder.itemResourceId(R.layout.mlp_events_card_layout)
            builder.footerResourceId(R.layout.event_list_section_footer_layout)
            return builder.build()
        }
    }
}
