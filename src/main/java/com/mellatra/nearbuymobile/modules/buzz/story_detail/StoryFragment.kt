/*
 * Shows one story in a full-screen story viewer, either as a static "awesome" page with left and
 * right tap zones or as a pager of sub-stories with progress bars, logo, title, reactions,
 * bookmark and share controls. The fragment reads its StoryModel and list position from its
 * arguments and borrows the view model of the hosting StoryDetailActivity. Sub-story navigation
 * runs through selectedSubStoryIndex: updateSubStoryPagerIndex posts an index, and the observer
 * set up in initViewPager either moves the inner ViewPager2 or asks the view model to move the
 * outer pager when the index runs past either end. Each loaded sub-story calls onSubStoryLoad,
 * which refreshes analytics dimensions, the footer CTA, the progress bars and view tracking.
 * Reactions and bookmarks change the StoryModel in place, call markListAsChanged, and then post
 * actions through the view model.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.StoryEventModel
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.modules.buzz.AbstractAnimationListener
import com.mellatra.nearbuymobile.modules.buzz.Reaction
import com.mellatra.nearbuymobile.modules.buzz.StoryActionResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryActions
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.modules.buzz.StoryViewGaModel
import com.mellatra.nearbuymobile.modules.buzz.SubStoryModel
import com.mellatra.nearbuymobile.modules.buzz.trackEvent
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.NBGlideOptions
import com.mellatra.nearbuymobile.util.RVTouchEventListener
import com.mellatra.nearbuymobile.util.applyTo
import com.mellatra.nearbuymobile.util.ceilToK
import com.mellatra.nearbuymobile.util.defaultShare
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.setNavigation
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.toPx
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Built through newInstance so that onCreate finds "storyModel" and "position" in its arguments;
 * without them storyModel stays null, position is 0 and the pager layout is inflated with no
 * content.
 */
@SuppressLint("LogNotTimber")
class StoryFragment : Fragment() {

    /**
     * Null when the host is not a StoryDetailActivity; every use goes through a safe call, so
     * navigation and action posting then do nothing.
     */
    private var viewModel: StoryDetailViewModel? = null
    /**
     * Assigned only in initFooter, which updateStoryPageView runs first, so updateReactions,
     * setCTA and the reaction handlers may only run after the pager layout has been built.
     */
    private lateinit var footerAdapter: StoryFooterAdapter
    private lateinit var subStoryPagerAdapter: SubStoryPagerAdapter
    /**
     * Holds one bar per sub-story, in sub-story order, so a bar's list index equals the sub-story
     * index that markProgress receives.
     */
    private  val  progressViewList = mutableListOf<ProgressBar>()
    private lateinit var zoominZoomOut : Animation
    /**
     * Set when the bookmark capture animation starts; hideBookmarkAnim acts only while it is true,
     * so the card is cleared once, at animation end or on pause, whichever comes first.
     */
    private var pendingAnimation: Boolean = false
    /**
     * The reaction the user currently has active; it is seeded from the emotion flagged isActive
     * and replaced on every click, and updateActiveEmotions uses the old value to find the entry
     * to swap out.
     */
    private var selectedReaction: Reaction? = null
    /**
     * Becomes true once this fragment has appended a reaction to activeEmotions, so later clicks
     * replace that entry instead of appending another.
     */
    private var reactionAdded: Boolean = false

    /**
     * When true, the close icon is never shown by updateStoryPageView.
     */
    private var isLast = false

    var storyModel: StoryModel? = null

    //StoryModel List Index
    private var position: Int = 0

    /**
     * May carry values outside the sub-story range: -1 means go to the previous story and a value
     * equal to the sub-story count means go to the next one or close.
     */
    private val selectedSubStoryIndex = MutableLiveData<Int>()

    /**
     * Root view returned by onCreateView; saveBookMark reads the header height from it.
     */
    var itemView: View? = null
    /**
     * True only between onResume and onPause.
     */
    private var isInView: Boolean = false

