/*
 * Lists reservation service items with one reservation_service_item row each. Every holder gets
 * the same selectedServiceMap, so all rows share the one map the adapter was built with. refresh
 * swaps in a new list and redraws every row, and a null list shows nothing.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel

class ReservationServiceAdapter(var list: ArrayList<ReservationFormSectionItemValueModel>?,val selectedServiceMap: HashMap<String, ReservationFormSectionItemInnerValueModel>) : RecyclerView.Adapter<ReservationServiceHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationServiceHolder = ReservationServiceHolder(LayoutInflater.from(parent.context).inflate(R.layout.reservation_service_item, parent, false), selectedServiceMap)
    override fun getItemCount(): Int = list?.size ?: 0
    override fun onBindViewHolder(holder: ReservationServiceHolder, position: Int) = holder.setData(list!![position])
    fun refresh(list: ArrayList<ReservationFormSectionItemValueModel>) {
        this.list = list
        notifyDataSetChanged()
    }
}
