/*
 * Shows a full-screen, swipeable pager of stories fed by StoryDetailViewModel, which fetches story
 * data from the launching intent and publishes lists, progress, errors and page jumps through
 * observables. The activity subscribes to these in onCreate before the first fetch and copies each
 * published list into the one list its adapter holds. Reaching the last few pages requests the
 * next batch, and dragging toward the final page closes the screen when no more stories are left.
 * On back, it trims the list, hands it back through StoryDataStore and sets a result, or for deep
 * links may open StoryListActivity instead. A first-run coachmark overlay steps through the
 * configured screens.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.CoachMarkScreenModel
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.buzz.StoryDataStore
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.modules.buzz.processPendingStoryEvents
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListActivity
import com.mellatra.nearbuymobile.util.KotlinUtils
import kotlinx.android.synthetic.main.activity_story_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import javax.inject.Inject

class StoryDetailActivity : AppBaseActivity() , Injectable{

    @Inject
    lateinit var viewModelFactory :ViewModelFactory
    /**
     * Readable from outside but assigned only here; it stays null until onCreate runs.
     */
    var viewModel: StoryDetailViewModel? =null
        private set
    private var storyAdapter :StoryPagerAdapter?= null
    /**
     * The same list instance is given to StoryPagerAdapter, so the observers below change it in
     * place with clear and addAll rather than assigning a new list.
     */
    private var storyList: ArrayList<StoryModel> = arrayListOf()
    private var isDeepLink: Boolean = false
    private var shouldGotoListing: Boolean = false
    /**
     * Set once closing starts, so the page-scroll callback does not call onBackPressed again while
     * the screen finishes.
     */
    private var isClosing: Boolean = false
    private val TAG = StoryDetailActivity::class.java.simpleName
    /**
     * Threshold for the drag offset: closing by swipe fires only once the drag toward the final
     * page goes past halfway.
     */
    private var lastPositionOffset: Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_detail)
        // viewModelFactory must already be injected here, because reading an unset lateinit
        // property throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(StoryDetailViewModel::class.java)
        // Observers are registered before the first fetch, so the adapter exists before any list
        // arrives.
        initObserver()
        initStoryView()
        checkIfDeepLink(intent)
        viewModel?.fetchStoryData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later paged fetches in onPageSelected read the new intent
        // and not the old one.
        setIntent(intent)
        Logger.DEBUG(TAG, "New intent called")
        // The old stories are cleared and the adapter refreshed, so they do not stay on screen
        // while the new fetch runs.
        storyList.clear()
        storyAdapter?.notifyDataSetChanged()
        checkIfDeepLink(intent)
        viewModel?.fetchStoryData(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("yureka", "onDestroy")
        processPendingStoryEvents()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.updatePreviousSubStoryViewGA(true)
    }

    override fun onResume() {
        super.onResume()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        viewModel?.updatePreviousSubStoryViewGA(false)
    }

    override fun onBackPressed() {
        KotlinUtils.setNavigation(this, "back")
        // Set before anything else so the scroll callback skips its auto-close while this runs.
        isClosing=true
        if(!isDeepLink) {
            val intent = Intent()

            //If awesome is added remove it from list
            if (viewModel?.awesomeAdded==true){
                storyList.apply {
                    // Only the first story with isAwesome set is removed.
                    val index: Int = indexOfFirst {
                        it.isAwesome
                    }
                    if (index != -1) {
                        removeAt(index)
                    }
                }
            }

            //If Bookmarks Listing remove unbookmarked stories
            if (viewModel?.isBookmarksListing==true){
                val updatedList : ArrayList<StoryModel> = arrayListOf()
                storyList.forEach {
                    if (it.isBookmarked==true){
                        updatedList.add(it)
                    }
                }
                storyList = updatedList
            }

            // A trailing entry without a storyId is dropped before the list is handed back.
            if (storyList.size>0 && storyList.last().storyId==null){
                storyList.removeAt(storyList.lastIndex)
            }
            // The trimmed list goes back through the shared StoryDataStore, not the intent; the
            // result intent carries only the listingChanged flag.
            viewModel?.storyResponse?.stories=storyList
            StoryDataStore.storyData= viewModel?.storyResponse
            intent.putExtra("listingChanged",viewModel?.listChanged)
            setResult(Activity.RESULT_OK, intent)
        } else {
            // A deep link opens the listing only when the link asks for it and the view model does
            // not report a parent listing.
            if(shouldGotoListing && viewModel?.isParentListing!=true) {
                val intent = Intent(this, StoryListActivity::class.java)
                startActivity(intent)
            }
        }
        finish()
        // No enter animation; this screen leaves with slide_down.
        overridePendingTransition(0, R.anim.slide_down);

    }

    override fun onStart() {
        super.onStart()
        // Tracks only once data is loaded; the first load is tracked when trackScreenObserver
        // fires.
        if (viewModel?.storyResponse!=null){
            trackScreenView()
        }
    }

    private fun initObserver() {
        viewModel?.showProgressBar()?.observe(this@StoryDetailActivity, Observer {

            if(it == true){
                progressBar?.visibility = android.view.View.VISIBLE
            } else {
                progressBar?.visibility = android.view.View.GONE
            }
        })

        // The first non-null list creates the adapter and may start the coachmark, and later lists
        // only refresh the adapter. selectedIndex is applied once, without animation, and then
        // cleared so that later pages do not jump back to it.
        viewModel?.observableStoryList?.observe(this@StoryDetailActivity, Observer {
            it?.let {
                storyList.clear()
                storyList.addAll(it)
                if(storyAdapter==null){
                    initCoachmark()
                    storyAdapter = StoryPagerAdapter(this,
                        storyList
                    )
                    vpStory?.adapter = storyAdapter
                    viewModel?.selectedIndex?.let {
                        val itemPos = it.toInt()
                        vpStory?.setCurrentItem(itemPos,false)
                        viewModel?.selectedIndex=null
                    }
                } else {
                    storyAdapter?.notifyDataSetChanged()
                }
            }
        })

        // Shows the server message or a generic one, and closes the screen only if no story has
        // loaded yet.
        viewModel?.apiError?.observe(this, Observer {
            if(it?.errorMessage!=null) {
                KotlinUtils.show(it.errorMessage, this)
            }else{
                KotlinUtils.show("Something went wrong!!\nPlease try again later.", this)
            }
            if(storyList.isEmpty()){
                finish()
            }
        })

        viewModel?.viewPagerUpdateIndex?.observe(this, Observer {
            it?.let {
                vpStory?.setCurrentItem(it)
            }
        })

        viewModel?.trackScreenObserver?.observe(this, Observer {
            trackScreenView()
        })

        viewModel?.noInternetObserver?.observe(this@StoryDetailActivity, Observer {
            KotlinUtils.show("No Internet Connection", this@StoryDetailActivity)
            if(storyList.isEmpty()){
                finish()
            }
        })
    }


    private fun initStoryView() {

        vpStory?.setPageTransformer(CubeOutRotationTransformation())

        // -1 is ViewPager2's default offscreen limit, which leaves page caching to the
        // RecyclerView underneath.
        vpStory?.setOffscreenPageLimit(-1)

        vpStory?.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG,"Page Selected: #"+position)
                viewModel?.currentIndex = position

                // Example: with 20 stories and an offset of 3, reaching position 17 or later
                // requests the next page. The isLoading check keeps a fetch from starting while
                // another is still running.
                if (position >= storyList.size-(viewModel?.storyDetailPaginationOffset?:0) && (viewModel?.isLoading == false)){
                    viewModel?.fetchStoryData(intent, true)
                }
                processPendingStoryEvents()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // position is the page on the left during a drag, so with 10 stories this matches
                // a drag from page 8 toward page 9, the last.
                if(position==storyList.lastIndex-1) {

                    //When there are more stories & not for the last story
                    if((viewModel!=null && viewModel?.newStoriesLeft==true) || isClosing){
                        return
                    }

                    // positionOffset grows from 0 to 1 while dragging toward the next page, so
                    // this fires once the drag goes past 0.5.
                    if(positionOffset>0 && positionOffset- lastPositionOffset >0){
                        onBackPressed()
                    }
                }
            }
        })
    }

    /**
     * Returns 0 when the pager view is not available.
     */
    fun getCurrentItem(): Int {
        if (vpStory==null){
            Log.d(TAG,"Null currentItem")
        }
        return vpStory?.currentItem?:0
    }


    private fun checkIfDeepLink(intent: Intent?){
        intent?.let {
            isDeepLink = KotlinUtils.fromDeeplink(it)
            if(isDeepLink){
                Logger.DEBUG(TAG,"Its a deeplink")
                val uri = intent?.data
                // A missing query parameter, or no URI at all, counts as true.
                shouldGotoListing =  uri?.getBooleanQueryParameter("shouldGoToStoryListing",true)?:true
                return
            }
        }
        // A null intent or a non-deep-link launch resets both flags.
        isDeepLink = false
        shouldGotoListing = false
    }

    private fun initCoachmark() {
        // The coachmark is marked as shown before the config is checked, so if no screens are
        // configured now it will not appear on a later launch either.
        if(PreferenceKeeper.isCoachMarkShownAt(StoryDetailActivity::class.java.simpleName)){
            return
        }
        PreferenceKeeper.shownCoachMarkAt(StoryDetailActivity::class.java.simpleName)

        val configModel = viewModel?.configModel
        val coachmarkData = configModel?.coachmarkData
        val coachMarkScreenList = coachmarkData?.coachMarkScreenList
        if(coachMarkScreenList!=null && coachMarkScreenList.size>0){

            //CoachmarkObserver
            viewModel?.coachmarkObserver?.postValue(true)

            viewCoachmark?.let {
                KotlinUtils.show(it)
            }

            // An empty handler so taps on the overlay do not reach the pager underneath.
            viewCoachmark?.onClick {
                //Swallow Click
            }

            dotsIndicator?.let {
                KotlinUtils.show(it)
            }

            dotsIndicator?.initDots(coachMarkScreenList.size)

            loadCoachmarkData(coachMarkScreenList, 0)
        }
    }

    /**
     * Shows screen pos of the coachmark. When the screen has CTA text, tapping the CTA or the
     * overlay loads pos + 1, or hides the coachmark on the last screen. Without CTA text no new
     * handlers are set, and the previous ones stay in place.
     */
    fun loadCoachmarkData(coachMarkScreenList: ArrayList<CoachMarkScreenModel>, pos: Int) {
        val coachmarkScreenModel = coachMarkScreenList[pos]


        // A partial hide clears the content views but keeps the overlay and the dots showing.
        hideCoachmark(true)

        dotsIndicator?.setDotSelection(pos)

        coachmarkScreenModel.ctaText?.let { ctaText ->
            tvCta?.let {
                KotlinUtils.show(it)
            }
            tvCta?.text=ctaText

            if(pos+1 < coachMarkScreenList.size) {
                // Screens before the last use the hollow white button style, and the last one uses
                // the filled white style with black text.
                tvCta.background = resources.getDrawable(R.drawable.rounded_corner_hollow_white_15)
                tvCta.textColor = resources.getColor(R.color.white)
                tvCta?.onClick {
                    //Load Next Content
                    loadCoachmarkData(coachMarkScreenList,pos+1)
                }

                viewCoachmark?.onClick {
                    //Load Next Content
                    loadCoachmarkData(coachMarkScreenList,pos+1)
                }
            } else {
                tvCta.background = resources.getDrawable(R.drawable.rounded_corners_15dp_white_background)
                tvCta.textColor = resources.getColor(R.color.black_n)
                tvCta?.onClick {
                    //Hide Coachmark
                    hideCoachmark()
                }
                viewCoachmark?.onClick {
                    //Hide Coachmark
                    hideCoachmark()
                }
            }
        }

        val subItems = coachmarkScreenModel.subItems
        val subListSize: Int? = subItems?.size
        // One sub item is shown centred and two are shown left and right with a separator between
        // them. An empty list hides the whole coachmark, and a null list or any other count leaves
        // only the CTA showing.
        when (subListSize) {
            0 -> {
                hideCoachmark()
            }
            1 -> {
                ivSeperator?.let {
                    KotlinUtils.hide(it)
                }
                val itemModel = subItems[0]
                ivIconCenter?.let {
                    KotlinUtils.show(it)
                }
                ivIconCenter?.let {
                    KotlinUtils.loadImageFromObject(it, itemModel.iconObj)
                }

                tvTextCenter?.let {
                    KotlinUtils.show(it)
                }
                tvTextCenter?.text = itemModel.infoText
            }
            2 -> {
                ivSeperator?.let {
                    KotlinUtils.show(it)
                }

                val leftItemModel = subItems[0]
                ivIconLeft?.let {
                    KotlinUtils.show(it)
                }
                ivIconLeft?.let {
                    KotlinUtils.loadImageFromObject(it,leftItemModel.iconObj)
                }

                tvTextLeft?.let {
                    KotlinUtils.show(it)
                }
                tvTextLeft?.text = leftItemModel.infoText

                val rightItemModel = subItems[1]
                ivIconRight?.let {
                    KotlinUtils.show(it)
                }
                ivIconRight?.let {
                    KotlinUtils.loadImageFromObject(it,rightItemModel.iconObj)
                }
                tvTextRight?.let {
                    KotlinUtils.show(it)
                }
                tvTextRight?.text = rightItemModel.infoText
            }
        }
    }

    /**
     * With isPartial false it also hides the overlay and the dots, and tells the view model the
     * coachmark is gone.
     */
    private fun hideCoachmark(isPartial: Boolean = false) {
        if(!isPartial) {
            //CoachmarkObserver
            viewModel?.coachmarkObserver?.postValue(false)
            viewCoachmark?.let {
                KotlinUtils.hide(it)
            }
            dotsIndicator?.let {
                KotlinUtils.hide(it)
            }
        }
        tvCta?.let {
            KotlinUtils.hide(it)
        }
        ivSeperator?.let {
            KotlinUtils.hide(it)
        }
        ivIconLeft?.let {
            KotlinUtils.hide(it)
        }
        tvTextLeft?.let {
            KotlinUtils.hide(it)
        }
        KotlinUtils.hide(ivIconRight)
        tvTextRight?.let {
            KotlinUtils.hide(it)
        }
        ivIconCenter?.let {
            KotlinUtils.hide(it)
        }
        tvTextCenter?.let {
            KotlinUtils.hide(it)
        }
    }

    fun isCoachmarkVisible(): Boolean {
        // Checks the overlay view itself, so the result is false when that view is missing from
        // the layout.
        return viewCoachmark!=null && viewCoachmark.visibility == View.VISIBLE
    }

    private fun trackScreenView() {
        val ga: AppTracker = AppTracker.getTracker(this)
        // Label and custom-dimension map come from the response's gaPayload and are passed as null
        // when either is absent.
        val label: String? = viewModel?.storyResponse?.gaPayload?.label
        val gaCdMap: HashMap<Int, String>? =
            viewModel?.storyResponse?.gaPayload?.gaCdMap
        ga.trackScreen("story detail screen ", label, gaCdMap, this)
    }
}
