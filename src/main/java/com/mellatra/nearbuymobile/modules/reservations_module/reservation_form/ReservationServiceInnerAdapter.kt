/*
 * Lists the options of one service category as checkbox rows and keeps a map from each option's
 * value to its model in step with what is ticked. Binding first copies the model's isSelected flag
 * into the map, then sets the checkbox from the map. The row, not the checkbox, takes the tap,
 * toggles the box and writes the new state into both the map and the model. An option enters the
 * map only once it has been bound or tapped.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.ReservationFormSectionItemInnerValueModel
import com.mellatra.nearbuymobile.view.NB_AppCompatCheckBox
import com.mellatra.nearbuymobile.view.NB_TextView

class ReservationServiceInnerAdapter(val list: ArrayList<ReservationFormSectionItemInnerValueModel>?, val selectedServiceMap: HashMap<String, ReservationFormSectionItemInnerValueModel>) : RecyclerView.Adapter<ReservationServiceInnerAdapter.Holder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
       val view = LayoutInflater.from(parent.context).inflate(R.layout.reservation_service_innner_item,parent,false)
        return Holder(view,selectedServiceMap)
    }

    override fun getItemCount(): Int {
       // A null list shows zero rows, so onBindViewHolder is never called with it.
       return list?.size?:0
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(list!![position])
    }

    class Holder(itemView:View, private val selectedServiceMap: HashMap<String, ReservationFormSectionItemInnerValueModel>):RecyclerView.ViewHolder(itemView){
        fun setData(serviceValue: ReservationFormSectionItemInnerValueModel) {
            // The model's isSelected flag is written into the map on every bind. Taps below update
            // both the map and the flag.
            if(serviceValue.isSelected == true){
                // A selected option must have a non-null value, or the !! throws.
                selectedServiceMap[serviceValue.value!!] = serviceValue
            }else{
                selectedServiceMap.remove(serviceValue.value)
            }
            itemView.findViewById<NB_TextView>(R.id.tv_title).text = serviceValue.title
            itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isChecked = selectedServiceMap.containsKey(serviceValue.value)
            // Direct taps on the box are turned off, so the row listener is the path that changes
            // it. performClick still toggles the box.
            itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isClickable = false
            // The listener is replaced on each bind so it acts on the model now shown in this
            // recycled row.
            itemView.setOnClickListener {
                itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).performClick()
                // Read after performClick, isChecked is already the new state.
                if(itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isChecked){
                    selectedServiceMap[serviceValue.value!!] = serviceValue
                }else{
                    selectedServiceMap.remove(serviceValue.value)
                }
                serviceValue.isSelected = itemView.findViewById<NB_AppCompatCheckBox>(R.id.cb).isChecked

            }



        }

    }



}
