/*
 * Binds one family filter member to a toggle cell. The image and tick show the selection state.
 * Tapping the image flips the state, redraws the cell, reports the member with its current adapter
 * position and records a quickFilters navigation.
 */
package com.mellatra.nearbuymobile.feature.discovery.merchantlist

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.model.FFCMember
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.show

class FamilyFilterViewHolder(mainView :View) : RecyclerView.ViewHolder(mainView) {

    fun bindData(member:FFCMember, onMemberStateChange:(FFCMember,Int)->Unit){
        itemView?.apply {
            setViewState(member)
            val filterImage = findViewById<ImageView>(R.id.filterImage)
            filterImage.setOnClickListener {
                // a member without a selection state counts as selected
                member.isSelected = !(member.isSelected ?: true)
                setViewState(member)
                // adapterPosition is read at tap time, so it follows any moves made since this
                // cell was bound.
                onMemberStateChange(member,adapterPosition)

                AppTracker.getTracker(context).setNavigation("quickFilters")
            }
        }
    }

    /**
     * Declared on View so that findViewById searches the item view. A selected member gets
     * enabledIcon and a visible tick; otherwise it gets disabledIcon and the tick is hidden.
     */
    private fun View.setViewState(member: FFCMember) {
        if(member.isSelected ?: true){
            findViewById<ImageView>(R.id.filterImage).loadImageFromObject(member.enabledIcon)
            findViewById<ImageView>(R.id.filterTick).show()
        } else{
            findViewById<ImageView>(R.id.filterImage).loadImageFromObject(member.disabledIcon)
            findViewById<ImageView>(R.id.filterTick).hide()
        }
    }
}
