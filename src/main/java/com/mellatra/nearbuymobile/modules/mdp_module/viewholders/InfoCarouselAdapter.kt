/*
 * Feeds a horizontal list of information cards. Each MDPCarouselModel's type layout id serves as
 * the view type. onCreateViewHolder inflates that layout into the matching holder, and
 * onBindViewHolder hands the model, plus the MDPMasterAdapter for most holders, to it. refreshItem
 * swaps the whole list and redraws every card.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPCarouselModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter

class InfoCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private  val dataList = arrayListOf<MDPCarouselModel>()
    /**
     * Set from outside before refreshItem so holders bound afterwards receive it; it may still be
     * null when passed on.
     */
    var adapter: MDPMasterAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.mdp_info_carousel_rating_card -> {
                RatingViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    SINGLE_ITEM_WIDTH_RATIO.takeIf { dataList.size == 1 } ?: MULTIPLE_CARD_WIDTH_RATIO,
                    true.takeIf { dataList.size == 1 } ?: false
                )
            }
            R.layout.mdp_info_carousel_event_card -> {
                EventViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    SINGLE_ITEM_WIDTH_RATIO.takeIf { dataList.size == 1 } ?: MULTIPLE_CARD_WIDTH_RATIO,
                    true.takeIf { dataList.size == 1 } ?: false
                )
            }
            R.layout.mdp_info_hygiene_rating_card -> {
                HygieneRatingViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
            }
            R.layout.mdp_info_hygiene_bucket_card -> {
                HygieneBucketViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            }
            else -> {
                // Unknown layout ids, including the 0 used for a null type, get a blank View that
                // onBindViewHolder never binds.
                EmptyViewHolder(View(parent.context))
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The inflated layout doubles as the view type, so each card layout gets its own holder
        // pool.
        return dataList[position].type?.layoutId ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is EventViewHolder -> {
                holder.onBind(dataList[position])
            }
            holder is HygieneRatingViewHolder -> {
                holder.onBind(dataList[position], adapter)
            }
            holder is HygieneBucketViewHolder -> {
                holder.onBind(dataList[position], adapter)
            }
            holder is RatingViewHolder -> {
                holder.onBind(dataList[position], adapter)
            }
        }
    }

    fun refreshItem(newDataList: ArrayList<MDPCarouselModel>) {
        dataList.run {
            clear()
            addAll(newDataList)
        }
        // Rebinds every visible card, because the whole list was replaced.
        notifyDataSetChanged()
    }


}
