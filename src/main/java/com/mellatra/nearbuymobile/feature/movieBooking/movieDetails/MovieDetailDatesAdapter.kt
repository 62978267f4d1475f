/*
 * Shows a row of dates in a RecyclerView and paints each item as inactive (grey fill, smoke text),
 * selected (delight fill, white text) or plain (grey fill, grey text). The adapter keeps the
 * nullable date list and the callback it was given, and remembers the RecyclerView it is attached
 * to so that binding the selected item can scroll it into view. Tapping an active, unselected date
 * logs a navigation event and asks the hosting MovieDetailActivity to refresh for that date,
 * passing the callback along. This adapter never changes isSelected itself; new selection state
 * has to arrive through the date list.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class MovieDetailDatesAdapter(val context: Activity?, mDates: ArrayList<DatesModel>?, updateUi: ActivityToFragmentUpdateData) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerViewShowTiming: RecyclerView? = null

    private val callBack = updateUi

    private val dates = mDates

    /**
     * Null when context is null, and then the `!!` in onCreateViewHolder throws, so a non-null
     * context is needed whenever the list has items.
     */
    val layoutInflater: LayoutInflater? by lazy {
        if (context != null)
            LayoutInflater.from(context)
        else
            null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Remembered so that binding the selected item can scroll this list to it.
        recyclerViewShowTiming = recyclerView
    }

    override fun getItemCount(): Int {
        // A null list shows zero items rather than failing.
        return dates?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieDetailDatesViewHolder {
        val view = layoutInflater!!.inflate(R.layout.item_dates_movie_detail, parent, false)
        return MovieDetailDatesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as MovieDetailDatesViewHolder
        viewHolder.bindView(dates?.get(position), context, position)

    }

    inner class MovieDetailDatesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(date: DatesModel?, context: Activity?, position: Int) {
            itemView.findViewById<NB_TextView>(R.id.tvDate).safeAssign(date?.dateText)
            itemView.findViewById<NB_TextView>(R.id.tvDay).safeAssign(date?.dayText)

            val llDateSelection = itemView.findViewById<LinearLayout>(R.id.llDateSelection)
            // mutate() gives this item its own drawable state, so recoloring it does not recolor
            // other views that share the same background.
            val llDrawable = llDateSelection.background.mutate()
            // The item layout's background must be a GradientDrawable, or this cast throws.
            val drawable = llDrawable as (GradientDrawable)

            // Inactive is checked first, so a date with isActive false and isSelected true is
            // still drawn grey and never scrolled to.
            when {
                (date?.isActive == false) -> {
                    context?.resources?.getColor(R.color.dates_grey)?.let { color ->
                        drawable.setColor(color)
                        drawable.setStroke(AppUtil.dpToPx(1f, context.resources), color)
                    }
                    // With a null context the fill is skipped above, but the `!!` here throws.
                    itemView.findViewById<NB_TextView>(R.id.tvDate).setTextColor((context?.resources?.getColor(R.color.smoke))!!)
                    itemView.findViewById<NB_TextView>(R.id.tvDay).setTextColor((context?.resources?.getColor(R.color.smoke))!!)
                }
                (date?.isSelected == true) -> {
                    context?.resources?.getColor(R.color.delight)?.let { color ->
                        drawable.setColor(color)
                        drawable.setStroke(AppUtil.dpToPx(1f, context.resources), color)
                    }
                    // Posted so the scroll runs after the current bind and layout pass rather than
                    // during it.
                    recyclerViewShowTiming?.post(Runnable { recyclerViewShowTiming?.scrollToPosition(position) })
                    itemView.findViewById<NB_TextView>(R.id.tvDate).setTextColor(context?.resources?.getColor(R.color.white)!!)
                    itemView.findViewById<NB_TextView>(R.id.tvDay).setTextColor((context?.resources?.getColor(R.color.white))!!)
                }
                else -> {
                    context?.resources?.getColor(R.color.dates_grey)?.let { color ->
                        drawable.setColor(color)
                        drawable.setStroke(AppUtil.dpToPx(1f, context.resources), color)
                    }
                    itemView.findViewById<NB_TextView>(R.id.tvDate).setTextColor((context?.resources?.getColor(R.color.grey_n))!!)
                    itemView.findViewById<NB_TextView>(R.id.tvDay).setTextColor((context?.resources?.getColor(R.color.grey_n))!!)
                }
            }

            // Set again on every bind, so the listener always captures the date currently shown in
            // this holder.
            itemView.findViewById<LinearLayout>(R.id.llDateSelection).setOnClickListener(View.OnClickListener {
                if (date?.isActive == true) {
                    if (date?.isSelected == false) {
                        if (context != null) {

                            AppTracker.getTracker(context).setNavigation("date")

                            // The context must be a MovieDetailActivity, or this cast throws on
                            // tap.
                            val activity = context as MovieDetailActivity
                            activity.refreshApi(date.date, callBack, false)
                        }
                    }
                }
            })
        }

    }
}
