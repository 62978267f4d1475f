/*
 * Shows reservation form values as checkbox rows, optionally capped at maxCount rows. A tap on a
 * row toggles its checkbox and writes the new state back into the model object held in the list,
 * so callers can read selections from the list itself. It then notifies the one listener set
 * through setOnItemClickListener, passing the row view. The listener field is read when the tap
 * happens, so it can be set after rows are bound.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * A maxCount of -1 means there is no cap on the number of rows.
 */
class CheckedBoxItemAdapter(val list: ArrayList<ReservationFormSectionItemValueModel>?, private val maxCount: Int = -1) :
        RecyclerView.Adapter<CheckedBoxItemAdapter.Holder>() {

    private var listener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(
                R.layout.checkbox_item, parent,
                false))
    }

    override fun getItemCount(): Int {
        return if (list != null) {
            // With maxCount 3, a list of 5 shows 3 rows and a list of 2 shows 2.
            if (maxCount != -1 && list.size >= maxCount) {
                maxCount
            } else {
                list.size
            }
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The item count is 0 when list is null, so RecyclerView never binds a position for a null
        // list.
        holder.setData(list!![position])
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(model: ReservationFormSectionItemValueModel) {
            itemView.findViewById<NB_TextView>(R.id.tv_title).text = model.title

            if (model.subTitle != null) {
                itemView.findViewById<NB_TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
                itemView.findViewById<NB_TextView>(R.id.tv_subtitle).text = model.subTitle
            } else {
                itemView.findViewById<NB_TextView>(R.id.tv_subtitle).visibility = View.GONE
            }
            itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isChecked = model.isSelected ?: false
            // The box ignores direct taps, so each tap goes to the row handler below and is
            // counted once.
            itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isClickable = false
            itemView.setOnClickListener {
                // performClick toggles the box even though it is not clickable, and the model then
                // copies the box's new state.
                itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).performClick()
                model.isSelected = itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isChecked
                listener?.onClick(it)
            }
        }
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }
}
