/*
 * Shows a two-column grid of stories supplied by StoryListViewModel, with a header that can hold a
 * notification icon, a title and an action icon, and an empty-state screen for a bookmarks page
 * with no stories. onCreate builds the views, registers LiveData observers and then asks the view
 * model to fetch data from the launching intent. Each observer copies results into views or into
 * storyList, which this activity shares with the adapter. Stories travel to the detail screen and
 * back through StoryDataStore, and onActivityResult handles the detail, login (3011) and
 * saved-stories request codes. Analytics impressions are flushed on pause and on refresh, and the
 * screen view is tracked on start.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.modules.buzz.StoryDataStore
import com.mellatra.nearbuymobile.modules.buzz.StoryHeaderAction
import com.mellatra.nearbuymobile.modules.buzz.StoryListHeader
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.modules.buzz.REFRESH_LISTING
import com.mellatra.nearbuymobile.modules.buzz.REQUEST_SAVED_STORIES
import com.mellatra.nearbuymobile.modules.buzz.REQUEST_STORY_DETAIL
import com.mellatra.nearbuymobile.modules.buzz.processPendingStoryEvents
import com.mellatra.nearbuymobile.modules.buzz.trackEvent
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailActivity
import com.mellatra.nearbuymobile.util.AppTrackerUtils
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.loadImageFromObject
import com.mellatra.nearbuymobile.util.makeTextHighlight
import com.mellatra.nearbuymobile.util.setNavigation
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.view.NB_TextView

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class StoryListActivity : AppBaseActivity(), Injectable {
    /**
     * The adapter gets this same list instance at construction, so it must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep drawing the old list.
     */
    private var storyList = ArrayList<StoryModel>()

    private lateinit var storyAdapter: StoryListAdapter
    private var viewModel: StoryListViewModel? = null
    private var headerDeeplink: String? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Created lazily the first time the "buzz" variant is unread. It is cleared in onStop so a
     * later unread header builds a fresh one.
     */
    private var notificationIconHandler: Handler? = null

    private val TAG = StoryListActivity::class.java.simpleName

    /**
     * Must be assigned before onCreate reaches the ViewModelProviders call, or reading this
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_list)
        processPendingStoryEvents()

        swipeRefreshLayout = findViewById(R.id.swipeRefresh)
        // A pull-to-refresh reloads the listing from the same intent and flushes the impressions
        // gathered so far, so they are not mixed with the reloaded items.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel?.refreshListing(intent)
            trackImpression(this)
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(StoryListViewModel::class.java)

        // With a null header this only wires the back button. Title, notification and action
        // arrive later through observableHeader.
        initHeader(null)
        // The adapter must exist before any observer fires, because the list and banner observers
        // call into storyAdapter.
        initStoryList()
        initObserver()

        viewModel?.fetchStoryData(intent)
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending switch from the animated notification icon to the static one, so it
        // cannot run after the activity stops.
        notificationIconHandler?.removeCallbacksAndMessages(null)
        notificationIconHandler = null
    }

    private fun initObserver() {
        viewModel?.run {
            // The full-screen progress bar is hidden while the swipe spinner is active, so only
            // one indicator shows. For example, show == true during a pull-to-refresh still gives
            // GONE.
            showProgressBar().run {
                this?.observe(this@StoryListActivity, Observer { show ->
                    if (show == true && !swipeRefreshLayout.isRefreshing) {
                        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    }
                })
            }
        }

        // A null emission is ignored. Otherwise it ends the swipe spinner, replaces the shared
        // list's contents and redraws. An empty list on the bookmarks page shows the empty-state
        // screen and returns early. Any other case hides that screen, including an empty
        // non-bookmarks list.
        viewModel?.observableStoryList?.observe(this, Observer { storyList ->
            storyList?.run {
                swipeRefreshLayout.isRefreshing = false
                this@StoryListActivity.storyList.clear()
                this@StoryListActivity.storyList.addAll(this)
                storyAdapter.notifyDataSetChanged()
                if (this@StoryListActivity.storyList.isEmpty() && viewModel?.isBookmarksPage == true) {
                    loadNoStoriesScreen()
                    return@Observer
                }
                findViewById<View>(R.id.llNoStories)?.visibility = View.GONE
            }
        })

        viewModel?.observableHeader?.observe(this, Observer { header ->
            header?.run {
                initHeader(this)
            }
        })

        // Banners go to the adapter header, and the span lookup in initStoryList stretches that
        // header across both columns.
        viewModel?.observableBanners?.observe(this, Observer { bannerList ->
            storyAdapter.setHeader(bannerList)
        })

        viewModel?.trackScreenObserver?.observe(this, Observer {
            trackScreenView(this)
        })

        // Shows the server's message or a fixed fallback. The activity closes only when nothing
        // has loaded yet, so a failed refresh keeps the stories already shown.
        viewModel?.apiError?.observe(this, Observer { errorObject ->
            swipeRefreshLayout.isRefreshing = false
            errorObject?.errorMessage?.also {
                it.show(this)
            } ?: run {
                "Something went wrong!!\nPlease try again later.".show(this)
            }
            if (storyList.isEmpty()) finish()
        })

        // Handled the same way as an API error: stop the spinner, show a message, and close only
        // when the list is empty.
        viewModel?.noInternetObserver?.observe(this, Observer {
            swipeRefreshLayout.isRefreshing = false
            "No Internet Connection".show(this)
            if (storyList.isEmpty()) finish()
        })
    }

    private fun initStoryList() {
        storyAdapter = StoryListAdapter(storyList, this, viewModel, intent)
        val layoutManager = GridLayoutManager(this, 2)
        // Header positions take the full span count and stories take one cell. With two columns, a
        // header at position 0 gets span 2 and the stories after it pair up two per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (storyAdapter.isHeader(position)) layoutManager.spanCount else 1
            }
        }

        findViewById<RecyclerView>(R.id.rvStories).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvStories).adapter = storyAdapter
    }

    /**
     * Called once with null and then again for each header emission, so the back click is rebound
     * each time. A null title, notification or action leaves the matching view as it was.
     */
    private fun initHeader(header: StoryListHeader?) {
        findViewById<ImageButton>(R.id.ivBack)?.onClick {
            onBackPressed()
        }

        header?.notification?.also { initNotification(it) }
        header?.title?.also {
            findViewById<NB_TextView>(R.id.tvHeader)?.text = it
        }
        header?.action?.also { initHeaderAction(it) }
    }

    /**
     * First resets the icon, dot and count badge to a known state. The variant then decides the
     * visible marker and the analytics label. An unknown variant leaves the label null and shows
     * no dot. A null message hides the whole icon.
     */
    private fun initNotification(userMessage: StoreFrontResponse.UserMessages?) {
        var gaActionIcon: String? = null
        if (userMessage != null) {
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.ivNotificationDot).visibility = View.GONE

            findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.GONE
            when (userMessage.variant) {
                "dot" -> {
                    gaActionIcon = if (userMessage.unread) {
                        findViewById<RelativeLayout>(R.id.ivNotificationDot).visibility = View.VISIBLE
                        "variant dot unread"
                    } else {
                        "variant dot count"
                    }
                }
                "buzz" -> {
                    gaActionIcon = if (userMessage.unread) {
                        // An unread buzz first plays the animated resource, then a delayed task
                        // reloads the static icon into the same ImageView after 2000 ms.
                        Glide.with(this)
                                .load(R.raw.notification_sf_gif)
                                .placeholder(R.drawable.notification_sf_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(findViewById<ImageView>(R.id.ivNotificationIcon))
                        try {
                            if (notificationIconHandler == null) {
                                // A Handler built with no arguments binds to the current thread's
                                // Looper, which is the main thread here, so the delayed Glide load
                                // runs on the UI thread.
                                notificationIconHandler = Handler()
                            }
                            // Switch back from the animated icon to the static one
                            notificationIconHandler?.postDelayed(Runnable {
                                Glide.with(this.applicationContext)
                                        .load(R.drawable.notification_sf_icon)
                                        .placeholder(R.drawable.notification_sf_icon)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(findViewById<ImageView>(R.id.ivNotificationIcon))
                            }, 2000)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        "variant buzz unread"
                    } else {
                        "variant buzz count"
                    }
                }
            }
            // A positive count shows the badge, colored from the message or, when a color string
            // is empty, from the theme and white resources. A count of zero or less hides it.
            if (userMessage.count > 0) {
                findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.VISIBLE
                findViewById<NB_TextView>(R.id.tvNotificationCount).text = userMessage.count.toString()

                // mutate() gives this view its own drawable state, so the color and stroke changes
                // below do not spread to other views that share the same background resource.
                val background = findViewById<NB_TextView>(R.id.tvNotificationCount).background.mutate() as GradientDrawable

                if (AppUtil.isNotNullOrEmpty(userMessage.bgColor))
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so bgColor and textColor must be valid color strings.
                    background.setColor(Color.parseColor(userMessage.bgColor))
                else
                    background.setColor(resources.getColor(R.color.theme))

                if (AppUtil.isNotNullOrEmpty(userMessage.textColor)) {
                    // The 1 dp stroke and the count text share textColor, so the badge outline
                    // always matches its digits.
                    background.setStroke(AppUtil.dpToPx(1f, resources), Color.parseColor(userMessage.textColor))
                    findViewById<NB_TextView>(R.id.tvNotificationCount).setTextColor(Color.parseColor(userMessage.textColor))
                } else {
                    background.setStroke(AppUtil.dpToPx(1f, resources), resources.getColor(R.color.white))
                    findViewById<NB_TextView>(R.id.tvNotificationCount).setTextColor(resources.getColor(R.color.white))
                }
            } else
                findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.GONE


            // A tap does nothing unless a deeplink is present. When one is, it tracks the click
            // with the variant label chosen above and opens the notification center for a result.
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).setOnClickListener {
                if (AppUtil.isNotNullOrEmpty(userMessage.deeplink)) {
                    this@StoryListActivity.setNavigation("alerts icon")
                    trackEvent(this@StoryListActivity, "alerts", "icon click", gaActionIcon, null)
                    AppUtil.openDeepLinkWithRequestCode(this, userMessage.deeplink, AppConstant.RequestCodes.REQUEST_CODE_SF_NOTIFICATION_CENTER, true)
                }
            }
        } else {
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).visibility = View.GONE
        }
    }

    /**
     * Shows the action icon, but a tap only does something when the action carries a deeplink,
     * which is kept in headerDeeplink for reuse after login.
     */
    private fun initHeaderAction(action: StoryHeaderAction) {
        Log.d(TAG, "Initializing Header")
        Log.d(TAG, "Header Action: $action")
        findViewById<ImageView>(R.id.ivHeaderAction)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivHeaderAction)?.also { iconView ->
            iconView.loadImageFromObject(action.icon)
        }

        action.deeplink?.also { deeplink ->
            headerDeeplink = deeplink
            findViewById<ImageView>(R.id.ivHeaderAction)?.setOnClickListener {
                trackEvent(this, "saved stories", "icon click", "bookmark", null)
                // Opens the deeplink only when the login flag is exactly true. A null or false
                // flag sends the user to login with request code 3011, and onActivityResult
                // reopens the deeplink if login then succeeded.
                PreferenceKeeper.isUserLogedIn()?.takeIf { it }?.run {
                    openHeaderDeeplink()
                } ?: run {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("donotshowskip", true)
                    intent.putExtra("requestCode", 3011)
                    startActivityForResult(intent, 3011)
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
                }
            }
        }
    }

    /**
     * Fills the empty-state text, highlights "Bookmark icon" and binds the explore button before
     * showing the layout.
     */
    private fun loadNoStoriesScreen() {
        val descriptionString = getString(R.string.no_stories_description)
        val spannableText = SpannableString(descriptionString)
        spannableText.makeTextHighlight("Bookmark icon", null)
        // Replace the "#icon" placeholder with the bookmark drawable
        spannableText.setSpan(ImageSpan(this, R.drawable.ic_bookmark_filled_red, DynamicDrawableSpan.ALIGN_BASELINE), spannableText.indexOf("#icon"), spannableText.indexOf("#icon") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<View>(R.id.llNoStories).findViewById<NB_TextView>(R.id.tvDescription).text = spannableText

        findViewById<View>(R.id.llNoStories).findViewById<Button>(R.id.btnExplore).setOnClickListener {
            Log.d(TAG, "Explore Button Clicked")
            Log.d(TAG, "Calling Activity: $callingActivity")

            trackEvent(this, "saved stories", "click", "explore now", null)

            // If the view model reports that this screen was opened from another
            // StoryListActivity, going back returns to it. Otherwise a fresh StoryListActivity
            // starts and this one finishes.
            if (viewModel?.callingActivity == StoryListActivity::class.java.simpleName)
                onBackPressed()
            else {
                val intent = Intent(this, StoryListActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        findViewById<View>(R.id.llNoStories)?.visibility = View.VISIBLE
    }

    private fun openHeaderDeeplink() {
        Log.d(TAG, "header deeplink: $headerDeeplink")
        // The deeplink gains a callingActivity=StoryListActivity parameter and opens with
        // REQUEST_SAVED_STORIES, so a REFRESH_LISTING result there reloads this list.
        AppUtil.openDeepLinkWithRequestCode(this, AppUtil.addParamToDeepLink(headerDeeplink, "callingActivity", "StoryListActivity"), REQUEST_SAVED_STORIES, true)
    }

    /**
     * The full response goes through StoryDataStore instead of intent extras. Only the tapped
     * index and the bookmarks flag travel as extras.
     */
    fun onStoryItemClick(adapterPosition: Int) {
        StoryDataStore.storyData = viewModel?.storyResponse
        AnkoInternals.internalStartActivityForResult(this, StoryDetailActivity::class.java, REQUEST_STORY_DETAIL, arrayOf("index" to adapterPosition, "isBookmarksPage" to viewModel?.isBookmarksPage))
        overridePendingTransition(R.anim.slide_in_up, R.anim.same_place)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On an OK result with data, this records whether saved stories changed and pushes a copy
        // of the returned data into the view model. It then clears the store so stale data is not
        // reused.
        if (requestCode == REQUEST_STORY_DETAIL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                viewModel?.savedStoriesChanged = data.getBooleanExtra("listingChanged", false)
                StoryDataStore.storyData?.also { viewModel?.onStoryListUpdate(it.copy()) }
                StoryDataStore.storyData = null
            }
        } else if (requestCode == 3011) {
            PreferenceKeeper.isUserLogedIn()?.takeIf { it }?.run {
                openHeaderDeeplink()
            }
        } else if (requestCode == REQUEST_SAVED_STORIES) {
            Log.d(TAG, "Saved stories result code: $resultCode")
            // Only REFRESH_LISTING triggers a reload. Any other result code from the saved-stories
            // screen leaves the list as it is.
            if (resultCode == REFRESH_LISTING) {
                viewModel?.refreshListing(intent)
                trackImpression(this)
            }
        }
    }

    override fun onBackPressed() {
        // The bookmarks page reports REFRESH_LISTING when saved stories changed, which is the code
        // the caller checks for REQUEST_SAVED_STORIES as this class does, and RESULT_OK otherwise.
        // The flag is reset so it is reported once.
        if (viewModel?.isBookmarksPage == true) {
            if (viewModel?.savedStoriesChanged == true) {
                setResult(REFRESH_LISTING)
                viewModel?.savedStoriesChanged = false
            } else {
                setResult(Activity.RESULT_OK)
            }
        }
        setNavigation("back")
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
    }

    override fun onStart() {
        super.onStart()
        // Tracks the screen only when a response is already loaded. Before that, the view model's
        // trackScreenObserver triggers the screen view.
        if (viewModel?.storyResponse != null) {
            trackScreenView(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Impressions and banner views are flushed whenever the screen leaves the foreground.
        trackImpression(this)
        sendTrackedBanners()
    }

    private fun sendTrackedBanners() {
        // Sends the collected banner entities under "feed listing", then clears them so the next
        // pause does not report them again.
        if (viewModel?.gaEntities?.isNullOrEmpty() == false) {
            viewModel?.gaEntities?.also {
                AppTracker.getTracker(this).trackSFImpressions(it, "feed listing")
            }
            viewModel?.gaEntities?.clear()
        }
    }

    private fun trackScreenView(context: Activity) {
        // Both branches send the same label and custom dimensions. Only the screen name changes,
        // depending on whether this is the bookmarks page.
        if (viewModel?.isBookmarksPage == true) {
            AppTracker.getTracker(context).trackScreen("saved stories screen", viewModel?.storyResponse?.gaPayload?.label, viewModel?.storyResponse?.gaPayload?.gaCdMap, context)
        } else {
            AppTracker.getTracker(context).trackScreen("feed listing", viewModel?.storyResponse?.gaPayload?.label, viewModel?.storyResponse?.gaPayload?.gaCdMap, context)
        }
    }

    private fun trackImpression(context: Context) {
        // True only when trackingObjects exists and holds items. After sending, the objects are
        // cleared so each batch is reported once.
        if (viewModel?.trackingObjects?.isEmpty?.not() == true) {
            AppTrackerUtils.trackScrolledObjects(context, "feed listing", viewModel?.storyResponse?.gaPayload?.label, viewModel?.trackingObjects)
            viewModel?.trackingObjects?.clear()
        }
    }
}
