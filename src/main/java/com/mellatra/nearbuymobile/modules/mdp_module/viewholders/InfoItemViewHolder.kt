/*
 * Binds one info row: a title, an info text, an optional nested description list and two CTA
 * buttons. Holders are recycled, so onBind first resets the expansion state and hides the list. It
 * then builds a fresh InfoItemDescAdapter only when descriptions exist and wires both buttons. A
 * secondary CTA click always goes to the master adapter's setCtaClick. A primary CTA click goes
 * there too, unless its type is READ_MORE or EXPAND, in which case toggleExpand switches the
 * description between expanded and shrunk.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.viewholders

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.modules.mdp_module.adapters.InfoItemDescAdapter
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPMasterAdapter
import com.mellatra.nearbuymobile.util.applyCTA
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class InfoItemViewHolder(
    mainView: View, val viewPool: RecyclerView.RecycledViewPool, val isTabAdapter: Boolean? = false
) : RecyclerView.ViewHolder(mainView) {

    /**
     * Held on the holder, not on the model; onBind resets it to collapsed.
     */
    var descExpanded: Boolean = false

    /**
     * Stays null when the model has no descriptions; toggleExpand then only swaps the button text.
     */
    var descAdapter : InfoItemDescAdapter?= null

    fun onBind(model: MDPItemModel, adapter: MDPMasterAdapter?) {
        // Both are cleared so that a row without descriptions does not keep the previous row's
        // adapter or expanded state.
        descExpanded = false
        descAdapter = null
        // The list shows only for a non-empty descriptionObjList; a null or empty list leaves it
        // gone.
        itemView.findViewById<RecyclerView>(R.id.rvDescription)?.visibility = View.GONE
        itemView.findViewById<NB_TextView>(R.id.tvTitle)?.applyTo(model.headingObj)
        itemView.findViewById<NB_TextView>(R.id.tvInfoText)?.applyTo(model.infoText)
        // The primary CTA toggles the description instead of being dispatched for these types
        val isExpandable = model.primaryCTA?.ctaTypeEnum == "READ_MORE" || model.primaryCTA?.ctaTypeEnum == "EXPAND"
        model.descriptionObjList?.let {
            if (it.isNotEmpty()){
                itemView.findViewById<RecyclerView>(R.id.rvDescription)?.show()
                itemView.findViewById<RecyclerView>(R.id.rvDescription)?.setRecycledViewPool(viewPool)
                itemView.findViewById<RecyclerView>(R.id.rvDescription)!!.layoutManager =
                    LinearLayoutManager(itemView.context)
                // A new adapter is made on every bind and is given the primary CTA view and the
                // expandable flag.
                descAdapter = InfoItemDescAdapter(it,itemView.findViewById<NB_TextView>(R.id.tvPrimaryCta), isExpandable)
                itemView.findViewById<RecyclerView>(R.id.rvDescription)!!.adapter = descAdapter
            }
        }
        itemView.findViewById<NB_TextView>(R.id.tvSecondaryCta)?.applyCTA(
            model.secondaryCTA, applyBackground = true, background = R.drawable.rounded_corner_11dp_info_cta, forceTint = true
        )
        itemView.findViewById<NB_TextView>(R.id.tvSecondaryCta)?.setOnClickListener {
            adapter?.setCtaClick(model.secondaryCTA)
        }
        itemView.findViewById<NB_TextView>(R.id.tvPrimaryCta)?.applyCTA(
            model.primaryCTA, forceTint = true
        )
        itemView.findViewById<NB_TextView>(R.id.tvPrimaryCta)?.setOnClickListener {
            // Each bind sets a new listener that captures that bind's isExpandable value.
            if (isExpandable)
                toggleExpand(model.primaryCTA)
            else
                adapter?.setCtaClick(model.primaryCTA)
        }
    }

    private fun toggleExpand(primaryCTA: CTA?) {
        // The first tap after a bind finds false, so it sets true, shows subTitle (or "Less") and
        // expands; the next tap restores title (or "More") and shrinks.
        if (descExpanded){
            descExpanded = false
            itemView.findViewById<NB_TextView>(R.id.tvPrimaryCta)?.text = primaryCTA?.title ?: "More"
            descAdapter?.shrink()
        } else {
            descExpanded = true
            itemView.findViewById<NB_TextView>(R.id.tvPrimaryCta)?.text = primaryCTA?.subTitle ?: "Less"
            descAdapter?.expand()
        }

    }
}
