/*
 * Turns a list of credits screen items into RecyclerView rows of five kinds. getItemViewType maps
 * each item's itemType string, ignoring case, to a view type. onCreateViewHolder inflates the
 * matching layout and holder for that type. onBindViewHolder then casts the holder by the same
 * view type and fills it from the item at that position. The list passed in is both handed to
 * RecyclerAdapter and read directly here, and it must be non-null whenever count, type or bind is
 * asked for.
 */
package com.mellatra.nearbuymobile.feature.user.credits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.recyclerview.RecyclerAdapter

/**
 * gaEntities is passed only to SF item holders, and context is also checked as the
 * MyCreditsActivity that the footer scrolls.
 */
class MyCreditsAdaptor(
    private val context: Context,
    private val creditsScreenItems: ArrayList<MyCreditsModel.CreditsScreenItem>?,
    private val gaEntities: ArrayList<GAEntity>
) : RecyclerAdapter<MyCreditsModel.CreditsScreenItem?, BaseViewHolder?>(
    creditsScreenItems
) {
    /**
     * Created from context on the first onCreateViewHolder and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context)
        }
        // Each branch must match a value from getItemViewType; an unmatched type gets a bare
        // holder over an empty View, so that row shows nothing.
        when (viewType) {
            3 -> {
                val footerView =
                    layoutInflater
                        ?.inflate(R.layout.layout_scroll_top_footer, parent, false)
                return FooterViewHolder(footerView!!)
            }
            0 -> {
                val view =
                    this.layoutInflater?.inflate(R.layout.item_available_credits, parent, false)
                return AvailableCreditsViewHolder(view!!)
            }
            1 -> {
                val view =
                    layoutInflater?.inflate(R.layout.item_credits_expiring_on, parent, false)
                return CreditsExpiringOnViewHolder(view!!)
            }
            2 -> {
                val view =
                    layoutInflater?.inflate(R.layout.item_sf_type_merchant_list, parent, false)
                return SFItemViewHolder(view!!, context, gaEntities)
            }
            4 ->{
                val view = layoutInflater?.inflate(R.layout.my_credits_redeem_credits_section, parent, false)
                return RedeemCreditsHolder(view!!)
            }
            else -> return BaseViewHolder(View(context))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The superclass bind runs first, then the row is filled according to the view type of its
        // position, which each branch test computes again.
        super.onBindViewHolder(holder, position)
        val creditsScreenItem = creditsScreenItems!![position]
        if (getItemViewType(position) == 2) {
            val sfViewHolder = holder as SFItemViewHolder
            val itemModel = creditsScreenItem.itemModel
            val showDividerLine = creditsScreenItem.showDividerLine
            // showDividerLine comes from the item itself, so the list decides which SF rows draw a
            // divider.
            sfViewHolder.setData(showDividerLine, itemModel)
        } else if (getItemViewType(position) == 0) {
            val availableCreditsViewHolder = holder as AvailableCreditsViewHolder
            availableCreditsViewHolder.itemAvailableCreditsBinding!!.creditsScreenItem =
                creditsScreenItem
            // The listener reads the deep link when tapped, not at bind time, and does nothing if
            // the link is null or empty.
            availableCreditsViewHolder.itemAvailableCreditsBinding!!.llCta.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(creditsScreenItem.cta.deepLink)) {
                    AppUtil.openDeepLink(context, creditsScreenItem.cta.deepLink)
                }
            }
        } else if (getItemViewType(position) == 1) {
            val creditsExpiringOnViewHolder = holder as CreditsExpiringOnViewHolder
            creditsExpiringOnViewHolder.itemCreditsExpiringOnBinding!!.creditsScreenItem =
                creditsScreenItem
            val recordsList = creditsScreenItem.records
            // A null or empty records list skips the nested list setup entirely.
            if (recordsList != null && recordsList.size > 0) {
                // Each bind attaches a new adapter for this row's records to this row's list.
                val rowRecordsAdapter = RecordsAdapter(context, ArrayList())
                creditsExpiringOnViewHolder.itemCreditsExpiringOnBinding!!.expendedList.setAdapter(rowRecordsAdapter)
                // The records are loaded in a posted Runnable, so the new adapter starts empty and
                // is filled on a later turn of the main thread's message loop, reading
                // creditsScreenItem.records at that moment.
                creditsExpiringOnViewHolder.itemCreditsExpiringOnBinding!!.expendedList.post(object: Runnable{
                    override fun run() {
                        rowRecordsAdapter.refreshAdapter(creditsScreenItem.records)
                        rowRecordsAdapter.notifyDataSetChanged()
                    }
                })
            }
            creditsExpiringOnViewHolder.itemCreditsExpiringOnBinding!!.llCta.setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(creditsScreenItem.cta.deepLink)) {
                    AppUtil.openDeepLink(context, creditsScreenItem.cta.deepLink)
                }
            }
        } else if (getItemViewType(position) == 3) {
            val footerViewHolder = holder as FooterViewHolder
            footerViewHolder.nbTextView.text = "Back to  top"
            footerViewHolder.bubbleLayout.setOnClickListener {
                // The tap scrolls only when context is a MyCreditsActivity; with any other context
                // it does nothing.
                if (context is MyCreditsActivity) {
                    (context as MyCreditsActivity).scrollToTop()
                }
            }
        }else if(getItemViewType(position) == 4){
            // Unlike the other branches, this one checks the holder type instead of casting, then
            // hands the item to RedeemCreditsHolder.bind.
            if(holder is RedeemCreditsHolder){
                holder.bind(creditsScreenItem)
            }
        }
    }

    /**
     * Ids join the type string and the position: an item of type FOOTER at position 5 hashes the
     * string FOOTER5, and a null itemType gives null5. An empty list or an out-of-range position
     * falls back to the position itself.
     */
    override fun getItemId(position: Int): Long {
        if (creditsScreenItems != null && creditsScreenItems.size > 0 && position < creditsScreenItems.size) {
            val identifier = creditsScreenItems[position].itemType + position
            return identifier.hashCode().toLong()
        }
        return position.toLong()
    }

    // View types: 0 available credits, 1 expiring credits, 2 SF item, 3 footer, 4 redeem credits, -1 unknown
    override fun getItemViewType(position: Int): Int {
        // Checks run in order and ignore case, so sfitem and SFItem both map to 2; a null or
        // unrecognised itemType leaves -1.
        val creditsScreenItem = creditsScreenItems!![position]
        var type = -1
        if (creditsScreenItem.itemType != null && creditsScreenItem.itemType.equals(
                "SFITEM",
                ignoreCase = true
            )
        ) {
            type = 2
        } else if (creditsScreenItem.itemType != null && creditsScreenItem.itemType.equals(
                "AVAILABLE_CREDITS",
                ignoreCase = true
            )
        ) {
            type = 0
        } else if (creditsScreenItem.itemType != null && creditsScreenItem.itemType.equals(
                "EXPIRING_CREDITS",
                ignoreCase = true
            )
        ) {
            type = 1
        } else if (creditsScreenItem.itemType != null && creditsScreenItem.itemType.equals(
                "FOOTER",
                ignoreCase = true
            )
        ) {
            type = 3
        }else if (creditsScreenItem.itemType != null && creditsScreenItem.itemType.equals(
                "REDEEM_CREDITS",
                ignoreCase = true
            )
        ) {
           return 4
        }
        return type
    }

    override fun getItemCount(): Int {
        // Counts every item, footer included, so positions in bind and type match the list one to
        // one.
        return creditsScreenItems!!.size
    }
}
