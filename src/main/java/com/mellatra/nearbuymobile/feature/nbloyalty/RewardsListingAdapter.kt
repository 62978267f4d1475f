/*
 * Shows a mixed list of RewardItemModel entries in a RecyclerView by mapping each entry's itemType
 * string, ignoring case, to one of four row kinds: storefront item, ribbon, reward row and FAQ
 * block. Any other type is shown as a ribbon. onCreateViewHolder inflates one layout per kind and
 * onBindViewHolder hands each entry to the matching holder's bindView. Reward rows use a
 * swipe-reveal layout: the main area opens the entry's deeplink, and the revealed action opens the
 * first action's deeplink, going through an intro web page for the first three uses. FAQ blocks
 * build expandable question rows in which opening one closes the one already open, tracked in the
 * shared currentPos field.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFDataInitialization
import com.mellatra.nearbuymobile.feature.discovery.storefront.SFItemFactory
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.SwipeRevealLayout
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.safeAssign
import com.mellatra.nearbuymobile.util.safeAssignObject
import com.mellatra.nearbuymobile.view.NB_TextView

class RewardsListingAdapter(private val rewardsList: ArrayList<RewardItemModel>, val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index, within the FAQ container, of the row whose answer is currently expanded, or -1 when
     * none is open; it is shared by every FAQ holder of this adapter.
     */
    private var currentPos =-1
    val layoutInflater by lazy { LayoutInflater.from(activity) }
    /**
     * Set by the first reward row that binds, so the activity's coach mark is requested only once
     * per adapter instance.
     */
    private var isCoachMarkShown = false
    /**
     * Captured when the adapter is attached and used to scroll expanded FAQ answers into view; it
     * stays null until then.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun getItemCount() = rewardsList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    /**
     * The match ignores case, so "reward_faq" gives 3. A null or unrecognised itemType falls
     * through to 2 and is drawn as a ribbon.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            "SFITEM".equals(rewardsList[position].itemType, true) -> 0
            "RIBBON".equals(rewardsList[position].itemType, true) -> 2
            "REWARD_LIST_ITEM".equals(rewardsList[position].itemType, true) -> 1
            "REWARD_FAQ".equals(rewardsList[position].itemType, true) -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the data, so each cast depends on onCreateViewHolder
        // having built the holder for that same type.
        val itemViewType=getItemViewType(position)
        when (itemViewType) {
            0 -> (holder as SFItemViewHolder).bindView(rewardsList[position], position)
            1 -> (holder as RewardsListingViewHolder).bindView(rewardsList[position], position)
            2 -> (holder as RibbonViewHolder).bindView(rewardsList[position], position)
            3 -> (holder as RewardsFAQViewHolder).bindView(rewardsList[position], position)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SFItemViewHolder(layoutInflater.inflate(R.layout.item_sf, viewGroup, false), activity)
            1 -> RewardsListingViewHolder(layoutInflater.inflate(R.layout.item_rewards_list, viewGroup, false), activity)
            2 -> RibbonViewHolder(layoutInflater.inflate(R.layout.item_rewards_ribbon, viewGroup, false), activity)
            3 -> RewardsFAQViewHolder(layoutInflater.inflate(R.layout.item_loyalty_info, viewGroup, false), activity)
            else -> RewardsListingViewHolder(layoutInflater.inflate(R.layout.item_rewards_list, viewGroup, false), activity)
        }
    }

    inner class SFItemViewHolder(val mainView: View, val activity: Activity?) : RecyclerView.ViewHolder(mainView) {

        /**
         * Resolves the storefront item type through SFDataInitialization and turns off margins and
         * corner radius before asking the factory for the view.
         */
        fun bindView(rewardItem: RewardItemModel?, position: Int) {
            val itemVO = rewardItem?.itemVO
            val sfFactory = SFItemFactory()
            itemVO?.type = SFDataInitialization.getInstance().getItemType(itemVO?.itemType)
            itemVO?.cutAllMargin = true
            itemVO?.cutCornerRadius = true
            val sfView = sfFactory.createSFItem(itemVO, -1)

            sfView?.apply {

                // The container is emptied first because a recycled holder still holds the
                // previous entry's view.
                mainView.findViewById<LinearLayout>(R.id.parentLayout).removeAllViews()
                mainView.findViewById<LinearLayout>(R.id.parentLayout).addView(sfView.getView(layoutInflater, activity))
            }
        }
    }

    inner class RibbonViewHolder(val mainView: View, val activity: Activity?) : RecyclerView.ViewHolder(mainView) {

        /**
         * Only the title is bound; a null entry leaves the recycled text in place.
         */
        fun bindView(rewardItem: RewardItemModel?, position: Int) {
            rewardItem?.apply {
                mainView.findViewById<NB_TextView>(R.id.tvRibbon).safeAssignObject(title)
            }
        }
    }

    inner class RewardsListingViewHolder(val mainView: View, val activity: Activity?) : RecyclerView.ViewHolder(mainView) {

        fun bindView(rewardItem: RewardItemModel?, position: Int) {
            rewardItem?.apply {
                mainView.findViewById<NB_TextView>(R.id.tvTitle).safeAssignObject(title)
                mainView.findViewById<NB_TextView>(R.id.tvSubtitle).safeAssignObject(subTitle)

                mainView.findViewById<NB_TextView>(R.id.tvPoints).safeAssign(points)
                mainView.findViewById<NB_TextView>(R.id.tvPointsLabel).safeAssign(pointLabel)

                mainView.findViewById<ImageView>(R.id.ivLogo).loadImageFromObject(icon)

                // The divider is reset to VISIBLE first because holders are recycled, then hidden
                // only on the last row; for a list of 5, that is position 4.
                mainView.findViewById<View>(R.id.viewDivider).visibility = View.VISIBLE
                if (position == rewardsList.size - 1) {
                    mainView.findViewById<View>(R.id.viewDivider).visibility = View.GONE
                }
                initRvSwipe(mainView, rewardActions, deeplink)

                // The post defers the coach mark until the row has been laid out. The cast
                // requires the hosting activity to be a RewardsListingActivity.
                if(!isCoachMarkShown) {
                    isCoachMarkShown = true
                    mainView.post {
                        (activity as RewardsListingActivity).initCoachMark(mainView)
                    }

                }
            }

        }
    }

    /**
     * Only the first action is used. The listener, the background and the icon of the secondary
     * panel are each set in every branch, so a recycled row never keeps the previous row's action.
     */
    private fun initRvSwipe(mainView: View, actionModels: ArrayList<RewardActionModel>?, deeplink: String?) {
        val actionModel = if ((actionModels?.size ?: 0) > 0) actionModels?.get(0) else null
        mainView.findViewById<FrameLayout>(R.id.flPrimary).setOnClickListener {
            if (deeplink.isAvailable())
                AppUtil.openDeepLink(mainView.context, deeplink)
        }
        if (actionModel != null && actionModel.deeplink?.isAvailable() == true) {
            mainView.findViewById<FrameLayout>(R.id.flSecondary).setOnClickListener {
                AppTracker.getTracker(mainView.context).setNavigation("swipe")
                // The count is read through PreferenceKeeper. Counts 0, 1 and 2 open the intro
                // page and add one; from 3 on, the action's own deeplink opens directly.
                val introCount = PreferenceKeeper.getRewardIntroCount()
                // the first few swipes open the reward intro page instead of the action itself
                if (introCount < 3) {
                    val webBackUrl = getWebViewDeeplink(actionModel)

                    AppUtil.openDeepLink(activity, webBackUrl.toString())
                    PreferenceKeeper.setRewardIntroCount(introCount + 1)
                } else {
                    AppUtil.openDeepLink(activity, actionModel.deeplink)
                }
                // Closes the revealed panel after the tap so the row slides back.
                mainView.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout).close(true)

            }
        } else {
            mainView.findViewById<FrameLayout>(R.id.flSecondary).setOnClickListener(null)
        }
        if (actionModel != null && actionModel.bgColor?.isAvailable() == true) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; with
            // no colour given, the fixed green is used.
            mainView.findViewById<FrameLayout>(R.id.flSecondary).setBackgroundColor(Color.parseColor(actionModel.bgColor))
        } else {
            mainView.findViewById<FrameLayout>(R.id.flSecondary).setBackgroundColor(Color.parseColor("#7bc624"))
        }
        val icon = actionModel?.icon
        if (icon != null) {
            if (icon.iconUrl?.isAvailable() == true) {
                AppUtil.getInstance().loadImageGlide(
                    mainView.findViewById<ImageView>(R.id.ivSecondary).context, icon.iconUrl,
                    mainView.findViewById<ImageView>(R.id.ivSecondary), R.drawable.placeholder)
            } else if (icon.iconName?.isAvailable() == true) {
                AppUtil.getInstance().loadImageGlide(
                    mainView.findViewById<ImageView>(R.id.ivSecondary).context,
                    ("android.resource://"
                            + mainView.findViewById<ImageView>(R.id.ivSecondary).context.packageName
                            + "/drawable/" + icon.iconName),
                    mainView.findViewById<ImageView>(R.id.ivSecondary),
                    R.drawable.placeholder
                )
            } else {
                mainView.findViewById<ImageView>(R.id.ivSecondary).setImageDrawable(activity?.resources?.getDrawable(
                    R.drawable.share_icon_new))
            }
        } else {
            mainView.findViewById<ImageView>(R.id.ivSecondary).setImageDrawable(activity?.resources?.getDrawable(
                R.drawable.share_icon_new))
        }
    }

    private fun getWebViewDeeplink(actionModel: RewardActionModel): StringBuilder {
        val webBackUrl = StringBuilder(StaticStringPrefHelper.getInstance().rewardIntroUrl)
        webBackUrl.append("?")
        val uri = Uri.parse(actionModel.deeplink)

        uri?.queryParameterNames?.forEachIndexed { index, queryParam ->
            webBackUrl.append("$queryParam=${Uri.encode(uri.getQueryParameter(queryParam))}")
            // The separator goes only between parameters, never after the last one; the trailing
            // suffix supplies its own leading "&".
            if (index < uri.queryParameterNames.count() - 1)
                webBackUrl.append("&")
        }
        return webBackUrl.append("&headerTitle= ").append("&isRewardIntro=true")
    }

    inner class RewardsFAQViewHolder(val mainView: View, val activity: Activity?) : RecyclerView.ViewHolder(mainView) {

        /**
         * Rebuilds every question row on each bind. The trailing ?: run fires only when
         * descriptionList is null, because forEachIndexed returns Unit and so let never yields
         * null; in that case the FAQ container is hidden.
         */
        fun bindView(rewardItem: RewardItemModel?, position: Int) {
            rewardItem?.apply {
                mainView.findViewById<NB_TextView>(R.id.faqHeading).safeAssignObject(faqSection?.title)
                faqSection?.descriptionList?.let { descriptionList ->

                    mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).removeAllViews()
                    mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).visibility = View.VISIBLE


                    descriptionList.forEachIndexed { i, faq ->
                        val faqItemView = layoutInflater.inflate(R.layout.item_expandable_faq, null)

                        faqItemView.findViewById<NB_TextView>(R.id.textQuestion).safeAssign(faq.heading)
                        faqItemView.findViewById<NB_TextView>(R.id.textAnswer).safeAssign(faq.description)

                        // The divider line is hidden under the last question only.
                        if(i==descriptionList.size-1){
                            faqItemView.findViewById<View>(R.id.dividerLine).visibility = View.GONE
                        }else{
                            faqItemView.findViewById<View>(R.id.dividerLine).visibility = View.VISIBLE
                        }

                        var descriptionView = faqItemView.findViewById<NB_TextView>(R.id.textAnswer)
                        // Each question starts collapsed when the block is bound.
                        descriptionView.visibility = View.GONE
                        faqItemView.setOnClickListener {

                            // Collapsing resets currentPos, turns the arrow back to 0 degrees and
                            // greys the question text.
                            if(descriptionView.visibility == View.VISIBLE) {
                                currentPos=-1
                                faqItemView.findViewById<NB_TextView>(R.id.textAnswer).visibility = View.GONE
                                faqItemView.findViewById<ImageView>(R.id.arrowIcon).rotation=0f
                                faqItemView.findViewById<NB_TextView>(R.id.textQuestion).setTextColor(activity?.resources!!.getColor(R.color.grey))
                            } else {
                                // collapse the previously expanded answer first
                                if(currentPos >= 0 && currentPos < descriptionList.size){
                                    // Child index equals i because rows are added in order into an
                                    // emptied container. performClick runs that row's own listener
                                    // through the collapse branch, which sets currentPos to -1
                                    // before it is set to i. For example, with row 0 open, tapping
                                    // row 2 collapses row 0 and then sets currentPos to 2.
                                    var item = mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).getChildAt(currentPos)
                                    if (item != null && item.findViewById<NB_TextView>(R.id.textAnswer)?.visibility == View.VISIBLE) {
                                        mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).getChildAt(currentPos)?.performClick()
                                    }
                                }
                                currentPos=i
                                faqItemView.findViewById<ImageView>(R.id.arrowIcon).rotation=180f
                                faqItemView.findViewById<NB_TextView>(R.id.textAnswer).visibility = View.VISIBLE

                                // scroll the list when the expanded item is not fully visible
                                faqItemView.findViewById<NB_TextView>(R.id.textAnswer).post {
                                    // Posting lets the answer be measured after it became VISIBLE.
                                    // getGlobalVisibleRect gives the on-screen part, and if it
                                    // matches the full size, no scroll is needed.
                                    val rect = Rect()
                                    if(it.getGlobalVisibleRect(rect)
                                        && it.height == rect.height()
                                        && it.width == rect.width()){


                                    }else{
                                        // Scrolls by the answer's full height (for example, 180 px
                                        // for a 180 px answer); nothing happens if the adapter was
                                        // never attached.
                                        attachedRecyclerView?.smoothScrollBy(0, faqItemView.findViewById<NB_TextView>(R.id.textAnswer).height)
                                    }
                                }
                                // The question turns black while expanded. The !! throws if the
                                // holder's activity is null.
                                faqItemView.findViewById<NB_TextView>(R.id.textQuestion).setTextColor(activity?.resources!!.getColor(R.color.black_n))
                            }
                        }

                        // Rows are added in index order, which keeps the child index equal to i
                        // for the currentPos lookup.
                        mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).addView(faqItemView)
                    }
                }
            ?: run {mainView.findViewById<LinearLayout>(R.id.linearLayoutFaqs).visibility = View.GONE}
            }
        }

    }
}
