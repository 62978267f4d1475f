/*
 * Turns a list of ReservationSummaryItem into rows of a RecyclerView. getItemViewType uses each
 * item's type id as the view type. onCreateViewHolder switches on that id to build the matching
 * holder, mostly by inflating a layout. onBindViewHolder passes the item to the holder's setData.
 * Many branches cast context to Activity, so the adapter must be built with an Activity when those
 * row types can appear, and refresh swaps the whole list.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_summary

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.ReservationAndHomeServicesType.*
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.model.ReservationSummaryItem
import com.mellatra.nearbuymobile.modules.independentViewCards.getRatingMerchantCardView
import com.mellatra.nearbuymobile.util.DeviceInfo

class ReservationSummaryAdapter(
    val context: Context,
    var items: ArrayList<ReservationSummaryItem>?,
    val host: String,
    val viewModel: ReservationSummaryViewModel
) : RecyclerView.Adapter<ReservationSummaryAdapter.ReservationSummaryBaseHolder>() {
    /**
     * Created on first use, then reused by every inflate call in onCreateViewHolder.
     */
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Read from DeviceInfo once and used only by SimilarMerchantHolder.
     */
    val screenWidth: Int by lazy {
        DeviceInfo.get(context).width
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound.
     * Passing null leaves the list empty because getItemCount then returns 0.
     */
    fun refresh(items: ArrayList<ReservationSummaryItem>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Common parent of every holder here. Each subclass fills its own views in setData, which
     * onBindViewHolder calls on each bind.
     */
    abstract class ReservationSummaryBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun setData(data: ReservationSummaryItem)
    }

    /**
     * viewType is the id from getItemViewType. Some branches return at once and others assign
     * holder and return at the end, which has the same effect.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationSummaryBaseHolder {
        val holder: ReservationSummaryBaseHolder
        when (viewType) {
            MERCHANT_INFO.id -> {
                holder = ReservationSummaryMerchantInfoViewHolder(
                    layoutInflater.inflate(R.layout.reservation_summary_info_detail_item, parent, false), context
                )
            }
            IMAGE.id -> {
                holder = ReservationSummaryImageViewHolder(
                    layoutInflater.inflate(R.layout.imageview_item, parent, false)
                )
            }
            CUSTOMER_CARE.id -> {
                holder = ReservationSummaryRecyclerViewHolder(
                    layoutInflater.inflate(R.layout.recycler_view_item, parent, false)
                )
            }
            MOL_CARD.id -> {
                holder = ReservationSummaryMOLViewHolder(
                    layoutInflater.inflate(R.layout.reservation_summary_mol_item, parent, false)
                )
            }
            INFO_ACTION_V2.id -> {
                // The cast throws ClassCastException if context is not an Activity. The same holds
                // for every other branch that casts.
                holder = CustomerCareV2Holder(
                    layoutInflater.inflate(R.layout.layout_info_action_v2, parent, false),
                    (context as Activity),
                    host
                )
            }
            BOOKING_STATUS.id -> {
                holder = BookingStatusHolder(
                    layoutInflater.inflate(R.layout.booking_status_layout_item, parent, false),
                    (context as Activity),
                    host,
                    viewModel
                )
            }
            SEPARATOR.id -> {
                holder = SeparatorHolder(layoutInflater.inflate(R.layout.separator_15dp_backgroundcolor, parent, false))
            }
            HEADER_ONLY.id -> {
                holder = HeaderOnlyHolder(layoutInflater.inflate(R.layout.home_services_summary_header_only_item, parent, false))
            }
            INFO.id -> {
                holder = InfoHolder(layoutInflater.inflate(R.layout.home_services_info_type_item, parent, false), (context as Activity), host)
            }
            TEXT_INFO.id -> {
                holder = TextInfoHolder(layoutInflater.inflate(R.layout.home_services_text_info_item, parent, false))
            }
            SIMILAR_MERCHANT.id -> {
                // This row is built in code rather than inflated from XML. It is attached to the
                // parent through initView, and its margins are set to zero.
                return SimilarMerchantHolder(OmnipresentPromosView(context).apply {
                    initView(parent)
                    setMargin(0, 0, 0, 0)
                }, (context as Activity), screenWidth)
            }
            RATING.id -> {
                // The card view comes from getRatingMerchantCardView with parent passed by name,
                // and the holder gets the Activity separately.
                return RatingAndReviewsHolder(
                    getRatingMerchantCardView(context as Activity, parent = parent),
                    (context as Activity),
                )
            }
            PROCESSING_STATUS.id -> {
                return ProcessingStatusHolder(
                    layoutInflater.inflate(R.layout.home_services_processing_item_layout, parent, false),
                    (context as Activity),
                )
            }
            COMPLETED_INFO.id -> {
                return TotalPaidHolder(
                    layoutInflater.inflate(R.layout.home_services_completed_layout, parent, false),
                    (context as Activity),
                )
            }
            INFO_LIST.id -> {
                holder = InfoItemListHolder(layoutInflater.inflate(R.layout.reservation_summary_info_list_item, parent, false))
            }
            else -> {
                // Any id that no branch matches, including the -1 fallback, gets a bare empty
                // View, so the row shows nothing.
                holder = EmptyHolder(View(context))
            }
        }
        return holder
    }

    /**
     * Returns -1 when the list, the item or its type is null. For example, an item with no type
     * falls through to the else branch and gets EmptyHolder.
     */
    override fun getItemViewType(position: Int): Int = items?.get(position)?.type?.id?: -1

    /**
     * A null list counts as zero rows, which keeps getItemViewType and onBindViewHolder from being
     * called on it.
     */
    override fun getItemCount(): Int = items?.size?: 0

    override fun onBindViewHolder(holder: ReservationSummaryBaseHolder, position: Int) {
        // A null entry is not passed to setData.
        items?.get(position)?.let { holder.setData(it) }
    }
}
