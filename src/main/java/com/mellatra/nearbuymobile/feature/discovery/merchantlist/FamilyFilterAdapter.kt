/*
 * Shows family filter members in a RecyclerView and writes each toggle back into the same list it
 * was given. When a holder reports a changed member, that entry is replaced in place and the whole
 * list is passed to onStateChange.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.FFCMember

import java.util.ArrayList

class FamilyFilterAdapter(val members: ArrayList<FFCMember>, val context: Context?, private val onStateChange: (ArrayList<FFCMember>)->Unit) : RecyclerView.Adapter<FamilyFilterViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyFilterViewHolder {
        // get the Ui from sample xml file
        return FamilyFilterViewHolder(View.inflate(context,R.layout.ffc_recyclerview_item_layout, null))
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: FamilyFilterViewHolder, position: Int) {
        val member = members.get(position)
        // The position here is the one the holder reports at click time, not the position this
        // bind was made for.
        holder.bindData(member){
            updatedMember,position->
            members[position] = updatedMember
            onStateChange(members)
        }
    }


}
