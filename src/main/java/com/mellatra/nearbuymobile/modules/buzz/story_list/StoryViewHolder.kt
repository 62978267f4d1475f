/*
 * Binds one story to a reusable list row: it sets the title and subtitle text, loads the
 * background image with Glide, and shows the viewed overlay, the first tag, the like count and the
 * view count. setData runs on every bind and sets each row view it touches, because rows are
 * recycled between stories. A click either opens the story's deeplink or passes a shifted index to
 * StoryListActivity. Each bind also adds the story to the view model's scroll tracking.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.modules.buzz.trackEvent
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.KotlinUtils.applyTo
import com.mellatra.nearbuymobile.util.KotlinUtils.hide
import com.mellatra.nearbuymobile.util.KotlinUtils.show
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class StoryViewHolder(view: View, val activity: Activity) :
    RecyclerView.ViewHolder(view) {

    /**
     * Captured once when the holder is created, so a later story whose tag has no textColor gets
     * the layout's own colours back after an earlier story changed them.
     */
    private val defaultTagTextColors = itemView.findViewById<NB_TextView>(R.id.tvTag)?.textColors


    fun setData(story: StoryModel, viewModel: StoryListViewModel?) {
        val tvTitle = itemView.findViewById<NB_TextView>(R.id.tvTitle)
        val tvSubtitle = itemView.findViewById<NB_TextView>(R.id.tvSubtitle)
        // The texts are cleared first so the previous story's text is not left behind when this
        // recycled row is bound again.
        itemView.findViewById<NB_TextView>(R.id.tvTitle)?.text = ""
        itemView.findViewById<NB_TextView>(R.id.tvSubtitle)?.text = ""
        tvTitle?.applyTo(story.title)

        Glide.with(activity)
            .load(story.image?.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .centerCrop()
            .into(itemView.findViewById<ImageView>(R.id.bgImage))

        // The viewed overlay appears only outside the bookmarks page. The configured text is
        // written into story.subtitle on the model itself, so this block must run before the
        // subtitle is applied further down.
        if (story.isViewed == true && viewModel?.isBookmarksPage != true) {
            viewModel?.configModel?.viewAgainText?.let {
                story.subtitle?.text = it
            }
            itemView.findViewById<View>(R.id.bgIsViewed)?.visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.llViewAgain)?.visibility = View.VISIBLE

        } else {
            itemView.findViewById<View>(R.id.bgIsViewed)?.visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llViewAgain)?.visibility = View.GONE
        }

        // A null showBottomGradient counts as shown; only an explicit false hides the backdrop.
        itemView.findViewById<View>(R.id.bgImageBackdrop)
            .let {
                if (story.showBottomGradient == false) {
                    it?.hide()
                } else {
                    it?.show()
                }

            }

        tvSubtitle?.applyTo(story.subtitle)

        val tagModelList = story.tags
        val llTag = itemView.findViewById<LinearLayout>(R.id.llTag)

        // Only the first tag is displayed, even when the list holds several.
        if (tagModelList != null && tagModelList.size > 0) {
            val tagModel = tagModelList[0]
            tagModel?.let { tag ->
                llTag?.visibility = View.VISIBLE
                val tvTag = itemView.findViewById<NB_TextView>(R.id.tvTag)
                tvTag?.text = tag.title
                tag.textColor?.let { textColor ->
                    tvTag.textColor = Color.parseColor(textColor)
                } ?: defaultTagTextColors?.let { tvTag?.setTextColor(it) }
                tag.bgColor?.let { bgColor ->

                    tvTag?.background = (tvTag?.background?.mutate() as? GradientDrawable)?.apply {
                        this.setColor(Color.parseColor(bgColor))
                    }
                }
            }

        } else {
            llTag?.visibility = View.GONE
        }

        val likesCount = story.reactions?.count
        val llLikeCount = itemView.findViewById<LinearLayout>(R.id.llLikeCount)
        // The like row is hidden for both null and zero counts, but the views row below is shown
        // even at zero and is hidden only when the count is null.
        if (likesCount != null && likesCount.toLong() > 0) {

            llLikeCount?.show()

            val tvLikeCount = itemView.findViewById<TextView>(R.id.tvLikeCount)
            tvLikeCount.text = KotlinUtils.ceilToK(likesCount.toLong(), 1)

        } else {
            llLikeCount?.hide()
        }

        val viewCounts = story.views?.count
        val llViewsCount = itemView.findViewById<LinearLayout>(R.id.llViewsCount)
        if (viewCounts != null) {
            llViewsCount?.visibility = View.VISIBLE
            val tvLikeCount = itemView.findViewById<TextView>(R.id.tvViewsCount)
            tvLikeCount.text = KotlinUtils.ceilToK(viewCounts.toLong(), 1)
        } else {
            llViewsCount?.visibility = View.GONE
        }

        itemView.onClick {

            (itemView.context as? Activity)?.let { KotlinUtils.setNavigation(it, "item click") }
            trackEvent(
                itemView.context as? Activity,
                story.storyId, "click",
                if (story.isViewed == true) {
                    "view again"
                } else null,
                story.gaPayload?.gaHitCdMap
            )

            // A non-empty deeplink wins. Otherwise the adapter position is reduced by one, so a
            // row at position 3 reports index 2.
            if (!story.deeplink.isNullOrEmpty() && ((story.deeplink?.length ?: 0) > 0)) {
                AppUtil.openDeepLink(itemView.context, story.deeplink)
            } else {
                (itemView.context as? StoryListActivity)?.onStoryItemClick(adapterPosition - 1)
            }
        }

        // Runs on every bind with the payload's position and a product built from the same
        // payload.
        viewModel?.trackingObjects?.addScrollObject(
            story.gaPayload?.position,
            AppTrackerUtils.getGAProduct(
                itemView.context, story.gaPayload, story.gaPayload?.position, null, null,
                null
            ),
            story.gaPayload?.productListName
        )

    }

}
