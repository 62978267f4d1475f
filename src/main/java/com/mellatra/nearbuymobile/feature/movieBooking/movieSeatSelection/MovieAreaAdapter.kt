/*
 * Shows the seats of one area of a seat layout as grid cells whose look and click handling depend
 * on each seat's status string. Tapping a cell switches it between VACANT and SELECTED and updates
 * the shared selectedSeats list passed in by the caller. A selection is limited to one area and to
 * the area's maxSeats, with a dialog for each limit. The context must be a SeatSelectionActivity,
 * which receives handleSeatClick and removeSelectedSeats calls. Binding sets each seat's
 * positionIndex, and the selection code later uses it.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieSeatSelection

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.view.NB_TextView

class MovieAreaAdapter(mContext: Activity?, mArea: SeatLayoutResponse.ModelAreas?, selectedSeatsList: ArrayList<ModelRows>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Activity? = mContext
    private val seats: ArrayList<ModelRows>? = mArea?.seats
    /**
     * Mutating this list changes the caller's list, because only the reference is held.
     */
    private val selectedSeats: ArrayList<ModelRows>? = selectedSeatsList
    private val area: SeatLayoutResponse.ModelAreas? = mArea

    /**
     * Null when context is null, and then onCreateViewHolder throws on the !! below.
     */
    val layoutInflater: LayoutInflater? by lazy { context?.let { LayoutInflater.from(it) } }

    override fun getItemCount(): Int {
        return seats?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = layoutInflater!!.inflate(R.layout.item_seat_view, parent, false)
        return MovieAreaViewHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as MovieAreaViewHolder

        // Records the adapter position on the seat so setSeatSelection can later refresh this
        // exact cell.
        seats?.let { it[position]?.positionIndex = position }
        // Seat key combines the row number and the seat number
        seats?.let { it[position]?.seatValue = (it[position]?.let { seat -> seat.rowNumber!! * 1000 + it[position].number!! }) }

        seats?.let {
            when (it[position]?.status) {
                "VACANT" -> {
                    viewHolder.viewSeat.text = ""
                    viewHolder.viewSeat.background = context?.resources?.getDrawable(R.drawable.bg_seat_vaccant)

                    viewHolder.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Selection is allowed only while fewer seats are chosen than
                            // maxSeats. For example, with maxSeats 6 and 6 chosen, the dialog
                            // shows; a null maxSeats also leads to the dialog.
                            if ((area?.let { it.maxSeats }?.let {
                                            selectedSeats?.size!! < it
                                        } == true)) {
                                setSeatSelection(position)
                                notifyItemChanged(position)
                            } else {
                                showMaxLimitDialog()
                            }
                        }
                    })
                }

                "SELECTED" -> {
                    // The label is the seat's 1-based place in the sorted selection; if indexOf
                    // finds nothing, -1 + 1 shows "0".
                    viewHolder.viewSeat.text = selectedSeats?.indexOf(it[position])?.plus(1).toString()
                    viewHolder.viewSeat.background = context?.resources?.getDrawable(R.drawable.bg_seat_filled)
                    viewHolder.root.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            setSeatSelection(position)
                            notifyItemChanged(position)
                        }
                    })
                }

                "OCCUPIED" -> {
                    viewHolder.viewSeat.text = ""
                    viewHolder.viewSeat.background = context?.resources?.getDrawable(R.drawable.bg_seat_occupied)
                    viewHolder.root.setOnClickListener(null)
                }

                else -> {
                    viewHolder.viewSeat.text = ""
                    viewHolder.viewSeat.background = null
                    viewHolder.root.setOnClickListener(null)
                }
            }
        } as Any?
                ?: kotlin.run {
                    viewHolder.viewSeat.text = ""
                    viewHolder.viewSeat.background = null
                    viewHolder.root.setOnClickListener(null)
                }

    }

    /**
     * Toggles one seat, keeps the selection within this area, then reports to the activity and
     * redraws every selected seat.
     */
    fun setSeatSelection(index: Int) {
        // Seats may only be picked within the area of the seats already selected
        if (selectedSeats?.size == 0 || selectedSeats!!.size > 0 && selectedSeats[0].areaId == area?.number) {
            // Marks the seat with this area so later taps in other areas can be compared against
            // selectedSeats[0].
            seats?.let { it[index]?.areaId = area?.number }
            if (seats?.get(index)?.status == "VACANT") {
                seats!![index].status = "SELECTED"
            } else {
                seats?.get(index)?.status = "VACANT"
            }

            if (seats?.get(index)?.status == "SELECTED") selectedSeats?.add(seats!![index]) else {
                // On deselect, the activity is told about the freed position and that cell is
                // redrawn.
                selectedSeats?.remove(seats?.get(index))
                (context as SeatSelectionActivity).handleSeatClick(seats?.get(index)?.positionIndex, area?.number)
                notifyItemChanged(index)
            }
            // Sorting uses ModelRows' natural order, so the seat numbers shown in labels follow
            // that order rather than tap order.
            selectedSeats?.sort()
            selectedSeats?.forEach {
                (context as SeatSelectionActivity).handleSeatClick(it.positionIndex, area?.number)
                // Redraws all selected cells so their ordinal labels shift; this throws if a
                // selected seat was never bound and has no positionIndex.
                notifyItemChanged(it.positionIndex!!)
            }
        } else {
            // A selection already exists in another area.
            showSectionChangeDialog(index)
        }

    }

    private fun showSectionChangeDialog(index: Int) {
        // The primary button asks the activity to drop the old area's seats, passing the old area
        // id, this area's number and the tapped index.
        var listener : View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(selectedSeats != null && selectedSeats.size > 0)
                    (context as SeatSelectionActivity).removeSelectedSeats(selectedSeats[0].areaId, area?.number, index)
            }
        }

        MessageHandler.getThemeAlertDialog(context, 0,
                null,
                java.text.MessageFormat.format(StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.sectionChangeDialogTitle, area?.name),
                StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.sectionChangeDialogMessage, StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.primaryCtaText,
                listener, StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.secondaryCtaText, null)
    }

    private fun showMaxLimitDialog() {
        MessageHandler.getThemeAlertDialog(context, 0,
                null,
                StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.maxLimitDialogTitle,
                java.text.MessageFormat.format(StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.maxLimitDialogMessage, area?.maxSeats),
                StaticStringPrefHelper.getInstance().getSeatLayoutScreen()!!.primaryCtaText, null, null, null)
    }

    fun getItems(): ArrayList<ModelRows>? {
        return seats
    }

    /**
     * Area number doubles as the area id stamped onto seats in setSeatSelection.
     */
    fun getAreaId(): Int? {
        return area?.number
    }

    inner class MovieAreaViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var viewSeat: NB_TextView = itemView.findViewById(R.id.viewSeat)
        internal var root: View = itemView
    }
}
