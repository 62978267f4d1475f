/*
 * Shows one step row per OfferStatusListModel, each with an icon, a title, its first description
 * entry and an optional note. HowToUseHolder creates the adapter from a section's processList. A
 * null list gives zero rows. onCreateViewHolder inflates the same layout for every position, and
 * onBindViewHolder passes the model at that position to Holder.setData.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.OfferStatusListModel
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

class HowToUseAdapter(
    val list: java.util.ArrayList<OfferStatusListModel>?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reward_how_to_use_cashback_item, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * The cast and list!! hold because Holder is the only holder type created here, and
     * getItemCount returns 0 for a null list, so binding never runs without a list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).setData(list!!.get(position))
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun setData(offerStatusListModel: OfferStatusListModel){
            itemView.findViewById<ImageView>(R.id.iv_icon).loadImageFromObject(
                offerStatusListModel.icon
            )

            itemView.findViewById<NB_TextView>(R.id.tv_step_count).text = offerStatusListModel.title
            // Only the first description entry is shown, so description must be non-null and
            // non-empty for every step.
            val enrichedText = offerStatusListModel.description!![0]
            itemView.findViewById<NB_TextView>(R.id.tv_step_desc).safeAssignObject(
                TextModel(
                    enrichedText.text,
                    enrichedText.textColor,
                    highlightedText = enrichedText.highlightedText
                )
            )
            // Holders are recycled, so each bind sets the note's visibility explicitly instead of
            // relying on the state left by an earlier row.
            if(offerStatusListModel.detail != null) {
                itemView.findViewById<NB_TextView>(R.id.tv_step_note).show()
                itemView.findViewById<NB_TextView>(R.id.tv_step_note).text = offerStatusListModel.detail
            }else
                itemView.findViewById<NB_TextView>(R.id.tv_step_note).hide()
            // After the visibility is decided, the note text is assigned again through
            // safeAssignObject using a TextModel built from detail.
            itemView.findViewById<NB_TextView>(R.id.tv_step_note).safeAssignObject(
                TextModel(
                    offerStatusListModel.detail
                )
            )
        }
    }

}
