/*
 * Feeds a RecyclerView one header row followed by the stories. Position p therefore maps to
 * stories[p - 1], and the item count is stories.size + 1. setHeader stores the banners and
 * refreshes row 0, which is bound by a non-recyclable HeaderHolder. Binding also drives paging:
 * near the end of the list it asks the view model for the next page, guarded by isLoading and
 * allStoriesFetched.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.modules.buzz.StoryModel

class StoryListAdapter(private val stories: ArrayList<StoryModel>,
                       val activity: Activity,
                       val viewModel: StoryListViewModel?,
                       val intent: Intent): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var ITEM_VIEW_TYPE_HEADER = 0
    private val ITEM_VIEW_TYPE_ITEM = 1
    private var banners: ArrayList<ItemModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == ITEM_VIEW_TYPE_HEADER) {
            val view = inflater.inflate(R.layout.item_story_header, parent, false)
            val headerHolder = HeaderHolder(view)
            // Keeping the header out of the recycle pool stops its banner views from being reused
            // at another position.
            headerHolder.setIsRecyclable(false)
            return headerHolder
        } else {
            val view =  inflater.inflate(R.layout.item_story_list, parent, false)
            StoryViewHolder(view, activity)
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return if(isHeader(position)) ITEM_VIEW_TYPE_HEADER else ITEM_VIEW_TYPE_ITEM
    }

    /**
     * Paging example: with 20 stories and an offset of 5, binding position 15 or later calls
     * fetchStoryData(intent, true). Setting isLoading first blocks repeat calls until it is
     * cleared. Without a view model the offset counts as 0 and nothing is fetched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d(TAG, "onBind position: $position")
        if(isHeader(position)) (holder as HeaderHolder).setData(banners, viewModel, activity)
        else (holder as StoryViewHolder).setData(stories[position - 1], viewModel)
        // Load the next page when binding near the end of the list
        if(position >= stories.size - (viewModel?.storyListPaginationOffset ?: 0)) viewModel?.let { if(!it.isLoading && !it.allStoriesFetched){ it.isLoading = true; it.fetchStoryData(intent, true) } }
    }

    /**
     * The +1 is the header row, so an empty story list still shows one row.
     */
    override fun getItemCount(): Int = (stories.size + 1)

    fun setHeader(banners: ArrayList<ItemModel>?){
        this.banners = banners
        // Only the header row is refreshed; story rows are left alone.
        notifyItemChanged(0)
    }

    fun isHeader(position: Int): Boolean = position == 0
}
