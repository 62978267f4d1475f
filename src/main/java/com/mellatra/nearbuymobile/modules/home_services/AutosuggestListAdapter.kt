/*
 * RecyclerView adapter that inflates item_address_search_result rows into plain AuttoSuggestHolder
 * instances, with its inflater built from the given activity.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R

class AutosuggestListAdapter(val activity: AppCompatActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created on first use and then reused for every inflated row.
     */
    val layoutInflater by lazy { LayoutInflater.from(activity) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        return AuttoSuggestHolder(layoutInflater.inflate(R.layout.item_address_search_result,parent,false))
    }

    override fun getItemCount(): Int {
        TODO("not implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("not implemented")
    }
}
