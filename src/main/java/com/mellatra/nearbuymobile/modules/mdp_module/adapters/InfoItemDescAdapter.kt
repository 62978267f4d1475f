/*
 * Feeds a list of InfoDescription entries into rows built from item_description, one row per
 * entry. The adapter owns the expand flag that every row observes and the CTA view those rows show
 * or hide, so expand and shrink change every row at once.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.InfoDescription
import com.mellatra.nearbuymobile.view.NB_TextView

class InfoItemDescAdapter(
    val descriptionList: ArrayList<InfoDescription>,
    val ctaTextView: NB_TextView?,
    private val isExpandable: Boolean = false
) : RecyclerView.Adapter<DescriptionViewHolder>() {

    /**
     * Starts with no value, so observers receive nothing and rows treat null as collapsed until
     * expand or shrink is first called.
     */
    val expandState = MutableLiveData<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_description, parent, false)
        return DescriptionViewHolder(view, this)
    }

    override fun getItemCount(): Int {
        return descriptionList.size
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        holder.onBind(descriptionList[position], isExpandable)
    }

    fun expand() {
        // postValue delivers on the main thread later, so this may be called from any thread; if
        // several posts land before delivery, only the last is seen.
        expandState.postValue(true)
    }

    fun shrink() {
        expandState.postValue(false)
    }
}
