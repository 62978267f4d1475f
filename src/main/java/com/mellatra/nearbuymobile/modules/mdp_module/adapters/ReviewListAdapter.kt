/*
 * Turns a list of MDPItemModel reviews into review rows, one per entry. When isCarousel is set,
 * each new row is resized to fill the parent's height and 80% of the device width, and the same
 * flag goes to each holder on bind. Every holder this adapter creates receives the same
 * RecycledViewPool.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.viewholders.ReviewItemViewHolder
import com.mellatra.nearbuymobile.util.DeviceInfo
import kotlinx.android.synthetic.main.mdp_layout_item_review.view.*

class ReviewListAdapter(
    val context: Context,
    val reviews: ArrayList<MDPItemModel>,
    private val isCarousel: Boolean = false,
    pool: RecyclerView.RecycledViewPool?=null
) : RecyclerView.Adapter<ReviewItemViewHolder>() {

    // Uses the caller's pool when one is given, so several adapters can share recycled views;
    // otherwise a fresh pool serves only this adapter's holders.
    val viewPool = pool ?: RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mdp_layout_item_review, parent, false)

        if (isCarousel) {
            // Carousel items fill the height and take 80% of the screen width
            val layoutParams = view.llReviewItemMain?.layoutParams
            layoutParams?.let{ it.height = ViewGroup.LayoutParams.MATCH_PARENT}
            // For a device width of 1000 this gives 800; toInt drops any fraction.
            layoutParams?.let{ it.width = (0.8f * DeviceInfo.get(context).width).toInt()}
            // Setting the params back on the view makes it apply the changed size.
            view.llReviewItemMain.layoutParams = layoutParams
        }
        return ReviewItemViewHolder(view, viewPool)
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    override fun onBindViewHolder(holder: ReviewItemViewHolder, position: Int) {
        holder.onBind(reviews[position], isCarousel)
    }
}
