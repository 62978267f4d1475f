/*
 * Feeds the story footer list, where position 0 is always the CTA header and every later position
 * is one reaction. setCTA redraws only the header, while updateReactions replaces the whole
 * reaction list and redraws everything.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.modules.buzz.Reaction

private const val TAG = "StoryFooterAdapter"

class StoryFooterAdapter(
    val viewModel: StoryDetailViewModel?,
    val listener: FooterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ITEM_VIEW_TYPE_HEADER = 0
    private val ITEM_VIEW_TYPE_ITEM = 1
    private var reactions:ArrayList<Reaction> = arrayListOf<Reaction>()
    private var cta:CTA?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_HEADER) {
            HeaderViewHolder(
                layoutInflater.inflate(
                    R.layout.story_know_more_cta_layout,
                    parent,
                    false
                ), listener
            )
        } else {
            ReactionViewHolder(
                layoutInflater.inflate(
                    R.layout.story_emotion_layout,
                    parent,
                    false
                ), listener
            )
        }

    }

    /**
     * The header row is counted even with no reactions or no CTA, so the count is never below 1;
     * with 3 reactions it is 4.
     */
    override fun getItemCount(): Int {
        return 1 + reactions.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeader(position)) ITEM_VIEW_TYPE_HEADER else ITEM_VIEW_TYPE_ITEM
    }

    /**
     * Positions after the header are shifted by one into reactions, so position 2 binds
     * reactions[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(isHeader(position)) {
            (holder as HeaderViewHolder).setData(cta)
        } else {
            (holder as ReactionViewHolder).setData(reactions[position-1])
        }
    }

    fun setCTA(cta: CTA?) {
        this.cta = cta
        notifyItemChanged(0)
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to the passed list are
     * not seen until the next call.
     */
    fun updateReactions(reactionList:ArrayList<Reaction>){
        this.reactions.clear()
        this.reactions.addAll(reactionList)
        notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean {
        return position == 0

    }
}