    /**
     * Analytics custom dimensions for the current sub-story, rebuilt by updateEventCdMap and
     * passed to each trackEvent call; it can be read from outside but is written only here.
     */
    var eventCdMap: HashMap<Int, String>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null for any other host activity instead of throwing.
        viewModel = (activity as? StoryDetailActivity)?.viewModel
        storyModel = arguments?.getParcelable("storyModel")
        position = arguments?.getInt("position") ?: 0

        storyModel?.run {
            // A story counts as last when it is not an awesome page and has no storyId.
            isLast = !isAwesome && storyId == null
        }

        zoominZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "Fragment #$position createView")
        // A null isAwesome falls to the else branch, so only an explicit true selects the awesome
        // layout.
        itemView = when (storyModel?.isAwesome) {
            true -> {
                inflater.inflate(R.layout.item_story_awesome, container, false)?.apply {
                    setAwesomePage(this)
                }
            }
            else -> {
                inflater.inflate(R.layout.item_story_pager, container, false)?.apply {
                    updateStoryPageView(this)
                }
            }
        }
        return itemView
    }

    override fun onStart() {
        super.onStart()
        // Restores bar state when the fragment becomes visible again; before any index is posted
        // it uses 0, so with three sub-stories the bars read 100, 0, 0.
        markProgress(selectedSubStoryIndex.value ?: 0)
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "Fragment #$position paused")
        // Clears floating reaction icons and the bookmark capture card so they do not stay on
        // screen after the user leaves this story.
        hideReactionAnim(requireView().findViewById(R.id.rlReactionAnim))
        isInView = false
        hideBookmarkAnim(requireView().findViewById(R.id.cvBookmarkCapture))
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "Fragment #$position destroyed")
        // Flushes the pending time-spent event only if the view model's current tracking record
        // belongs to this story; passing null ends that record.
        if (viewModel?.storyViewGaModel?.storyId == storyModel?.storyId) {
            trackPreviousSubStoryView(null)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "Fragment #$position resumed")
        // Hides the bookmark capture card each time the page comes back into view, because it is
        // made visible only during the save animation.
        requireView().findViewById<CardView>(R.id.cvBookmarkCapture)?.hide()
        isInView = true
    }

    private fun updateStoryPageView(view: View?) {
        val story = storyModel
        if (!isLast) {
            view?.findViewById<ImageView>(R.id.ivCross)?.show()
        }
        // Must run before the reaction block below, because footerAdapter.updateReactions needs
        // the adapter created here.
        view?.initFooter()
        //Set Story Logo
        story?.logo?.let { logo ->
            view?.findViewById<CardView>(R.id.cvLogo)?.show()
            view?.findViewById<ImageView>(R.id.ivLogo)?.loadImageFromObject(logo, R.color.smoke, false)
        } ?: run {
            view?.findViewById<CardView>(R.id.cvLogo)?.hide()
        }

        view?.findViewById<NB_TextView>(R.id.tvTitle)?.applyTo(story?.detailTitle)
        view?.findViewById<NB_TextView>(R.id.tvSubTitle)?.applyTo(story?.detailSubtitle)

        //Close Story
        view?.findViewById<ImageView>(R.id.ivCross)?.onClick {
            // GA Tracking
            activity?.also {
                it.setNavigation("abandon")
            }
            // Tracks before onBackPressed so the event still has the activity to report through.
            trackEvent(activity, story?.storyId, "click", "abandon", eventCdMap)
            activity?.onBackPressed()
        }

        //Story Reactions
        val reactionCount = story?.reactions?.count
        if (reactionCount != null) {
            // The like strip stays hidden when the story carries no reaction count.
            updateReactionCount(view, reactionCount, story?.reactions?.activeEmotions)
        } else {
            view?.findViewById<LinearLayout>(R.id.llLikeCount)?.hide()
        }

        story?.reactions?.emotions?.also { emotions ->
            selectedReaction = emotions.find {
                it.isActive == true
            }
            footerAdapter.updateReactions(emotions)
        }

        //Story Bookmarks
        story?.isBookmarked?.also { bookmark ->
            view?.findViewById<ImageView>(R.id.ivBookmark)?.show()
            view?.findViewById<ImageView>(R.id.ivBookmark)?.isEnabled = true
            view?.findViewById<ImageView>(R.id.ivBookmark)?.isSelected = bookmark
            // Preloads the story image into the capture card that saveBookMark later shrinks and
            // flies toward the bookmark icon.
            if (story.image?.imageUrl != null) {
                AppUtil.getInstance().loadImageGlide(
                    activity,
                    story.image?.imageUrl,
                    view?.findViewById(R.id.ivBookmarkCapture),
                    0
                )
            }
            view?.findViewById<ImageView>(R.id.ivBookmark)?.onClick {
                val activity = activity
                // Logged-out users are sent to LoginActivity with request code 3011, started from
                // the activity so the result is delivered there rather than to this fragment.
                if (PreferenceKeeper.isUserLogedIn()) {
                    toggleBookmark(view, story)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("donotshowskip", true)
                    intent.putExtra("requestCode", 3011)
                    activity?.startActivityForResult(intent, 3011)
                    activity?.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            }
        } ?: run {
            view?.findViewById<ImageView>(R.id.ivBookmark)?.hide()
        }

        //Share
        story?.share?.also { shareObj ->
            view?.findViewById<ImageView>(R.id.ivShare)?.show()
            view?.findViewById<ImageView>(R.id.ivShare)?.setOnClickListener {
                trackEvent(activity, story.storyId, "click", "share", eventCdMap)
                shareObj.defaultShare(activity)
            }
        } ?: run {
            view?.findViewById<ImageView>(R.id.ivShare)?.hide()
        }
        // Progress bars are built before the pager so they exist when the first page load calls
        // markProgress through onSubStoryLoad.
        storyModel?.subStories?.also { subStories ->
            cacheSubStories(subStories)
            initializeProgress(view, subStories)
            initViewPager(view, subStories)
        }
    }

    private fun initViewPager(view: View?, subStories: ArrayList<SubStoryModel>) {
        // Swiping is disabled, so pages change only through selectedSubStoryIndex.
        subStoryPagerAdapter = SubStoryPagerAdapter(this, subStories)
        view?.findViewById<ViewPager2>(R.id.vpSubStory)?.adapter = subStoryPagerAdapter
        view?.findViewById<ViewPager2>(R.id.vpSubStory)?.isUserInputEnabled = false

        selectedSubStoryIndex.observe(this, object : Observer<Int?> {
            override fun onChanged(index: Int?) {
                index?.also {
                    // With four sub-stories: index 2 shows page 2, index -1 moves the outer pager
                    // to position - 1, and index 4 closes the screen when this is the last story
                    // (totalStoryCount equals position + 1) or otherwise moves to position + 1.
                    if (it >= 0 && it <subStories.size) {
                        view?.findViewById<ViewPager2>(R.id.vpSubStory)?.setCurrentItem(it, false)
                    } else if (it < 0) {
                        viewModel?.updateViewPagerIndex(position - 1)
                    } else {
                        if (viewModel?.totalStoryCount == (position + 1) && it >= subStories.size) {
                            activity?.onBackPressed()
                        } else {
                            viewModel?.updateViewPagerIndex(position + 1)
                        }
                    }
                }
            }
        })
    }

    private fun View.initFooter() {
        // Reaction clicks need a logged-in user and take the same login path as the bookmark icon;
        // header clicks pass a non-null CTA to onCTAClick.
        footerAdapter = StoryFooterAdapter(viewModel, object: FooterListener {
            override fun onItemClick(reaction: Reaction) {
                val activity = activity
                if (PreferenceKeeper.isUserLogedIn()) {
                    onReactionClick(this@initFooter, reaction)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("donotshowskip", true)
                    intent.putExtra("requestCode", 3011)
                    activity?.startActivityForResult(intent, 3011)
                    activity?.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            }

            override fun onHeaderClick(cta: CTA?) {
                cta?.let { onCTAClick(this@initFooter, it) }
            }
        })

        // A horizontal list of reaction choices; the adapter is rebuilt whenever initFooter runs.
        this.findViewById<RecyclerView>(R.id.rvReactions)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = footerAdapter
            addOnItemTouchListener(RVTouchEventListener)
        }
    }

    /**
     * Order matters: updateEventCdMap runs first so the CTA, the view action and the new tracking
     * record all carry the current sub-story id; trackPreviousSubStoryView then reports time spent
     * on the prior page and starts timing this one.
     */
    fun onSubStoryLoad(subStory: SubStoryModel, index: Int) {
        updateEventCdMap(subStory.subStoryId)
        setDetailCTA(subStory.detailsCta)
        markProgress(index)
        markViewed(subStory.subStoryId)
        trackPreviousSubStoryView(StoryViewGaModel(storyModel?.storyId, subStory.subStoryId, eventCdMap, System.currentTimeMillis()))
    }

    private fun initializeProgress(view: View?, subStories: ArrayList<SubStoryModel>) {
        view?.findViewById<LinearLayout>(R.id.llProgress)?.show()

        //add progress views
        repeat(subStories.size) {
            // A bar is added only while the fragment has a context; without one the list ends up
            // shorter than the sub-story count.
            context?.run {
                val progressView = getProgressView(this)
                progressViewList.add(progressView)
                view?.findViewById<LinearLayout>(R.id.llProgress)?.addView(progressView)
            }
        }
    }

    private fun setDetailCTA(detailCTA: CTA?) {
        footerAdapter.setCTA(detailCTA)
    }

    private fun onCTAClick(view: View?, cta: CTA) {
        // Reports the click before opening the CTA's deep link.
        trackEvent(activity, storyModel?.storyId, "click", "know more", eventCdMap)
        AppUtil.openDeepLink(activity, cta.deepLink)
    }

    private fun onReactionClick(view: View?, reaction: Reaction) {
        Log.d(TAG, "Reaction Clicked: " + reaction.id)
        // Each click updates the count and the active emotion row, flips the isActive flags,
        // tracks the click, posts a LIKE action with the reaction id and then plays the floating
        // icon.
        storyModel?.let {
            updateActiveEmotions(view, reaction, it)
            markActiveReaction(reaction, it)
            trackEvent(activity, storyModel?.storyId, "click", "like", eventCdMap)
            viewModel?.postStoryAction(storyModel?.storyId, StoryActions.LIKE, reactionType = reaction.id)
            animateReaction(view, reaction)
        }
    }

    private fun animateReaction(view: View?, reaction: Reaction) {
        // Deferred with post so the emotion view is inflated and added after the current layout
        // pass; each click adds its own view, which is removed when its 2000 ms slide-up fade
        // ends.
        view?.post {

            val emoView = layoutInflater.inflate(R.layout.story_emotion_layout, null)
            emoView?.run {
                findViewById<ImageView>(R.id.ivReaction)?.loadImageFromObject(reaction.icon, R.drawable.emo_placeholder, isIcon = true)
            }
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_out)
            animation.duration = (2000)
            animation.setAnimationListener(object : AbstractAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    Log.d(TAG, "Animation ended")
                    view.post {
                        emoView?.hide()
                        view.findViewById<RelativeLayout>(R.id.rlReactionAnim).removeView(emoView)
                    }
                }
            })
            requireView().findViewById<RelativeLayout>(R.id.rlReactionAnim).addView(emoView)
            view.findViewById<RelativeLayout>(R.id.rlReactionAnim)?.show()
            emoView?.startAnimation(animation)
        }
    }

    private fun saveBookMark(view: View?, toggleView: View?) {
        view?.visibility = View.VISIBLE
        pendingAnimation = true
        view?.post {
            // Target is near the top-right bookmark icon: with a width of 1080 px at density 3,
            // 1080 - 154.3 - 135 gives about 790.7 px; 135 is the fallback when no context is
            // available.
            val xCord = view.width - view.width / 7f - (context?.let { 45f.toPx(it) } ?: 135f)
            // Drops the card to the bottom of the header, or keeps it at the top when the header
            // is missing.
            val yCord = itemView?.findViewById<RelativeLayout>(R.id.rlHeader)?.height?.toFloat() ?: 0f
            val animationSet = AnimationSet(false)
            // The card shrinks to a seventh of its size around its top-left corner while it moves
            // over 400 ms.
            val bookmarkScale = ScaleAnimation(1f,
                    1/7f,
                    1f,
                    1/7f)
            bookmarkScale.duration = (400)
            val bookmarkMove = TranslateAnimation(0f, xCord, 0f, yCord)
            bookmarkMove.duration = (400)
            animationSet.addAnimation(bookmarkScale)
            animationSet.addAnimation(bookmarkMove)
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_out)
            // The fade-out begins 500 ms in, after the shrink and move have finished.
            animation.startOffset = (500)
            animationSet.addAnimation(animation)
            // The icon turns selected 1000 ms after the start, roughly as the card fades out over
            // it.
            toggleView?.postDelayed({
                        toggleView.isSelected = true
                    },
                    1000L)
            animationSet.setAnimationListener(object : AbstractAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    Log.d(TAG, "Animation ended")
                    hideBookmarkAnim(view)
                }
            })
            view.startAnimation(animationSet)
        }
    }

    private fun updateActiveEmotions(view: View?, reaction: Reaction, story: StoryModel) {
        Log.d(TAG, "Update active emotions")
        // Creates the list when the story has none, so the add and replace branches below always
        // have a list.
        story.reactions?.activeEmotions = story.reactions?.activeEmotions ?: ArrayList()
        story.reactions?.activeEmotions?.also { activeEmotions ->
            if (story.isLiked != true) {
                story.isLiked = true
                story.reactions?.count =  (story.reactions?.count ?: 0L) + 1
                viewModel?.markListAsChanged()
            }
            // Example: with activeEmotions [A], count 1 and A selected, a click on B replaces A
            // with B; with [A, B], count 10 and nothing appended here yet, a click on C appends it
            // because the list holds fewer than three.
            if (activeEmotions.size <= 3 && (activeEmotions.size.toLong() == (story.reactions?.count ?: 0L) || reactionAdded) && selectedReaction != null) {
                //Updating the previous emotion with the new emotion
                selectedReaction?.also {
                    val index = activeEmotions.indexOfLast { emo -> emo == it }
                    if (index != -1)
                        activeEmotions[index] = reaction
                }
            } else if (activeEmotions.size < 3 && !activeEmotions.contains(reaction)) {
                activeEmotions.add(reaction)
                reactionAdded = true
            }
            updateReactionCount(view, story.reactions?.count ?: 0L, activeEmotions)
            selectedReaction = reaction
        }

    }

    internal fun toggleBookmark(view: View?, story: StoryModel) {
        // A null bookmark flag counts as false, so the first tap bookmarks; the icon is disabled
        // until the server reply arrives.
        val bookmark = !(story.isBookmarked ?: false)
        view?.findViewById<ImageView>(R.id.ivBookmark)?.isEnabled = false
        story.isBookmarked = bookmark
        viewModel?.markListAsChanged()
        if (bookmark) {
            trackEvent(activity, story.storyId, "click", "bookmark", eventCdMap)
            // The flying-card animation plays only when bookmarking, and only when both the card
            // and the icon exist.
            view?.findViewById<CardView>(R.id.cvBookmarkCapture)?.let { view.findViewById<ImageView>(R.id.ivBookmark)?.let { bookmarkIcon -> saveBookMark(it, bookmarkIcon) } }
            viewModel?.postStoryAction(story.storyId, StoryActions.BOOKMARK)?.observe(this, object : Observer<Result<StoryActionResponse?>?> {
                override fun onChanged(response: Result<StoryActionResponse?>?) {
                    response?.let {
                        // Any non-null result, success or failure, re-enables the icon; the
                        // selected state stays as set.
                        view?.findViewById<ImageView>(R.id.ivBookmark)?.isEnabled = true
                    }
                }

            })
        } else {
            trackEvent(activity, story.storyId, "click", "unbookmark", eventCdMap)
            // Unbookmarking deselects the icon at once, with no animation.
            view?.findViewById<ImageView>(R.id.ivBookmark)?.isSelected = false
            viewModel?.deleteStoryAction(story.storyId, StoryActions.BOOKMARK)?.observe(viewLifecycleOwner, object : Observer<Result<StoryActionResponse?>?> {
                override fun onChanged(response: Result<StoryActionResponse?>?) {
                    response?.let {
                        view?.findViewById<ImageView>(R.id.ivBookmark)?.isEnabled = true
                    }
                }

            })
        }
    }

    internal fun hideBookmarkAnim(view: View?) {
        // Does nothing unless an animation is pending, so repeated calls from pause and from
        // animation end act only once.
        if (view != null && pendingAnimation) {
            pendingAnimation = false
            view.clearAnimation()
            view.hide()
        }
    }

    private fun hideReactionAnim(view: ViewGroup?) {
        // Posted so removal runs after any layout work already queued on the view.
        view?.post {
            view.removeAllViews()
            view.hide()
        }
    }

    @SuppressLint("InflateParams")
    private fun getProgressView(context: Context): ProgressBar {
        // A weight of 1 gives every bar an equal share of the row, with a 5 dp gap after each.
        return (layoutInflater.inflate(R.layout.story_view_progress, null) as ProgressBar).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginEnd = 5f.toPx(context).toInt()
            }
        }
    }

    private fun setAwesomePage(view: View?) {
        // Awesome pages have no sub-stories, so taps move the outer pager directly one story back
        // or forward.
        view?.findViewById<TextView>(R.id.tvLeftTap)?.onClick {
            viewModel?.updateViewPagerIndex(position - 1)
        }
        view?.findViewById<TextView>(R.id.tvRightTap)?.onClick {
            viewModel?.updateViewPagerIndex(position + 1)
        }
    }

    private fun markViewed(subStoryId: String?) {
        storyModel?.run {
            // The first sub-story load of an unviewed story posts a VIEW action; every later load
            // is queued in preferences as a pending story event.
            if (isViewed != true) {
                Logger.DEBUG("Story not viewed")
                isViewed = true
                viewModel?.postStoryAction(storyId, StoryActions.VIEW, subStoryId)
            } else {
                Logger.DEBUG(TAG, "Pushing to pending events")
                PreferenceKeeperKotlin.addPendingStoryEvents(StoryEventModel(storyId, subStoryId))
            }

        }
    }

    private fun markProgress(index: Int) {
        // Bars up to and including the index are filled: index 1 of four gives 100, 100, 0, 0; -1
        // empties all, and an index at or past the count fills all.
        progressViewList.forEachIndexed { ind, view ->
            if (ind <= index) {
                view.progress = 100
            } else {
                view.progress = 0
            }
        }
    }

    fun updateSubStoryPagerIndex(index: Int) {
        // postValue delivers on the main thread later, and the observer runs only while the
        // fragment is at least started; if several indexes are posted before delivery, only the
        // last reaches the observer.
        selectedSubStoryIndex.postValue(index)
    }

    private fun updateEventCdMap(subStoryId: String? = null) {
        // Copies the story's base dimension map, so adding the sub-story id below leaves the
        // payload's own map unchanged.
        eventCdMap = storyModel?.gaPayload?.run {
            if (storyModel != null) gaHitCdMap?.let { HashMap(it) } else null
        }
        // With no subStoryId the base map is kept; otherwise the id is added, starting a new map
        // when the payload had none.
        eventCdMap = subStoryId?.let {
            (eventCdMap ?: HashMap()).apply {
                this[MixpanelConstant.CustomDimensionConstants.CD_SUB_STORY_ID] = it
            }
        } ?: eventCdMap
    }

    private fun updateReactionCount(view: View?, count: Long, emotions: ArrayList<Reaction>?) {
        // When emotions is null nothing changes, not even the count text; a count of zero hides
        // the whole strip.
        view?.post {
            emotions?.also { emos ->
                if (count > 0) {
                    val emoIv: List<ImageView?> = listOf(view.findViewById(R.id.activeReaction1),
                                                         view.findViewById(R.id.activeReaction2),
                                                         view.findViewById(R.id.activeReaction3))
                    view.findViewById<LinearLayout>(R.id.llLikeCount)?.show()
                    view.findViewById<NB_TextView>(R.id.tvLikeCount)?.text = count.ceilToK(1)
                    // At most three icons are filled; with fewer emotions the remaining icons keep
                    // whatever they showed before.
                    repeat(emos.size.coerceAtMost(3)) {
                        emoIv[it]?.show()
                        emoIv[it]?.loadImageFromObject(emos[it].icon, R.drawable.emo_placeholder, false, isIcon = true, options = NBGlideOptions(shouldLoadDrawable = false))
                    }
                } else {
                    view.findViewById<LinearLayout>(R.id.llLikeCount)?.hide()
                }
            }
        }
    }

    private fun markActiveReaction(reaction: Reaction, story: StoryModel) {
        story.reactions?.emotions?.also { emotions ->
            emotions.forEach {
                // Leaves exactly the emotions whose id matches the clicked reaction marked active.
                it.isActive = it.id == reaction.id
            }
            footerAdapter.updateReactions(emotions)
        }
    }

    private fun trackPreviousSubStoryView(newStoryViewGaModel: StoryViewGaModel?) {
        // Loading the same story and sub-story again keeps the running record, so time on that
        // page is not split.
        if (newStoryViewGaModel?.storyId == viewModel?.storyViewGaModel?.storyId &&
            newStoryViewGaModel?.subStoryId == viewModel?.storyViewGaModel?.subStoryId) return

        viewModel?.storyViewGaModel?.also { gaModel ->
            val duration = gaModel.timeStamp?.let {
                System.currentTimeMillis() - it
            } ?: 0L
            val totalDuration = duration + gaModel.previousDuration
            // When the record carries a map, the time-spent entry is written into that same map
            // object before tracking.
            val cdMap = gaModel.cdMap ?: HashMap()
            cdMap[MixpanelConstant.CustomDimensionConstants.CD_TIME_SPENT] = totalDuration.toString()
            trackEvent(activity, gaModel.storyId, "tap", gaModel.subStoryId, cdMap)
        }

        // Replaces the record, or clears it when called with null from onDestroy.
        viewModel?.storyViewGaModel = newStoryViewGaModel
    }

    private fun cacheSubStories(subStories: ArrayList<SubStoryModel>) {
        subStories.forEach {
            it.image?.imageUrl?.also { imageUrl ->
                Glide.with(activity).load(imageUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).preload()
            }
        }
    }

    companion object {

        /**
         * Log tag prefixed with "StoryDetail:" so entries from this fragment can be filtered
         * together.
         */
        val TAG = "StoryDetail:" + StoryFragment::class.java.simpleName

        /**
         * The argument keys must match the ones onCreate reads; position is this story's index in
         * the outer pager.
         */
        fun newInstance(storyModel: StoryModel, position: Int): StoryFragment {
            return StoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("storyModel", storyModel)
                    putInt("position", position)
                }
            }
        }
    }
}
