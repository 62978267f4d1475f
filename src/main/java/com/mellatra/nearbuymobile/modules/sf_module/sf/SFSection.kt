/*
 * Turns one SFSectionModel into a section of a SectionedRecyclerViewAdapter. Header, body and
 * footer view cards are resolved once from the model; they build the views and are handed to the
 * derived view holders, which bind data through them. A collapsed section reports no body items.
 * It reports one item when the first body item has a scrollable type, and otherwise one item per
 * itemVO entry. Binding a body item may call the pagination callback, and it passes onLeaveSection
 * and the impression tracker on to the card.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.config.SFBodyType
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.FooterSeperatorView

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

class SFSection(
    val activity: Activity,
    val section: SFSectionModel,
    parametersBuilder: SectionParameters,
    val onLeaveSection: (Section, index: Int) -> Unit,
    val viewModel: SFViewModel?,
    val adapter: SectionedRecyclerViewAdapter,
    val callForPagination: ((SFSection, RecyclerView.ViewHolder?) -> Unit)?,
    val addToImpressionTracker: ((ItemModel?) -> Unit)?,
    carouselPool: RecyclerView.RecycledViewPool? = null
) : StatelessSection(parametersBuilder) {
    /**
     * The caller can pass in a pool so that several sections share recycled carousel views;
     * without one, each section creates its own pool.
     */
    val carousalViewPool = carouselPool ?: RecyclerView.RecycledViewPool()
    // Body types rendered as a single scrolling item holding all sub items
    private val scrollableTypes = arrayListOf(
        SFBodyType.PROMO.name,
        SFBodyType.ANNOUNCEMENT_SCROLL.name,
        SFBodyType.RESERVATION_INFO.name
    )
    private val headerViewCard: SFHeaderViewCard? = section.header?.getViewCard()
    private val bodyViewCard: SFBodyViewCard? = section.body?.getViewCard()
    /**
     * The footer card is never null: when the model has no footer, a FooterSeperatorView is used
     * instead.
     */
    private val footerViewCard: SFFooterViewCard = (section.footer?.getViewCard()
        ?: FooterSeperatorView())
    /**
     * When false, getContentItemsTotal returns 0, which hides the body items while the header and
     * footer stay.
     */
    internal var expanded: Boolean = true


    override fun getHeaderView(parent: ViewGroup?): View? {
        return headerViewCard?.getView(activity, parent)
    }

    override fun getItemView(parent: ViewGroup?): View? {
        return bodyViewCard?.getView(activity, parent)
    }

    override fun getFooterView(parent: ViewGroup?): View? {
        return footerViewCard?.getView(activity, parent)
    }

    override fun getContentItemsTotal(): Int {
        return if (expanded) {
            // For example, three items whose first is PROMO give 1, three items of another type
            // give 3, and a null body or list gives 0.
            if (section.body?.itemVO?.firstOrNull()?.itemType in scrollableTypes) {
                1
            } else section.body?.itemVO?.size ?: 0
        } else 0
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return DerivedHeaderViewHolder(activity, view, headerViewCard)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? DerivedHeaderViewHolder)?.run {
            // Passes this section's position in the adapter so the header card can tell where the
            // section sits in the list.
            sfHeader?.bindHeader(
                this@SFSection, activity, this.itemView, section.header, adapter.getSectionPosition(
                    this@SFSection
                )
            )
        }
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return DerivedBodyViewHolder(activity, view, bodyViewCard)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Counts the items again here without checking expanded; only the first item's type
        // decides whether scrollable mode is used.
        val totalItems =
            if (section.body?.itemVO?.get(0)?.itemType in scrollableTypes) 1 else section.body?.itemVO?.size
                ?: 0
        // With several items, pagination fires only when position equals lastIndex - 1, for
        // example position 3 of five items. With one item, or in scrollable mode, it fires on
        // every bind.
        if (totalItems > 1) {
            // Ask for the next page once the second-to-last item is bound
            if (section.body?.itemVO?.let { it.lastIndex - 1 } == position) {
                callForPagination?.invoke(this, holder)
            }
        } else callForPagination?.invoke(this, holder)
        if(holder is DerivedBodyViewHolder){
            if (section.body?.itemVO?.get(0)?.itemType in scrollableTypes) {
                // Wraps the whole itemVO list as the subItems of one new ItemModel that takes the
                // first item's type and the section's auto-scroll flag, so one card renders every
                // entry.
                val model = ItemModel().apply {
                    subItems = section.body?.itemVO
                    itemType = section.body?.itemVO?.get(0)?.itemType ?: null
                    if (section.isAutoScroll == true)
                        isAutoScroll = true
                    else
                        isAutoScroll = false
                }
                // Skips binding again when the holder already holds an equal model, so the
                // comparison depends on ItemModel equality.
                if (holder.model != model) {
                    // The leave callback captures the position of this bind so the card can report
                    // which item of the section it left.
                    holder?.sfItem?.bindBody(
                        this@SFSection,
                        { onLeaveSection(this@SFSection, position) },
                        activity,
                        holder.itemView,
                        model,
                        viewModel,
                        addToImpressionTracker
                    )
                    holder.model = model
                }
            } else {
                // In per-item mode, position is the index within this section's content and
                // selects itemVO[position] directly.
                if (holder.model != section.body?.itemVO?.get(position)) {
                    holder?.sfItem?.bindBody(
                        this@SFSection,
                        { onLeaveSection(this@SFSection, position) },
                        activity,
                        holder.itemView,
                        section.body?.itemVO?.get(position),
                        viewModel,
                        addToImpressionTracker
                    )
                    holder.model = section.body?.itemVO?.get(position)
                }
            }
        }

    }

    override fun getFooterViewHolder(view: View): RecyclerView.ViewHolder {
        return DerivedFooterViewHolder(activity, view, footerViewCard)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? DerivedFooterViewHolder)?.run {
            // The footer card binds section.footer, which may be null when the FooterSeperatorView
            // fallback is in use.
            sfFooter?.bindFooter(activity, this.itemView, section.footer)
        }
    }
}
