/*
 * Renders the sections of a movie detail screen in a RecyclerView, choosing a layout for each
 * section from its type string. getItemViewType maps the type to a view type code,
 * onCreateViewHolder builds the holder for that code, and onBindViewHolder works out the code
 * again to bind the section. Timing and info sections use inflated layouts, while related stories
 * and cast both use a promos view with different backgrounds. The inflater is created lazily from
 * the context, and the attached RecyclerView is kept for info holders.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.util.AppUtil

class MovieDetailSectionAdapter(
    val context: Activity?,
    private val sections: ArrayList<out ModelMovieDetailSections?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null when no context is given; codes 0 and 1 and the fallback dereference it with !!,
     * so creating those holders needs a non-null context.
     */
    val layoutInflater: LayoutInflater? by lazy {
        if (context != null) {
            LayoutInflater.from(context)
        } else {
            null
        }
    }

    /**
     * Set when the adapter is attached and passed to the info holder on bind; it is null before
     * attachment.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun getItemCount(): Int = sections?.size ?: 0

    /**
     * Matching ignores case, so "info" and "INFO" both give 1. A null section, a null type or an
     * unknown type gives 0, the timing layout. Cast maps to 3 and related stories to 2.
     */
    override fun getItemViewType(position: Int): Int {
        val type = sections?.get(position)?.type
        return when {
            "MOVIE_TIMING".equals(type, true) -> 0
            "INFO".equals(type, true) -> 1
            "MOVIE_CAST".equals(type, true) -> 3
            "RELATED_STORIES".equals(type, true) -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MovieDetailSectionViewHolder(layoutInflater!!.inflate(R.layout.item_movie_detail_sections, parent, false))
            1 -> MovieDetailSectionViewHolder.InfoViewHolder(layoutInflater!!.inflate(R.layout.item_movie_info, parent, false), context)
            2 -> {
                val view = OmnipresentPromosView(context)
                view.initView(parent)
                view.setRoundedVisibility(0)
                MovieDetailSectionViewHolder.OmnipresentPromoHolder(view)
            }
            // Built the same way as code 2; the two differ only in how they are bound.
            3 -> {
                val view = OmnipresentPromosView(context)
                view.initView(parent)
                view.setRoundedVisibility(0)
                MovieDetailSectionViewHolder.OmnipresentPromoHolder(view)
            }
            else -> MovieDetailSectionViewHolder(layoutInflater!!.inflate(R.layout.item_movie_detail_sections, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The code is worked out again from the position rather than read from the holder's class.
        // Codes 2 and 3 cast the holder directly, while 0 and 1 skip binding if the holder type
        // does not match.
        when (getItemViewType(position)) {
            0 -> {
                if (holder is MovieDetailSectionViewHolder) {
                    holder.bindView(sections?.get(position), context, position, itemCount)
                }
            }
            1 -> {
                if (holder is MovieDetailSectionViewHolder.InfoViewHolder) {
                    holder.bindView(sections?.get(position), position, attachedRecyclerView)
                }
            }
            2 -> {
                val promoHolder = holder as MovieDetailSectionViewHolder.OmnipresentPromoHolder
                val view = promoHolder.omnipresentPromos
                view.setBgColorAndPadding(context,
                        "#f1f1f1", AppUtil.dpToPx(8F, context?.resources), AppUtil.dpToPx(20F, context?.resources))
                // Sets the flag on the section's own model before handing it to the promos view,
                // so the change stays on the model across rebinds.
                sections?.get(position)?.omnipresentPromoModel?.noSideMargin = true
                promoHolder.omnipresentPromos.setData(context, sections?.get(position)?.omnipresentPromoModel, layoutInflater, null, object : OmnipresentPromosView.TrackOmnipresentImpression {
                    override fun trackImpression(model: ItemModel) {
                        // no-op
                    }
                }, null)
            }
            3 -> {
                val promoHolder = holder as MovieDetailSectionViewHolder.OmnipresentPromoHolder
                val view = promoHolder.omnipresentPromos
                view.setBgColorAndPadding(context,
                        "#fafafa", AppUtil.dpToPx(8F, context?.resources), AppUtil.dpToPx(20F, context?.resources))
                sections?.get(position)?.omnipresentPromoModel?.noSideMargin = true
                // Only cast sections also set detachSnapHelper, and they use a lighter background
                // than related stories.
                sections?.get(position)?.omnipresentPromoModel?.detachSnapHelper = true
                promoHolder.omnipresentPromos.setData(context as Activity, sections?.get(position)?.omnipresentPromoModel, layoutInflater, null, object : OmnipresentPromosView.TrackOmnipresentImpression {
                    override fun trackImpression(model: ItemModel) {
                        // no-op
                    }
                }, null)
            }
        }
    }
}
