/*
 * Shows an event card in a list row by passing the section and activity to setMLPEventCardData
 * with this row's view.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection
import com.mellatra.nearbuymobile.modules.independentViewCards.setMLPEventCardData

class EventInfoViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {


    fun bindData(section : MLPSection?, activity : Activity?){
        // activity!! throws if the caller passes null, while a null section is passed through
        // unchanged.
        setMLPEventCardData(activity!!, itemView, section)
    }

}
