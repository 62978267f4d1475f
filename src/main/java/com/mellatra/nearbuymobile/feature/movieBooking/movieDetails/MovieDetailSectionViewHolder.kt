/*
 * Binds movie-detail sections in a RecyclerView and defines the view holders for their row
 * layouts. The outer holder shows a heading and a nested vertical list of movie types.
 * InfoViewHolder shows a text block that is collapsed to six lines once laid out and toggled by a
 * read-more row. That row keeps its collapsed state in the detail view's tag, which
 * postDetailMessage sets and the click listener reads and clears.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.view.NB_TextView

class MovieDetailSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * position and size place this row in the outer list, so the last row can drop its divider.
     */
    fun bindView(section: ModelMovieDetailSections?, context: Activity?, position: Int, size: Int) {
        val title = itemView.findViewById<NB_TextView>(R.id.tvTitle)
        title.safeAssign(section?.heading)

        // Everything below runs only when movieTypes is non-null; otherwise the nested list and
        // divider keep whatever visibility the reused view already had.
        section?.movieTypes?.let {
            itemView.findViewById<RecyclerView>(R.id.rvMovieTypes).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.rvMovieTypes).layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            val movieTypeAdapter = MovieTypeAdapter(context, it)
            itemView.findViewById<RecyclerView>(R.id.rvMovieTypes).adapter = movieTypeAdapter

            //remove divider from bottom layout
            if (position == size - 1) {
                itemView.findViewById<View>(R.id.viewDivider).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
            }
        }
    }


    /**
     * Wraps an OmnipresentPromosView as its own item view, with no binding logic here.
     */
    class OmnipresentPromoHolder(internal var omnipresentPromos: OmnipresentPromosView) :
        RecyclerView.ViewHolder(omnipresentPromos)

    class InfoViewHolder(
        private val mainView: View,
        val activity: Activity?
    ) :
        RecyclerView.ViewHolder(mainView) {

        /**
         * selectedPosition is this row's index in attachedRecyclerView, used to scroll to it when
         * the read-more row is tapped.
         */
        fun bindView(
            section: ModelMovieDetailSections?,
            selectedPosition: Int,
            attachedRecyclerView: RecyclerView?
        ) {
            //heading
            mainView.findViewById<NB_TextView>(R.id.heading).safeAssign(section?.heading)
            //detail
            mainView.findViewById<NB_TextView>(R.id.detail).safeAssign(section?.info)
            //readmore text color
            mainView.findViewById<NB_TextView>(R.id.read_more_cta).safeAssign(
                null,
                section?.cta?.textColor
            )
            //show cta
            mainView.findViewById<NB_TextView>(R.id.detail).post { postDetailMessage(section) }
            //cta click
            mainView.findViewById<LinearLayout>(R.id.llReadMoreCTA).setOnClickListener {
                // scroll to this section
                attachedRecyclerView?.smoothScrollToPosition(selectedPosition)

                // A true tag means the text is collapsed, so this branch expands it to unlimited
                // lines and shows the subtitle with the arrow flipped.
                if (mainView.findViewById<NB_TextView>(R.id.detail).tag as Boolean) {
                    mainView.findViewById<NB_TextView>(R.id.detail).maxLines = Int.MAX_VALUE
                    mainView.findViewById<NB_TextView>(R.id.detail).tag = false

                    mainView.findViewById<NB_TextView>(R.id.read_more_cta).safeAssign(
                        section?.cta?.subTitle
                    )
                    mainView.findViewById<ImageView>(R.id.moreLessArrow).rotation = 180f
                } else {
                    // Collapsing resets the text and re-measures it after layout, so
                    // postDetailMessage clamps it back to six lines.
                    mainView.findViewById<NB_TextView>(R.id.detail).text = section?.info
                    mainView.findViewById<NB_TextView>(R.id.detail)
                        .post { postDetailMessage(section) }
                }
            }
        }

        /**
         * Collapses text longer than six lines. For example, 9 lines give maxLines 6, a true tag,
         * the CTA title and an unrotated arrow, while 4 lines hide both the CTA and the arrow.
         */
        private fun postDetailMessage(section: ModelMovieDetailSections?) {
            val height = mainView.findViewById<NB_TextView>(R.id.detail).lineCount
            if (height > 6) {
                mainView.findViewById<NB_TextView>(R.id.detail).maxLines = 6
                mainView.findViewById<NB_TextView>(R.id.detail).tag = true
                mainView.findViewById<NB_TextView>(R.id.read_more_cta).safeAssign(
                    section?.cta?.title
                )
                mainView.findViewById<ImageView>(R.id.moreLessArrow).rotation = 0f
                mainView.findViewById<NB_TextView>(R.id.read_more_cta).visibility = View.VISIBLE
                mainView.findViewById<ImageView>(R.id.moreLessArrow).visibility = View.VISIBLE
            } else {
                mainView.findViewById<NB_TextView>(R.id.read_more_cta).visibility = View.GONE
                mainView.findViewById<ImageView>(R.id.moreLessArrow).visibility = View.GONE
            }
        }
    }
}
