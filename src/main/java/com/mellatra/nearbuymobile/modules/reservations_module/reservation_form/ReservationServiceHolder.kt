/*
 * Binds one service category row. It shows the title only when it has text and fills a nested
 * vertical list with the category's options through ReservationServiceInnerAdapter. It hands down
 * the same selection map, so ticks made in any category collect in one place.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemValueModel
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.view.NB_TextView

/**
 * selectedServiceMap is shared by every holder and every inner adapter, not copied per row.
 */
class ReservationServiceHolder(itemView: View, val selectedServiceMap: HashMap<String, ReservationFormSectionItemInnerValueModel>) : RecyclerView.ViewHolder(itemView) {

    fun setData(serviceCat: ReservationFormSectionItemValueModel) {

        if(AppUtil.isNotNullOrEmpty(serviceCat.title)){
            itemView.findViewById<NB_TextView>(R.id.tv_title).visibility = View.VISIBLE
            itemView.findViewById<NB_TextView>(R.id.tv_title).text = serviceCat.title
        }else{
            itemView.findViewById<NB_TextView>(R.id.tv_title).visibility = View.GONE

        }
        // A new layout manager and adapter are made on each bind, so a recycled row drops the
        // previous category's options.
        itemView.findViewById<RecyclerView>(R.id.rv_services_items).layoutManager = LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rv_services_items).adapter = ReservationServiceInnerAdapter(serviceCat.values, selectedServiceMap)

    }


}
