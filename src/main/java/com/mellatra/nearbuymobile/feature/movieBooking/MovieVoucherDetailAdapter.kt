/*
 * Turns a voucher's sections into list rows. getItemViewType maps each section's type string to a
 * MovieVoucherType id, and onCreateViewHolder inflates the layout and holder for that id.
 * onBindViewHolder then passes the section at the same position to that holder's bind.
 */
package com.mellatra.nearbuymobile.feature.movieBooking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.config.MovieVoucherType
import com.mellatra.nearbuymobile.model.MovieVoucherSection

class MovieVoucherDetailAdapter(
    val sections: List<MovieVoucherSection>,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use from the given context, then reused for every row.
     */
    val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            MovieVoucherType.MERCHANT_DETAIL.id -> {
                val view = layoutInflater.inflate(
                    R.layout.movie_voucher_detail_movidetails_section,
                    parent,
                    false
                )
                MovieDetailSectionHolder(view)
            }

            MovieVoucherType.INFO.id -> {
                val view =
                    layoutInflater.inflate(R.layout.movie_voucher_info_section, parent, false)
                MoviesInfoSectionHolder(view)
            }

            MovieVoucherType.INFO_ACTION_V2.id -> {
                val view = layoutInflater.inflate(R.layout.layout_info_action_v2, parent, false)
                MoviesVoucherINFOV2Holder(view)
            }


            MovieVoucherType.DIRECTIONS.id -> {
                val view = layoutInflater.inflate(
                    R.layout.movies_voucher_direction_section,
                    parent,
                    false
                )
                MoviesDirectionSectionHolder(view)
            }

            MovieVoucherType.QR_CODE_DETAIL.id -> {
                val view = layoutInflater.inflate(
                    R.layout.movie_voucher_detail_qr_code_section,
                    parent,
                    false
                )
                QRCodeSectionHolder(view)
            }

            MovieVoucherType.multiDescription.id -> {
                val view = layoutInflater.inflate(
                    R.layout.movies_things_to_remember_section,
                    parent,
                    false
                )
                MoviesThingsToRememberSectionHolder(view)
            }

            else -> {
                val view = View(parent.context)
                MovieEmptyHolder(view)
            }
        }

    /**
     * There is one row per section whatever its type, so unknown sections still take a row.
     */
    override fun getItemCount() = sections.size

    /**
     * The type is matched to an enum constant by exact, case-sensitive name. A null or unknown
     * type keeps 0, which lands in the else branch unless a listed id is 0.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        val type = sections[position].type
        type?.let { stringType ->
            val movieVoucherType = MovieVoucherType.values().firstOrNull { it.name == stringType }
            movieVoucherType?.let {
                viewType = it.id
            }
        }

        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, fixed in onCreateViewHolder, picks the bind call; MovieEmptyHolder
        // matches no branch and is never bound.
        when (holder) {
            is MovieDetailSectionHolder -> holder.bind(sections[position])
            is QRCodeSectionHolder -> holder.bind(sections[position])
            is MoviesInfoSectionHolder -> holder.bind(sections[position])
            is MoviesThingsToRememberSectionHolder -> holder.bind(sections[position])
            is MoviesDirectionSectionHolder -> holder.bind(sections[position])
            is MoviesVoucherINFOV2Holder -> holder.bind(sections[position])
        }
    }
}
