/*
 * Renders one area's seats as a miniature grid, with each item a ModelRows whose status string
 * picks the background of the item's seat view. The item count and the binding both read the seat
 * list taken from the area at construction.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R

class MiniAreaAdapter(
    val context: Activity?,
    mArea: SeatLayoutResponse.ModelAreas?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When context is null the inflater is null, and onCreateViewHolder falls back to a plain
     * View.
     */
    val layoutInflater by lazy { context?.let { LayoutInflater.from(context) } }
    val seats: ArrayList<ModelRows>? = mArea?.seats
    val area = mArea
    override fun getItemCount(): Int {
        // A null area or seat list gives zero items.
        return seats?.count() ?: 0
    }

    val items: ArrayList<ModelRows>? get() = seats
    val areaId: Int? get() = area?.number

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val column: View? = layoutInflater?.inflate(R.layout.item_mini_seat_view, parent, false)
        return MiniAreaViewHolder(column ?: View(context))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val columnHolder = holder as MiniAreaViewHolder
        val model = seats?.get(position)
        // The checks are case-sensitive, and a null model or status matches none of them, so it
        // reaches the final branch.
        if (model?.status.equals("SELECTED")) {
            columnHolder.viewSeat?.background =
            context?.resources?.getDrawable(R.drawable.bg_miniature_delight)
        } else if (model?.status.equals("VACANT")) {
            columnHolder.viewSeat?.background =
            context?.resources?.getDrawable(R.drawable.bg_miniature_grey)
        } else if (model?.status.equals("OCCUPIED")) {
            columnHolder.viewSeat?.background =
            context?.resources?.getDrawable(R.drawable.bg_miniature_grey_dark)
        } else if (model?.status.equals("UNAVAILABLE")) {
            // UNAVAILABLE and unknown statuses both clear the background.
            columnHolder.viewSeat?.background = null
        } else {
            columnHolder.viewSeat?.background = null
        }
    }

}
