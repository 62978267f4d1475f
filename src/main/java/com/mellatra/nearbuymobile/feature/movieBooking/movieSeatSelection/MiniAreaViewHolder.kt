/*
 * Holds the seat view of one miniature seat item; viewSeat is null when the layout lacks that id.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.view.NB_TextView

class MiniAreaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var viewSeat: NB_TextView? = itemView.findViewById(R.id.viewSeat)
}
