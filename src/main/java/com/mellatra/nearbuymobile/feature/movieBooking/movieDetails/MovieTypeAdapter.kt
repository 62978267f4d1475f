/*
 * Shows a list of movie formats in a RecyclerView, where each row is an optional title plus a
 * wrapping group of show-time chips. onCreateViewHolder inflates the row, and onBindViewHolder
 * rebuilds that row's chips on every bind, tinting each chip from its timing's colour. Tapping an
 * active chip copies row and timing data into the adapter's single SeatLayoutRequest. It then
 * opens either a terms dialog or seat selection. A long press opens the timing's tag popup. Taps
 * need the hosting activity to be a MovieDetailActivity.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatLayoutRequest
import com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection.SeatSelectionActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

class MovieTypeAdapter(
    val context: Activity?,
    private val movieTypes: ArrayList<ModelMovieTypes>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One request object is shared by every row and chip. Each click reassigns every field it
     * carries before the request is attached to an Intent.
     */
    private val seatLayoutRequest = SeatLayoutRequest()
    /**
     * This is null when no activity was passed in. onCreateViewHolder asserts it is non-null, so
     * the adapter needs a context before any row is created.
     */
    val layoutInflater: LayoutInflater? by lazy {
        if (null != context) LayoutInflater.from(context) else null
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return movieTypes?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = layoutInflater!!.inflate(R.layout.item_movie_types, parent, false)
        return MovieDetailSectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movieDetailSectionViewHolder = holder as MovieDetailSectionViewHolder
        // A null or empty title hides the title view instead of leaving stale text from a recycled
        // holder.
        if (AppUtil.isNotNullOrEmpty(movieTypes?.get(position)?.title)) {
            movieDetailSectionViewHolder.tvTitle.visibility = View.VISIBLE
            movieDetailSectionViewHolder.tvTitle.text = movieTypes?.get(position)?.title
        } else {
            movieDetailSectionViewHolder.tvTitle.visibility = View.GONE
        }
        // Holders are reused, so the old chips must be cleared first. Without this, timings from
        // earlier rows would pile up.
        movieDetailSectionViewHolder.fblShowTimings.removeAllViews()
        // A row with an empty timing list hides the chip container. The list itself is asserted
        // non-null.
        if (movieTypes?.get(position)?.showTimings!!.size > 0) {
            movieDetailSectionViewHolder.fblShowTimings.visibility = View.VISIBLE
            for (showTiming in movieTypes[position].showTimings!!) {
                val view = layoutInflater?.inflate(R.layout.item_movie_timings, null)
                if (AppUtil.isNotNullOrEmpty(showTiming.textColor)) {
                    val color = showTiming.textColor
                    // Only values beginning with "#" are applied, and other chips keep the
                    // layout's default look. Color.parseColor accepts forms like "#RRGGBB" or
                    // "#AARRGGBB" and throws on anything else.
                    if (color?.startsWith("#")!!) {
                        view?.findViewById<NB_TextView>(R.id.tvTiming)?.setTextColor(Color.parseColor(color))
                        val unwrappedDrwawble: Drawable? = context?.resources?.getDrawable(R.drawable.background_tag_hollow)
                        // mutate() gives this chip its own drawable state. This lets the stroke
                        // colour change without altering other chips that load the same resource.
                        val wrappedDrawable: Drawable? = unwrappedDrwawble?.mutate()
                        val shape = wrappedDrawable as GradientDrawable
                        // The border is 1dp wide, converted to pixels for the current screen
                        // density, and drawn in the same colour as the text.
                        shape.setStroke(AppUtil.dpToPx(1f, context!!.resources), Color.parseColor(color))
                        view?.findViewById<NB_TextView>(R.id.tvTiming)?.background = shape
                    }
                }
                view?.findViewById<NB_TextView>(R.id.tvTiming)?.text = showTiming.title
                view?.findViewById<NB_TextView>(R.id.tvTiming)?.setOnClickListener {
                    // Taps on inactive timings do nothing.
                    if (showTiming.isActive!!) {
                        // The movie title and image come from the host activity, so this cast
                        // fails if the adapter lives in any other activity.
                        seatLayoutRequest.title = (context as MovieDetailActivity).titleName
                        seatLayoutRequest.imageUrl = (context as MovieDetailActivity).imageUrl
                        seatLayoutRequest.offers = showTiming.offers
                        seatLayoutRequest.startTime = showTiming.startTime
                        seatLayoutRequest.censor = movieTypes[position].censor
                        seatLayoutRequest.language = movieTypes[position].language
                        seatLayoutRequest.locationText = movieTypes[position].locationText
                        seatLayoutRequest.dealId = movieTypes[position].dealId
                        seatLayoutRequest.merchantId = movieTypes[position].merchantId
                        seatLayoutRequest.productId = movieTypes[position].productId
                        seatLayoutRequest.screenName = showTiming.screenName
                        // When terms exist, the dialog is shown first with no transition and
                        // carries the request onward. Otherwise seat selection opens directly with
                        // the enter/exit animations.
                        if (null != showTiming.tncPopUp) {
                            val intent = Intent(context, DialogActivity::class.java)
                            intent.putExtra("data", showTiming.tncPopUp)
                            intent.putExtra("seatLayoutRequest", seatLayoutRequest)
                            AppTracker.getTracker(context).setNavigation("showtime")
                            context!!.startActivity(intent)
                            context.overridePendingTransition(0, 0)
                        } else {
                            val intent = Intent(context, SeatSelectionActivity::class.java)
                            intent.putExtra("seatLayoutRequest", seatLayoutRequest)
                            AppTracker.getTracker(context).setNavigation("showtime")
                            context!!.startActivity(intent)
                            context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                        }
                    }
                }
                // Returning true consumes the long press, so the click handler does not also run.
                view?.findViewById<NB_TextView>(R.id.tvTiming)?.setOnLongClickListener {
                    val intent = Intent(context, DialogActivity::class.java)
                    intent.putExtra("data", showTiming.tagPopUp)
                    context?.startActivity(intent)
                    context?.overridePendingTransition(0, 0)
                    true
                }
                movieDetailSectionViewHolder.fblShowTimings.addView(view)
            }
        } else {
            movieDetailSectionViewHolder.fblShowTimings.visibility = View.GONE
        }
    }

    /**
     * Looks up the title and the chip container once per holder, so binds skip repeated
     * findViewById calls.
     */
    inner class MovieDetailSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvTitle: NB_TextView = itemView.findViewById(R.id.tvTitle)
        internal var fblShowTimings: FlexboxLayout = itemView.findViewById(R.id.fblShowTimings)
    }
}
