/*
 * Runs the storefront screen: it resolves a city or current location, asks SFViewModel for
 * storefront pages and renders each response as a header, a category grid pinned above a
 * RecyclerView of sections, a footer and a navigation drawer. Requests go checkLocation →
 * callStoreFrontAPI → viewModel, and results come back through the LiveData observers set up in
 * initObserver, mainly to setSFData or setStoreFrontApiError, which may show a cached offline
 * response. Pagination uses the same path with isPagination set and appends sections instead of
 * rebuilding. Shared flags such as isPagination, isLoadingMoreData, isLastApiCalled, isMoreClicked
 * and isCollapsed tie these steps together.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mellatra.nearbuymobile.config.AppConstant
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.Category
import com.mellatra.nearbuymobile.feature.discovery.storefront.CategoryInfo
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.LocalReceiver
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.resumeHandler
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout
import com.mellatra.nearbuymobile.view.NB_TextView
import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.util.checkInAppUpdate
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.setNbHeaderLogo
import com.mellatra.nearbuymobile.util.isVisible
import com.mellatra.nearbuymobile.util.visibleText
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.updateHandler
import com.mellatra.nearbuymobile.view.AppProgressBar
import org.jetbrains.anko.sdk27.coroutines.onClick
import javax.inject.Inject
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mellatra.nearbuymobile.activity.MyOrdersActivity
import com.mellatra.nearbuymobile.feature.discovery.storefront.NavDrawerAdapter
import com.mellatra.nearbuymobile.feature.location.LocationActivity
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.util.trackevent
import com.mellatra.nearbuymobile.util.DeviceInfo
import kotlinx.android.synthetic.main.item_category.view.*
import kotlinx.android.synthetic.main.layout_row_category.view.*
import android.animation.Animator
import com.google.android.material.appbar.AppBarLayout
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity
import java.util.ArrayList
import java.util.HashMap
import android.graphics.Typeface
import android.widget.TextView
import com.mellatra.nearbuymobile.activity.RateAppDialogsActivity
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.PermissionCardUtility
import com.mellatra.nearbuymobile.manager.MessageHandler
import android.location.Location
import android.view.MotionEvent
import com.mellatra.nearbuymobile.feature.discovery.WhatisFeatureActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.helper.UserLocation
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import java.util.Calendar
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter
import kotlin.math.max
import kotlin.math.min
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer
import com.mellatra.nearbuymobile.manager.DialogHandler
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.LocationPopupModel
import com.mellatra.nearbuymobile.service.DeleteTokenService
import com.mellatra.nearbuymobile.util.fireEvent
import com.mellatra.nearbuymobile.util.isAvailable
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings
import androidx.lifecycle.ViewModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationActivity
import com.mellatra.nearbuymobile.fragment.InAppDialogActivity
import com.mellatra.nearbuymobile.util.TextModel

/**
 * Implements LocationUtil.LocationCallBack, so location fixes and failures arrive in
 * onUpdateLocation and onLocationNotFound. viewModelFactory is injected and must already be set
 * when onCreate asks ViewModelProviders for the view model.
 */
class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {

    /**
     * Holds the latest storefront response. Pagination requests read lastRetrievedSectionId,
     * storeFrontId and the last fetched positions from it, and callStoreFrontAPI sets it to null
     * before a fresh load.
     */
    private var sfResponse: StoreFrontResponse? = null

    private val intentKeyStoreType = "storeType"

    private val intentKeyPageLabel = "pageLabel"

    /**
     * Updated from each response's isHomeStoreFront, where null counts as true. When a non-home
     * storefront is the only activity, back relaunches the home storefront. In-app notifications
     * are fetched only while this is true.
     */
    private var isHomeSF = true

    private var locationUtil: LocationUtil? = null

    private var gaPageLabel: String? = null

    private var sfCategories: ArrayList<Category>? = null

    private var sfCategoryInfo: CategoryInfo? = null

    private var userMessages: StoreFrontResponse.UserMessages? = null

    private var isApiError = false

    /**
     * These hold the last cell of the primary category row and its model, captured in
     * getCategoriesItemView. onSfListScroll uses them to turn that cell into a 'more' button and
     * back without rebuilding the row.
     */
    private var primaryRowLastItemModel: Category? = null

    private var primaryRowLastView: View? = null

    /**
     * Separate handlers let the bubble's show and hide be cancelled independently; hideBubble
     * removes both runnables before it animates.
     */
    private val showBubbleHandler = Handler()

    private val hideBubbleHandler = Handler()

    /**
     * True once the secondary category rows have scrolled fully out of view. While it is true, the
     * primary row's last cell acts as the 'more' button.
     */
    private var isCollapsed = false

    private var isFabVisible = false

    /**
     * Store type taken from the storeType extra or from the deep link query; it marks which footer
     * tab is selected.
     */
    private var currentViewType = typeSfHome

    /**
     * Callback handed over by the adapter through callPaginationApi; setSFData invokes it when the
     * next page arrives.
     */
    private var clearPaginationFlag: (() -> Unit)? = null

    /**
     * Guards callPaginationApi against a second page load while one is still pending. setSFData
     * and setStoreFrontApiError both clear it.
     */
    private var isLoadingMoreData = false

    private var isFromSearchScreen = false

    /**
     * Live booking card timers keyed by bookingId. refreshLiveCardAfterTime adds at most one per
     * id, each timer removes its own entry when it fires, and onDestroy cancels and clears the
     * rest.
     */
    internal val handlerHashMap = HashMap<String, HandlerClass>()

    /**
     * Set in the hide animation's start callback and cleared at its end or by showBubble, so
     * repeated hideBubble calls do not restart a slide-down that is already running.
     */
    private var isBubbleHideAnimationIsRunning = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var viewModel: SFViewModel? = null

    private var header: StoreFrontResponse.Header? = null

    /**
     * Marks a load started by refresh, retry or a fresh checkLocation. setStoreFrontApiError reads
     * it to suppress the page-error toast.
     */
    private var isPullRefreshCalled = false

    private var uberConnectSuccessDialog: Dialog? = null

    private var inBoardingFlow = false

    private var isNewUser = false

    private var notificationIconHandler: Handler? = null

    /**
     * Analytics label for the notification icon variant. initNotification sets it and trackScreen
     * attaches it as a custom dimension.
     */
    internal var notificationIconGaLabel: String? = null

    /**
     * Follows window attach and detach; in-app dialogs are launched only while the window is
     * attached.
     */
    private var isDetachedFromWindow: Boolean = false

    private var isPagination: Boolean = false

    private var totalCategoriesHeight = 0

    /**
     * True when the last response had no lastRetrievedSectionId, meaning there is no further page.
     * It blocks callPaginationApi and makes setSFData append a back-to-top section.
     */
    private var isLastApiCalled: Boolean = false

    /**
     * Remembers a search tap so that searchDataObserver can open search once search data arrives.
     */
    private var isSearchClicked: Boolean = false

    /**
     * True while the category grid shows every data row instead of only the configured number of
     * rows.
     */
    private var isMoreClicked: Boolean = false

    private var isSearchVisible: Boolean = false

    /**
     * Set by pull-to-refresh so the next callStoreFrontAPI hides the full-screen loader; it is
     * cleared right after that call.
     */
    private var isSwiped: Boolean = false

    /**
     * True while the feature intro opened from setSFData is showing, so that onStart skips screen
     * tracking on return.
     */
    private var showWhatPalScreen: Boolean = false

    private val sfAdapter by lazy { SFDataAdapter(this) }

    /**
     * Query parameters of the launching deep link. They are rebuilt on each handleIntent and sent
     * with every storefront request, and a 'pageId' key also changes how setStoreFrontApiError
     * falls back.
     */
    private val queryHashMap: HashMap<String, Any> by lazy { HashMap<String, Any>() }

    /**
     * Static storefront strings and timings (bubble delays, back-press message, error texts), read
     * once when the activity is constructed.
     */
    private val storeFrontScreen: StaticStringModel.StoreFrontScreen =
        StaticStringPrefHelper.getInstance().storeFrontScreen

    private var snackbar: Snackbar? = null

    /**
     * Set by a response's location popup model or by a location-name result. While true, tapping
     * the location title shows the popup or does nothing, instead of opening LocationActivity.
     */
    private var isHomeServiceStoreFront = false

    /**
     * Cancels the pending notification icon revert, stops any refresh spinner and disconnects the
     * location client; onStart connects it again.
     */
    override fun onStop() {
        super.onStop()
        notificationIconHandler?.removeCallbacksAndMessages(null)
        notificationIconHandler = null
        findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer)?.isRefreshing = false
        locationUtil?.googleApiClient?.disconnect()
    }

    /**
     * Set by the first back press on the last remaining storefront; a second press within 2000 ms
     * exits the app.
     */
    private var doubleBackToExitPressedOnce: Boolean = false

    /**
     * Creates notification channel "101", named offers, with high importance and lights in the
     * theme color. Channels exist only from Android O onward, so older versions skip this step.
     */
    fun createNotifiocationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
            val notificationChannel =
                NotificationChannel("101", "offers", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor =
                applicationContext.resources.getColor(R.color.theme)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Detaches this activity from LocalReceiver while paused and flushes pending product
     * impressions to analytics.
     */
    override fun onPause() {
        super.onPause()
        LocalReceiver.setActivity(null)
        sendTrackedProducts()
    }

    /**
     * Clears the list and offerings custom dimensions. If the no-internet view is still showing,
     * it pings again so the screen can recover after the user returns from elsewhere.
     */
    override fun onStart() {
        super.onStart()
        AppTracker.getTracker(this).cdListName = null
        AppTracker.getTracker(this).setCdOfferingsVisible(null)
        AppUtil.initCommnicationMessageSession()
        val viewNoInternet = findViewById<View>(R.id.viewNoInternet)
        if (viewNoInternet != null && viewNoInternet.visibility == View.VISIBLE) {
            isPullRefreshCalled = true
            viewModel?.pingApiCall()
        }
        // Screen tracking is skipped while the location or feature screen is pending and runs only
        // once a response exists. showWhatPalScreen is cleared here; showLocationScreen is cleared
        // when the next response arrives.
        if (!showLocationScreen && !showWhatPalScreen) {
            if (sfResponse != null) {
                trackScreen(gaTempScreenName)
            }
        }
        showWhatPalScreen = false
        locationUtil?.googleApiClient?.connect()
    }

    /**
     * Reattaches this activity to LocalReceiver and refreshes the location title from stored
     * preferences, then decides whether a reload is needed.
     */
    override fun onResume() {
        super.onResume()
        resumeHandler(this, findViewById<LinearLayout>(R.id.llMain))
        LocalReceiver.setActivity(this)
        setLocationName(null)
        // A pending storefront update forces a reload from the first page, unless a load is on its
        // way. Otherwise only the drawer is rebuilt if flagged, and adapter tracking is reset.
        if (PreferenceKeeper.isStoreFrontRequiredToUpdate() && viewModel?.isSFApiCalled != true) {
            isPagination = false
            callStoreFrontAPI(true)
        } else {
            if (PreferenceKeeper.isHamBurgerRequiredToUpdate()) {
                initNavDrawer()
            }
            sfAdapter.resetTracking()
        }
    }

    /**
     * Screen name used for analytics. trackScreen reduces it to 'storefront' or 'clp', and
     * resetGaScreenName restores this default.
     */
    var gaTempScreenName = "home storefront screen"

    /**
     * Cancels every pending live card refresh, then unsubscribes any footer timer subscription of
     * a loaded section that is still active.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (key in handlerHashMap.keys) {
            handlerHashMap[key]?.handler?.removeCallbacks(handlerHashMap[key]?.refreshLiveCardRunnable)
        }
        handlerHashMap.clear()
        ////free memory
        sfResponse?.storefront?.sections?.let {
            for (model in it) {
                if (model.footer?.globalTimeSubscription != null && !model.footer?.globalTimeSubscription!!.isUnsubscribed) {
                    model.footer?.globalTimeSubscription!!.unsubscribe()
                }
            }
        }
    }

    /**
     * On return from background, fetches in-app notification data unless the location screen is
     * pending, then marks the application as in the foreground.
     */
    override fun onAppResume() {
        super.onAppResume()
        if (!showLocationScreen) {
            viewModel?.getInAppNotificationData()
        }
        (this.application as MainApplication).wasInBackground = false
    }

    /**
     * An open drawer is closed first. Otherwise a non-home storefront that is the only activity is
     * replaced by the home storefront. With other activities below, it pops normally and cancels
     * pending view model work. On the last home storefront, leaving takes two presses.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.navigation_drawer_storefront)?.isDrawerOpen(GravityCompat.START) == true) {
            findViewById<DrawerLayout>(R.id.navigation_drawer_storefront)?.closeDrawer(GravityCompat.START)
        } else {
            AppTracker.getTracker(this).setNavigation("back")
            isFromSearchScreen = false
            if (!isHomeSF && isLastActivity(this)) {
                val intent = Intent(this, SFActivity::class.java)
                startActivity(intent)
                finish()
            } else if (!isLastActivity(this)) {
                super.onBackPressed()
                overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
                viewModel?.cancelPendingTasks()
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                    ActivityCompat.finishAffinity(this)
                    viewModel?.cancelPendingTasks()
                } else {
                    doubleBackToExitPressedOnce = true
                    showToast(storeFrontScreen.backclickmessage, null, null)

                    // Resets the exit flag after 2000 ms, so the second press has to come within
                    // that window.
                    Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
                }
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDetachedFromWindow = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDetachedFromWindow = true
    }

    /**
     * A new intent reuses this instance: extras and deep link are read again, the category rows
     * are emptied and the list hidden before checkLocation reloads with the new parameters.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        initHeader()
        (findViewById<LinearLayout>(R.id.llCategoriesPrimary)).removeAllViews()
        (findViewById<LinearLayout>(R.id.llCategoriesSecondary)).removeAllViews()
        (findViewById<RecyclerView>(R.id.rvSfItems)).visibility = android.view.View.GONE
        checkLocation()
    }

    /**
     * showLocationScreen is shared by all instances and marks LocationActivity as pending; it
     * suppresses screen tracking and in-app fetches until a storefront response clears it.
     */
    companion object {
        /**
         * Store type values carried by the storeType extra or query parameter.
         */
        const val typeSfHome = 0
        const val typeSfTravel = 1
        var showLocationScreen = false
        const val intentKeyIsNewUser = "isNewUser"
        const val intentKeyIsBoardingFlow = "isBoardingFlow"
    }

    /**
     * Whether callStoreFrontAPI shows the full loader; pagination and refreshUIAfterFBConnect turn
     * it off.
     */
    private var showProgress = true

    /**
     * Space above the list, in pixels. setSFData replaces the initial 30 with the response's
     * topMargin in dp, default 10, converted to pixels.
     */
    private var listTopMargin = 30

    /**
     * Slides the bubble out over 600 ms; showBubble posts it after hideBubbleTime seconds.
     */
    private val hideBubbleRunnable = Runnable {
        hideBubble(600)
    }

    private val showBubbleRunnable = Runnable {
        showBubble()
    }

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * activity starts. A grant shows a thank-you message and records the permission event.
     */
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted : Boolean ->
            if (isGranted) {
                KotlinUtils.show("Thank You for providing notification permission",this)
                AppTracker.getTracker(baseContext).trackEvent("permissions", "notification", null, null, null, false)
            }
        }

    /**
     * Reads the current text of the location title in the header.
     */
    private val getLocationText: () -> String = {
        findViewById<NB_TextView>(R.id.tv_locationHeaderTitle).text.toString()
    }

    /**
     * Order matters here. handleIntent fills the store type and deep link parameters before the
     * header and footer are set up. The view model is created before the observers are attached,
     * and the observers are attached before checkLocation starts the first storefront request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpAppsFlyerTracking(this)
        setContentView(R.layout.activity_sf)
        handleIntent(intent)
        manageUpgradeSeen()
        initListeners()
        initHeader()
        initFooter(null, false)
        val hrProgressBar = findViewById<ProgressBar>(R.id.hrProgressBar)
        if (hrProgressBar != null) {
            hrProgressBar.indeterminateDrawable?.setColorFilter(
                    resources.getColor(R.color.delight),
                    PorterDuff.Mode.SRC_IN)
            hrProgressBar.progressDrawable?.setColorFilter(
                    resources.getColor(R.color.delight),
                    PorterDuff.Mode.SRC_IN)
        }
        // Clears the demographics state so that a fresh load starts without it.
        PreferenceKeeper.setDemographicsState(null)
        locationUtil = LocationUtil()
        locationUtil?.init(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SFViewModel::class.java)
        initObserver()
        findViewById<AppProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        checkLocation()
        viewModel?.getSearchData()
        checkInAppUpdate(this)
        createNotifiocationChannel()
        askNotificationPermission()
    }

    /**
     * Requests POST_NOTIFICATIONS only on API 33 and later, and only while notifications are
     * disabled; the answer arrives in notificationPermission.
     */
    fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                // Directly ask for the permission
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * updateHandler sees every result first; the request code then picks the follow-up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateHandler.invoke(requestCode, resultCode, data, this, findViewById<LinearLayout>(R.id.llMain))
        when (requestCode) {
            // Request code 1 is the location settings resolution; when the user accepts, location
            // updates start.
            1 -> when (resultCode) {
                Activity.RESULT_OK-> {
                    Logger.DEBUG(
                            TAG,
                            "User agreed to make required location settings changes.")
                    locationUtil?.startLocationUpdates()

                }
                Activity.RESULT_CANCELED-> Logger.DEBUG(
                        TAG,
                        "User choose not to make required location settings changes.")
            }
            AppConstant.RequestCodes.MERCHANT_RATING -> if (resultCode == Activity.RESULT_OK) {
                refreshStorefront()

            }
            AppConstant.RequestCodes.REQUEST_CODE_FOR_NOTIFICATION_PERMISSION ->{
                if (AppUtil.getInstance().isNotificationEnabled(this)){
                    AppTracker.getTracker(this).trackEvent("permissions", "notification", null, null, null, false)
                }
            }
            AppConstant.RequestCodes.REQUEST_CODE_SF_DEMOGRAPHICS->{
                sfAdapter.updateDemoGraphicsData()
            }
            AppConstant.RequestCodes.REQUEST_CODE_SF_NOTIFICATION_CENTER -> {
                if (data != null) {
                    val extra = data.getSerializableExtra("data")
                    if (extra != null) {
                        userMessages = extra as StoreFrontResponse.UserMessages
                        if (userMessages != null) {
                            initNotification()
                        }
                    }
                }
            }
            AppConstant.RequestCodes.REQUEST_CODE_WHAT_IS_FEATURE->{
                setSFData(sfResponse)
            }
            // Result from LocationActivity. Cancel leaves the screen as it is, -10 finishes this
            // activity, and any other result reloads from the first page with the newly chosen
            // city.
            AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    return
                } else if (resultCode == -10) {
                    finish()
                    return
                }
                isPagination = false
                checkLocation()
            }
            AppConstant.RequestCodes.REQUEST_CODE_REFRESH_STORE_FRONT -> {
                refreshStorefront()
            }
            AppConstant.RequestCodes.REQUEST_CODE_VERSION_SWITCH->{
                if (resultCode==Activity.RESULT_OK){
                    recreate()
                }

            }
            // isFromSearchScreen becomes true only when search returns without RESULT_OK.
            AppConstant.RequestCodes.REQUEST_CODE_SEARCH_SCREEN-> {
                if (resultCode==Activity.RESULT_OK){
                    isFromSearchScreen=false
                }else{
                    isFromSearchScreen=true
                }
            }
        }

    }

    /**
     * Applies the header logo, then sets up the toolbar. A response with a header configures it
     * fully; a response without a header gets a bare back-arrow toolbar. Before any response only
     * the logo is set.
     */
    private fun initHeader() {
        val ivLogo = findViewById<ImageView>(R.id.iv_nb_logo)
        if (ivLogo != null) {
            ivLogo.setNbHeaderLogo()
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            val headerToolbar = toolbar.findViewById<Toolbar>(R.id.toolbar)
            if (headerToolbar != null) {
                val headerLogo =
                        headerToolbar.findViewById<ImageView>(R.id.iv_nb_logo)
                if (headerLogo != null) {
                    headerLogo.setNbHeaderLogo()
                }
            }
        }
        // A visible profile icon makes the navigation icon the hamburger that opens the drawer;
        // otherwise the icon is a back arrow.
        if (header != null) {
            if (header!!.isProfileIconVisible) {
                toolbar.findViewById<Toolbar>(R.id.toolbar).navigationIcon =
                    VectorDrawableCompat.create(
                        resources,
                        R.drawable.ic_hamburger_menu_17dp,
                        null
                    )
            } else {
                toolbar.findViewById<Toolbar>(R.id.toolbar).navigationIcon =
                    resources.getDrawable(R.drawable.ic_arrow)
            }
            val showLogo = StaticStringPrefHelper.getInstance().commonScreen?.showNbLogo ?: false
            val ivSearch = findViewById<ImageView>(R.id.iv_searchIcon)
            ivSearch?.isVisible = header!!.isSearchIconVisible
            isSearchVisible=header!!.isSearchIconVisible
            // Exactly one of location title, logo and title block is visible. The location title
            // shows when isLocationVisible; otherwise the logo shows if showNbLogo is set, and
            // otherwise the title block.
            findViewById<NB_TextView>(R.id.tv_locationHeaderTitle)?.isVisible = header!!.isLocationVisible
            findViewById<ImageView>(R.id.iv_nb_logo)?.isVisible = !header!!.isLocationVisible && showLogo
            findViewById<LinearLayout>(R.id.ll_headerTitle)
                    ?.isVisible = !header!!.isLocationVisible && !showLogo
            findViewById<NB_TextView>(R.id.tv_headerTitle)?.visibleText = header!!.title
            // The helper line above the location title shows only when the header supplies
            // locationTitle.
            if(header!!.locationTitle != null){
               findViewById<NB_TextView>(R.id.tv_locationHeaderHelperTitle).show()
                findViewById<NB_TextView>(R.id.tv_locationHeaderHelperTitle).text = header!!.locationTitle
            }else{
                findViewById<NB_TextView>(R.id.tv_locationHeaderHelperTitle).hide()
            }
            findViewById<NB_TextView>(R.id.tv_headerSubTitle)
                    ?.visibleText = header!!.subtitle
        }else if (sfResponse != null){
            val showLogo = StaticStringPrefHelper.getInstance().commonScreen?.showNbLogo ?: false
            toolbar.findViewById<Toolbar>(R.id.toolbar).navigationIcon =
                    resources.getDrawable(R.drawable.ic_arrow)
            findViewById<ImageView>(R.id.iv_searchIcon)?.isVisible = false
            findViewById<NB_TextView>(R.id.tv_locationHeaderTitle)?.isVisible = false
            findViewById<ImageView>(R.id.iv_nb_logo)?.isVisible = showLogo
            findViewById<LinearLayout>(R.id.ll_headerTitle)?.isVisible = false
            findViewById<NB_TextView>(R.id.tv_headerTitle)?.visibleText = null
            findViewById<NB_TextView>(R.id.tv_headerSubTitle)?.visibleText = null
        }
        setLocationName(null)
        // Sets the refresh spinner's start offset to dp_100 and its end offset to dp_80;
        // updateRvTopSpace later replaces these with offsets based on the category height.
        findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).setProgressViewOffset(false, resources.getDimension(
            R.dimen.dp_100
        ).toInt(), resources.getDimension(
            R.dimen.dp_80
        ).toInt())
    }

    /**
     * Bounces the view 25 px down and back over 1500 ms, after a 500 ms delay.
     */
    fun doBounceAnimation(targetView: View?) {
        val animator = ObjectAnimator.ofFloat(targetView, "translationY", 0f, 25f, 0f)
        animator.interpolator = BounceInterpolator()
        animator.startDelay = 500
        animator.duration = 1500
        animator.start()
    }

    /**
     * Wires the progress overlay and every LiveData observer, each bound to this activity's
     * lifecycle.
     */
    private fun initObserver() {
        // Swallow clicks on the progress overlay
        findViewById<ConstraintLayout>(R.id.progressLayout).onClick {
        }
        viewModel?.showProgressBar()?.observe(this, Observer <Boolean> { showProgress ->
            if (showProgress == true) {
                findViewById<ConstraintLayout>(R.id.progressLayout).show()
            } else {
                findViewById<ConstraintLayout>(R.id.progressLayout).hide()
            }
        })
        errorObserver()
        searchDataObserver()
        sfDataObserver()
        sideMenuDataObserver()
        inAppNotificationDataObserver()
        deviceTokenApiObserver()
        demographicsAnswersApiObserver()
        pingApiObserver()
        locationNameObserver()
    }

    private fun initListeners() {
        // Pull-to-refresh marks the load as swiped so that callStoreFrontAPI skips the full
        // loader, then reloads through checkLocation.
        findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isSwiped = true
                isPullRefreshCalled = true
                showProgress = false
                checkLocation()

            }


        })
        findViewById<RecyclerView>(R.id.rvSfItems).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onSfListScroll(dy)
            }

            // Any scrolling hides the bubble within 150 ms; once scrolling stops, the bubble is
            // shown again after bubbleDelayTime seconds.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    //Scrolling
                    hideBubble(150)
                } else {
                    println("The RecyclerView is not scrolling")
                    showBubbleHandler.postDelayed(showBubbleRunnable, (storeFrontScreen.bubbleDelayTime * 1000).toLong())
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            isSearchClicked = true
            onSearchClick(true)
        }

        // Retry in the no-internet view only pings. The storefront reloads only after
        // pingApiObserver sees a successful ping.
        findViewById<View>(R.id.viewNoInternet).findViewById<NB_TextView>(R.id.tv_refresh).setOnClickListener {
            isPullRefreshCalled = true
            viewModel?.pingApiCall()
        }

        findViewById<View>(R.id.viewNoInternet).findViewById<NB_TextView>(R.id.tv_active_vouchers).setOnClickListener {
            startActivity(Intent(this@SFActivity, MyOrdersActivity::class.java))
        }

        // Tapping the logo clears the whole task and starts a fresh home storefront.
        findViewById<ImageView>(R.id.iv_nb_logo).setOnClickListener {
            AppTracker.getTracker(this@SFActivity).setNavigation("nblogo")
            ActivityCompat.finishAffinity(this@SFActivity)
            startActivity(Intent(this@SFActivity, SFActivity::class.java))
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }

        findViewById<ImageView>(R.id.iv_searchIcon).setOnClickListener {
            isSearchClicked = true
            onSearchClick(false)
        }

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener({
            if (header != null && header!!.isProfileIconVisible) {
                AppTracker.getTracker(this).trackEvent("my menu actions", "icon click", null, null, null, false)
                findViewById<DrawerLayout>(R.id.navigation_drawer_storefront)?.openDrawer(GravityCompat.START)
            } else {
                onBackPressed()
            }
        })

        // With a popup model, the tap shows that popup. A plain storefront opens LocationActivity.
        // A home-service storefront without a popup model ignores the tap.
        findViewById<NB_TextView>(R.id.tv_locationHeaderTitle).setOnClickListener {
            if (sfResponse?.locationPopupModel != null) {
                handleLocationPopup(sfResponse?.locationPopupModel)
                trackevent(null, "select location", "select location prompt seen", null, null, false)
            } else if (!isHomeServiceStoreFront) {
                SFActivity.showLocationScreen = true
                AppTracker.getTracker(this).setScreenName(gaTempScreenName)
                startActivityForResult(Intent(this@SFActivity, LocationActivity::class.java), AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN)
                overridePendingTransition(R.anim.slide_up, R.anim.zoom_out)
            }
        }
    }

    /**
     * Builds the drawer from the side menu stored in preferences. It appends an Update App item
     * when flagged and a Switch Version item outside production; a missing or empty menu leaves
     * the drawer unchanged. The hamburger-update flag is always cleared, so onResume does not
     * rebuild again until sideMenuDataObserver sets it.
     */
    private fun initNavDrawer() {
        var names: MutableList<SideMenuResponse.SideMenuItem>
        var sideMenuResponse: SideMenuResponse?
        sideMenuResponse = PreferenceKeeper.getSideMenuResponse()
        val sideMenuSize = sideMenuResponse?.sideMenuItemList?.size ?: 0
        if (sideMenuSize > 0) {

            if (PreferenceKeeper.shouldShowUpdateInDrawer()) { //Check if the app should show an update entry in the drawer
                var updateSideMenuObj = SideMenuResponse.SideMenuItem()
                updateSideMenuObj.title = "Update App"
                updateSideMenuObj.titleColor = "#212121"
                updateSideMenuObj.isNew = true
                updateSideMenuObj.actionType = "UPDATE"
                sideMenuResponse?.sideMenuItemList?.add(updateSideMenuObj)
            }

            if (!AppUtil.isProduction()) {
                sideMenuResponse?.sideMenuItemList?.let {
                    val dev = SideMenuResponse.SideMenuItem()
                    dev.title = "Switch Version"
                    dev.actionType = "SWITCH"
                    it.add(dev)
                }
            }

            names = sideMenuResponse?.sideMenuItemList!!
            val adapter = NavDrawerAdapter(ArrayList(names), this, findViewById<DrawerLayout>(R.id.navigation_drawer_storefront))
            findViewById<RecyclerView>(R.id.rvNavItems)?.layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rvNavItems)?.adapter = adapter
        }

        PreferenceKeeper.setHamBurgerRequiredToUpdate(false)
    }

    /**
     * Shows the notification icon only when userMessages exists. The dot and count are hidden
     * first; then, for unread messages, the variant picks either the dot ("dot") or a temporary
     * animated icon ("buzz").
     */
    private fun initNotification() {
        if (userMessages != null) {
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.ivNotificationDot).visibility = View.GONE
            findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.GONE
            when (userMessages?.variant) {
                "dot" -> {
                    notificationIconGaLabel = if(userMessages!!.unread) "variant dot unread" else "variant dot count"
                    if (userMessages!!.unread) {
                        findViewById<RelativeLayout>(R.id.ivNotificationDot).visibility = View.VISIBLE
                    }

                }
                "buzz" -> {
                    notificationIconGaLabel = if(userMessages!!.unread) "variant buzz unread" else "variant buzz count"
                    if (userMessages!!.unread) {
                        // Plays the animated icon, then reverts to the static one after 2000 ms on
                        // notificationIconHandler, which onStop cancels.
                        Glide.with(this).load(R.raw.notification_sf_gif).placeholder(R.drawable.notification_sf_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(findViewById<ImageView>(R.id.ivNotificationIcon))
                        try {
                            if (notificationIconHandler == null)
                                notificationIconHandler = Handler()
                            notificationIconHandler?.postDelayed(object : Runnable {
                                override fun run() {
                                    Glide.with(applicationContext).load(R.drawable.notification_sf_icon).placeholder(R.drawable.notification_sf_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(findViewById<ImageView>(R.id.ivNotificationIcon))
                                }
                            }, 2000)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // A positive count shows the badge. Its fill uses bgColor, and its 1dp stroke and its
            // text use textColor; they fall back to the theme color and white respectively.
            if (userMessages?.count!! > 0) {
                findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.VISIBLE
                findViewById<NB_TextView>(R.id.tvNotificationCount).text = userMessages?.count.toString()
                val drawable = findViewById<NB_TextView>(R.id.tvNotificationCount).background.mutate() as GradientDrawable
                if (AppUtil.isNotNullOrEmpty(userMessages?.bgColor)){
                    drawable.setColor(Color.parseColor(userMessages?.bgColor!!))
                }
                else{
                    drawable.setColor(resources.getColor(R.color.theme))
                }
                if (AppUtil.isNotNullOrEmpty(userMessages?.textColor)){
                    drawable.setStroke(AppUtil.dpToPx(1f, resources),  Color.parseColor(userMessages?.textColor!!))
                    findViewById<NB_TextView>(R.id.tvNotificationCount).setTextColor(Color.parseColor(userMessages?.textColor!!))
                }
                else{
                    drawable.setStroke(AppUtil.dpToPx(1f, resources), resources.getColor(R.color.white))
                    findViewById<NB_TextView>(R.id.tvNotificationCount).setTextColor(resources.getColor(R.color.white))
                }
            } else {
                findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.GONE
            }

            // The listener receives the current userMessages; the notification center's result can
            // replace them through onActivityResult.
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).setOnClickListener(NotificationIconClickListener(userMessages!!, this))
        } else {
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).visibility = View.GONE
        }
    }

    /**
     * Hides the footer tabs and divider. Only when a footer is given does it save the footer,
     * preload each tab's icon and selected icon at 22dp, and show the tabs if showFooter is true.
     * With a null footer, as in onCreate, the tabs stay hidden.
     */
    private fun initFooter(footer: StoreFrontResponse.Footer?, showFooter: Boolean) {
        findViewById<View>(R.id.viewFooterTabs)?.visibility = View.GONE
        findViewById<View>(R.id.viewFooterTabs)?.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE
        footer?.let {
            PreferenceKeeper.setFooterResponse(footer, this)
            footer.tabs?.let {
                tabs ->
                for (nav in tabs) {
                    if (nav?.icon?.iconUrl?.isNotEmpty() == true) {
                        AppUtil.getInstance().loadCacheImageGlide(this, nav?.icon?.iconUrl, AppUtil.dpToPx(22f, resources), AppUtil.dpToPx(22f, resources));
                    }
                    if (!(nav?.selectedIcon?.iconUrl.isNullOrEmpty())) {
                        AppUtil.getInstance().loadCacheImageGlide(this, nav?.selectedIcon?.iconUrl, AppUtil.dpToPx(22f, resources), AppUtil.dpToPx(22f, resources));
                    }
                }
            }
            if (showFooter) {
                setLastSelectedText(currentViewType, findViewById<View>(R.id.rlSfBottomNavCoachmark))
            }
            findViewById<View>(R.id.viewFooterTabs)?.let { it.isVisible = showFooter }
        }
    }

    /**
     * Pads the category list with blank cells when needed, then draws the primary row and, when
     * more than one row is configured, the secondary rows. Example with 4 columns, 2 rows and 10
     * categories: 3 rows exceed 2, so padding brings the list to 12. The primary row shows items
     * 0-3, and the secondary row 4-7 ends in a 'more' cell because 3 data rows exceed the 2
     * configured.
     */
    private fun initCategories(isCatRowUpdate:Boolean) {
        sfCategories?.let {
            sfCategoryInfo?.let {

                val rowCount = getLiableRowCount(sfCategories!!, sfCategoryInfo!!)
                // Padding is skipped when the data needs fewer rows than configured, or exactly
                // that many with a full last row. In every other case the grid overflows or ends
                // in a partial row, so it is padded.
                if (rowCount < sfCategoryInfo!!.rows || (rowCount == sfCategoryInfo!!.rows &&
                                sfCategories!!.size % sfCategoryInfo!!.columns == 0)) {
                }else {
                    validateCategoriesList(sfCategories,sfCategoryInfo!!.columns)
                }

                val updatedRowCount = getLiableRowCount(sfCategories!!, sfCategoryInfo!!)

                if (updatedRowCount > 0 && sfCategoryInfo!!.rows > 0) {
                    updatePrimaryRowCategories()
                }

                if (sfCategoryInfo!!.rows > 1) {
                    updateSecondaryRowCategories(false,isCatRowUpdate)
                }
            }
        }
    }

    /**
     * Pushes the list down by the secondary rows' measured height plus listTopMargin, so the
     * pinned categories do not cover it, and moves the refresh spinner to match. For example,
     * height 240 and margin 30 give padding 270 and spinner offsets 270 to 370. Without category
     * info the space is 0.
     */
    private fun updateRvTopSpace() {
        val topSpace: Int = if(sfCategoryInfo != null) totalCategoriesHeight + listTopMargin else 0
        val swipeContainer: SwipeRefreshLayout? = findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer)
        if (swipeContainer != null) swipeContainer.setProgressViewOffset(false, topSpace, topSpace + 100)
        findViewById<RecyclerView>(R.id.rvSfItems).setPadding(0, topSpace, 0, 0)
    }

    /**
     * Ceiling division of items by columns: 10 items over 4 columns give 3 rows.
     */
    private fun getLiableRowCount(categories: ArrayList<Category>, categoryInfo: CategoryInfo): Int {
        var rowCount = categories.size / categoryInfo.columns
        if (categories.size % categoryInfo.columns != 0) rowCount++
        return rowCount
    }

    /**
     * Inflates one grid row with one column per item. Only the last cell can become a 'more' cell,
     * and only when showMore is set.
     */
    private fun getCategoriesRowView(showMore: Boolean, subCategoryList: List<Category>, showLabel: Boolean, rowNumber: Int): View? {

        val rowView: View? = layoutInflater.inflate(R.layout.layout_row_category, null)
        rowView?.glCategoryRow?.columnCount = subCategoryList.size
        rowView?.glCategoryRow?.removeAllViews()
        val subListSize = subCategoryList.size
        for (i in 0 until subListSize) {
            val category = subCategoryList[i]
            rowView?.glCategoryRow?.addView(getCategoriesItemView(category, showMore && i == subListSize - 1, showLabel, subListSize, rowNumber, i))

        }
        return rowView
    }

    /**
     * Each cell gets the screen width divided by the row's item count; for example, 1080 px over 4
     * items gives 270 px. A 'more' cell reads 'less' when the grid is expanded and the cell lies
     * outside the primary row.
     */
    private fun getCategoriesItemView(item: Category, isMore: Boolean, showLabel: Boolean, columnCount: Int, rowNumber: Int, index: Int): View {
        val view = layoutInflater.inflate(R.layout.item_category, null)
        view?.let {
            view.ll_option?.layoutParams?.width = DeviceInfo.get(this).width / columnCount
        }
        view?.let {
            view.ll_more?.layoutParams?.width = DeviceInfo.get(this).width / columnCount
        }
        KotlinUtils.setVisible(view.wdBadgeIcon, item.isNew)
        KotlinUtils.setVisible(view.ivBadgeDot, item.isNew)
        view.ll_option?.visibility = View.GONE
        view.ll_more?.visibility = View.GONE

        if (isMore) {

            view.ll_more?.visibility = View.VISIBLE
            KotlinUtils.setVisible(view.tv_more, showLabel)
            if (isMoreClicked && rowNumber != 0) {
                view.tv_more?.text = StaticStringPrefHelper.getInstance().storeFrontScreen?.less
                view.iv_more?.setImageDrawable(resources.getDrawable(R.drawable.sf_cat_less))
            } else {
                view.tv_more?.text = StaticStringPrefHelper.getInstance().storeFrontScreen?.more
                view.iv_more?.setImageDrawable(resources.getDrawable(R.drawable.sf_cat_more))
            }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    isCollapsed = false
                    // From the primary row, the click always expands. From a secondary row it
                    // toggles, so the 'less' cell collapses the grid back to the configured rows.
                    isMoreClicked = rowNumber == 0 || !isMoreClicked
                     initCategories(true)
                }
            })
        } else {

            view.ll_option?.visibility = View.VISIBLE
            // Without an icon URL, the icon is loaded from the drawable resource named by
            // iconName.
            if (item.iconUrl.isNullOrEmpty()) {
                AppUtil.getInstance().loadImageGlide(this, "android.resource://$packageName/drawable/${item.iconName}", view.ivCategory, 0)
            } else {
                AppUtil.getInstance().loadImageGlide(this, item.iconUrl, view.ivCategory, R.drawable.grey_background)
            }
            KotlinUtils.setVisible(view.tvCategory, showLabel)
            view.tvCategory?.text = item.displayName
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The tap opens the collection deep link only when a deep link, display name
                    // or icon name is present.
                    if (KotlinUtils.isAvailable(item.deepLink) || KotlinUtils.isAvailable(item.displayName) || KotlinUtils.isAvailable(item.iconName)) {
                        trackEvent(item.gaPayload)
                        AppUtil.openDeepLink(this@SFActivity, AppUtil.getCollectionDeepLink(item.deepLink, item.displayName, "category icon", null,
                                "Category icon"), null, null, item.gaPayload)

                    }
                }
            })
        }
        // The last cell of row 0 is remembered so that onSfListScroll can swap it between its
        // category and a 'more' button.
        if (rowNumber == 0 && index == columnCount - 1) {
            primaryRowLastView = view
            primaryRowLastItemModel = item
        }
        return view
    }

    /**
     * Rewrites an existing cell in place as either a 'more' cell or its category; onSfListScroll
     * uses it when the secondary rows scroll out or back in. Unlike getCategoriesItemView, the
     * 'more' click here always expands.
     */
    private fun updateCategoryItemView(view: View, item: Category, isMore: Boolean) {
        view.ll_option?.visibility = View.GONE
        view.ll_more?.visibility = View.GONE

        if (isMore) {
            view.ll_more?.visibility = View.VISIBLE
            view.tv_more?.run { KotlinUtils.setVisible(this, sfCategoryInfo?.showLabel == true) }
            view.tv_more?.text = StaticStringPrefHelper.getInstance().storeFrontScreen?.more
            view.iv_more?.setImageDrawable(resources.getDrawable(R.drawable.sf_cat_more))
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    isCollapsed = false
                    isMoreClicked = true
                    initCategories(true)
                }
            })
        } else {

            view.ll_option?.visibility = View.VISIBLE
            if (item.iconUrl.isNullOrEmpty()) {
                AppUtil.getInstance().loadImageGlide(this, "android.resource://$packageName/drawable/${item.iconName}", view.ivCategory, 0)
            } else {
                AppUtil.getInstance().loadImageGlide(this, item.iconUrl, view.ivCategory, R.drawable.grey_background)
            }
            KotlinUtils.setVisible(view.tvCategory, sfCategoryInfo?.showLabel == true)
            view.tvCategory?.text = item.displayName
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (KotlinUtils.isAvailable(item.deepLink) || KotlinUtils.isAvailable(item.displayName) || KotlinUtils.isAvailable(item.iconName)) {
                        trackEvent(item.gaPayload)
                        AppUtil.openDeepLink(this@SFActivity, AppUtil.getCollectionDeepLink(item.deepLink, item.displayName, "category icon", null,
                                "Category icon"), null, null, item.gaPayload)

                    }
                }
            })
        }
    }

    /**
     * Appends blank cells until the size is a multiple of columns, one per recursive call. A list
     * that is already full gets one whole blank row unless it ends in a blank. For example, 8
     * items over 4 columns become 12, and 10 items also become 12 and stop there because the last
     * item is then blank.
     */
    private fun validateCategoriesList(categories: ArrayList<Category>?, columns: Int?) {
        if (categories == null || columns == null) {
            return
        }
        if (categories.size % columns == 0) {
            //The grid is filled fully; unless it already ends with a blank item, append a full row of blank items
            if (!categories.last().isBlank) {
                for (i in 0 until columns) {
                    categories.add(Category(true))
                }
            }

        } else {
            //There are some missing cells in the categories list then add new entry and recursively validate
            categories.add(Category(true))
            validateCategoriesList(categories, columns)

        }
    }

    /**
     * The primary row ends in a 'more' cell only when there are more categories than columns and
     * either the rows are collapsed by scrolling or the grid is limited to one row and not
     * expanded.
     */
    private fun updatePrimaryRowCategories() {
        if (sfCategories != null && sfCategoryInfo != null) {
            findViewById<LinearLayout>(R.id.llCategoriesPrimary).removeAllViews()
            getLiableRowCount(sfCategories!!, sfCategoryInfo!!)
            val showSeeMore: Boolean =
                sfCategories!!.size > sfCategoryInfo!!.columns && (isCollapsed || (!isMoreClicked && sfCategoryInfo!!.rows == 1))
            // The primary row holds up to the first `columns` categories, so the secondary rows
            // start at index `columns`.
            val categoriesSubList = sfCategories!!.subList(0, min(sfCategoryInfo!!.columns, sfCategories!!.size))
            val view =
                getCategoriesRowView(showSeeMore, categoriesSubList, sfCategoryInfo!!.showLabel, 0)
            findViewById<LinearLayout>(R.id.llCategoriesPrimary).addView(view)
        }
    }

    /**
     * Rebuilds the rows after the primary one: every data row when expanded, otherwise up to the
     * configured row count. Only full slices of columns items are drawn, and the last row in the
     * loop carries the 'more'/'less' cell when data rows exceed configured ones. Row numbers start
     * at 2 here, which keeps the 'less' label out of the primary row.
     */
    private fun updateSecondaryRowCategories(isClick: Boolean=false,catRowUpdate:Boolean) {
        if (sfCategories != null && sfCategoryInfo != null) {
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).removeAllViews()
            val dataRowCount = getLiableRowCount(sfCategories!!, sfCategoryInfo!!)
            val rowCount =
                if ((isMoreClicked)) dataRowCount else sfCategoryInfo!!.rows
            for (position in 1 until rowCount) {
                val showSeeMore = position == rowCount - 1 && (dataRowCount > sfCategoryInfo!!.rows)
                val minValue = sfCategoryInfo!!.columns * (position)
                val maxValue = sfCategoryInfo!!.columns + minValue
                if (minValue < sfCategories!!.size && maxValue <= sfCategories!!.size) {
                    val categoriesSubList = sfCategories!!.subList(minValue, maxValue)
                    val view =
                        getCategoriesRowView(
                            showSeeMore,
                            categoriesSubList,
                            sfCategoryInfo!!.showLabel,
                            position+1
                        )
                    findViewById<LinearLayout>(R.id.llCategoriesSecondary).addView(view)
                }
            }

            //measure the height of linear layout category secondary
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).post (object : Runnable {
                // Runs after layout, when the height is known. The list padding is recomputed, and
                // the list snaps to the top unless only the category rows changed. Unless a scroll
                // started this rebuild, the rows are realigned with the primary row.
                override fun run() {
                    totalCategoriesHeight = findViewById<LinearLayout>(R.id.llCategoriesSecondary).height
                    updateRvTopSpace()
                    if(!catRowUpdate) KotlinUtils.smoothSnapToPosition(findViewById<RecyclerView>(R.id.rvSfItems), 0)
                    if(!isClick) findViewById<LinearLayout>(R.id.llCategoriesSecondary).y = findViewById<LinearLayout>(R.id.llCategoriesPrimary).y
                }
            })

        }
    }

    /**
     * Scrolls the list to its first item and expands the app bar.
     */
    fun onBackToTopClicked() {
        findViewById<RecyclerView>(R.id.rvSfItems)?.let { KotlinUtils.smoothSnapToPosition(it, 0) }
        findViewById<AppBarLayout>(R.id.homeAppBarLayout)?.setExpanded(true, true)
    }

    /**
     * Takes bubble data for the last visible list position: text, target position and an optional
     * callback. A hidden bubble starts 100dp down and slides up over 600 ms. A tap snaps the list
     * to the target if the target is within the adapter, runs the callback and resets the screen
     * name. The bubble hides itself after hideBubbleTime seconds.
     */
    private fun showBubble() {
        try {
            val lastItemPosition = (findViewById<RecyclerView>(R.id.rvSfItems).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val bubbleData = sfAdapter?.getBubbleData(lastItemPosition)
            bubbleData?.let { data ->
                if (KotlinUtils.isAvailable(data.first)) {
                    if (findViewById<LinearLayout>(R.id.bubble_layout)?.visibility == View.GONE) {
                        findViewById<LinearLayout>(R.id.bubble_layout)?.y = resources.getDimension(R.dimen.dp_100)
                    }
                    findViewById<LinearLayout>(R.id.bubble_layout)?.visibility = View.VISIBLE
                    findViewById<NB_TextView>(R.id.bubble_text)?.text = data.first
                    // The animator's listener is shared, so clearing it here also drops the end
                    // callback of a running hide animation; the flag is reset so later hides run.
                    isBubbleHideAnimationIsRunning = false
                    findViewById<LinearLayout>(R.id.bubble_layout)?.animate()?.translationY(0f)?.setDuration(600)?.setListener(null)?.start()
                    findViewById<LinearLayout>(R.id.bubble_layout)?.setOnClickListener {
                        data.second?.toInt()?.let { position ->
                            val adapter = findViewById<RecyclerView>(R.id.rvSfItems).adapter
                            if (adapter != null && position < adapter.itemCount) {
                                KotlinUtils.smoothSnapToPosition(findViewById<RecyclerView>(R.id.rvSfItems), position)
                                data.third?.invoke()
                            }
                        }
                        if(gaTempScreenName !=null) {
                            resetGaScreenName()
                        }
                    }
                    showBubbleHandler.removeCallbacks(showBubbleRunnable)
                    hideBubbleHandler.postDelayed(hideBubbleRunnable,storeFrontScreen.hideBubbleTime*1000L)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels any pending show and hide, then slides the bubble 100dp down over the given number
     * of milliseconds, unless a hide is already animating.
     */
    private fun hideBubble(duration:Int){
        showBubbleHandler.removeCallbacks(showBubbleRunnable)
        hideBubbleHandler.removeCallbacks(hideBubbleRunnable)
        if(!isBubbleHideAnimationIsRunning) {
         findViewById<LinearLayout>(R.id.bubble_layout).animate().translationY(resources.getDimension(R.dimen.dp_100)).setDuration(duration.toLong()).setListener(
             object :Animator.AnimatorListener{
                 override fun onAnimationStart(animation: Animator) {
                     isBubbleHideAnimationIsRunning =true
                 }

                 override fun onAnimationEnd(animation: Animator) {
                     isBubbleHideAnimationIsRunning =false
                 }

                 override fun onAnimationCancel(animation: Animator) {
                 }

                 override fun onAnimationRepeat(animation: Animator) {
                 }

             }
         ).start()
        }
    }

    /**
     * Opens GlobalSearchActivity only when the response carries search sections. It passes them
     * with fixed vertical data, the city and the entry-point label, and adds the page label only
     * for category pages. If nothing opens, isSearchClicked stays true and searchDataObserver
     * retries when search data arrives.
     */
    private fun onSearchClick(isFabSearchClicked:Boolean){
        AppTracker.getTracker(this@SFActivity).setScreenName(gaTempScreenName)
        if (sfResponse != null) {
            val sectionListNotNUll = sfResponse?.search?.sections?.size ?:0
            if (sectionListNotNUll > 0) {
                AppTracker.getTracker(this@SFActivity).setNavigation("sf header")
                val gaLabel = if(isFabSearchClicked) "fab button" else "header"
                // open GlobalSearchActivity for search
                val searchIntent = Intent(this@SFActivity, GlobalSearchActivity::class.java)
                val searchBundle = Bundle()
                val serverBasedData = HashMap<String, String>()
                serverBasedData.put("vertical", "local")
                serverBasedData.put("pageTitle", "Aroundyou")
                searchBundle.putSerializable("vertical", serverBasedData)
                val sections = sfResponse?.search?.sections
                searchBundle.putSerializable("searchPayload", sections)
                if(gaTempScreenName =="clp"){
                    searchIntent.putExtra("gaPageLabel",gaPageLabel)
                }
                searchIntent.putExtra("gaLabel",gaLabel)
                searchIntent.putExtra(
                    "city",
                    PreferenceKeeper.getCityId()
                )
                searchIntent.putExtras(searchBundle)
                startActivityForResult(searchIntent, AppConstant.RequestCodes.REQUEST_CODE_SEARCH_SCREEN)
                overridePendingTransition(R.anim.slide_up, R.anim.same_place)
                isSearchClicked = false
            }
        }
    }

    /**
     * Both permission requests go through RuntimePermissionsActivity, and the answers come back to
     * onPermissionsGranted or onPermissionNotGranted with these request codes.
     */
    fun requestStoragePermission() {
        requestAppPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), StaticStringPrefHelper.getInstance().permissionMessages!!.storage, RuntimePermissionsActivity.REQUEST_CODE_FOR_STORAGE_PERMISSION, false)
    }

    fun requestLocationPermission() {
        requestAppPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), StaticStringPrefHelper.getInstance().storeFrontScreen!!.locationPermissionCard.message, RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION, false)
    }

    /**
     * Runs once after an app update. With location enabled and stored coordinates, the city
     * becomes 'Near me'; otherwise the city is cleared so that checkLocation sends the user to
     * LocationActivity. The analytics city is updated either way.
     */
    private  fun manageUpgradeSeen(){
        if (AppUtil.getInstance().isInstallFromUpdate()) {
            if (!PreferenceKeeper.isUpgradeSeen()) {
                PreferenceKeeper.setAppUpgradeSeen(true)
                if (AppUtil.getInstance()
                        .isLocationEnabled() && PreferenceKeeper.getUserLat() != 0.0 && PreferenceKeeper.getUserLng() != 0.0
                ) {
                    PreferenceKeeper.setCityId("Near me")
                    PreferenceKeeper.setCityName("Near me")
                    PreferenceKeeper.setGACityName(null)
                    PreferenceKeeper.setGALocationName("Near me")
                } else {
                    PreferenceKeeper.setCityId(null)
                }
                (application as MainApplication).cleverTap.updateCity()
            }
        }

    }

    /**
     * show dialog on uber connect success
     */
    private fun uberConnectedDialog() {
        val onDismiss = View.OnClickListener { uberConnectSuccessDialog?.dismiss() }

        // Builds the image dialog with the congratulation title, the message and an OK button
        // wired to onDismiss; the reference is kept so that onDismiss can close it.
        uberConnectSuccessDialog = MessageHandler.getImageThemeDialog(
            this,
            R.drawable.uber_connected_congrats,
            null,
            getString(R.string.txt_congratulations),
            null,
            this.getString(R.string.uber_connected_dialog_msg),
            null,
            null,
            this.getString(R.string.ok),
            onDismiss,
            null,
            null
        )

        if (uberConnectSuccessDialog?.window != null)
            uberConnectSuccessDialog?.window?.setBackgroundDrawableResource(R.color.transparent)

    }

    /**
     * Reads the onboarding flags and store type from the extras, then lets deep link query
     * parameters override the store type and set the page label. A non-numeric storeType throws
     * NumberFormatException, which is caught, leaving the earlier values in place.
     */
    private fun handleIntent(intent: Intent?) {
        try {

            if (intent != null) {
                if (intent.hasExtra("isBoardingFlow"))
                    inBoardingFlow = intent.getBooleanExtra("isBoardingFlow", false)

                if (intent.hasExtra("isNewUser"))
                    isNewUser = intent.getBooleanExtra("isNewUser", false)

                if (intent.hasExtra(intentKeyStoreType)) {
                    currentViewType = intent.getIntExtra(intentKeyStoreType, 0)
                }

                queryHashMap.clear()

                intent.data?.let { deepLinkData ->
                    deepLinkData.queryParameterNames.forEach {
                        queryHashMap[it] = deepLinkData.getQueryParameter(it)
                    }

                    if (queryHashMap.containsKey(intentKeyStoreType) && queryHashMap[intentKeyStoreType] != null) {
                        currentViewType = queryHashMap[intentKeyStoreType].toString().toInt()
                    }

                    // With a pageLabel key present, its value is used, or the previous label if
                    // the value is null; without the key the label is cleared.
                    gaPageLabel = if (queryHashMap.containsKey(intentKeyPageLabel))
                        (queryHashMap[intentKeyPageLabel] ?: gaPageLabel).toString()
                    else null
                }
            }

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // An uber success flag builds that dialog and stops here; otherwise a rate-the-app push
        // source opens the rating screen.
        intent?.let {
            if (it.hasExtra("uberSuccessDialog")) {
                uberConnectedDialog()
                return
            } else if (intent.hasExtra("source") && intent.getIntExtra(
                    "source",
                    0
                ) == RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP
            ) {
                val intentRateApp = Intent(this, RateAppDialogsActivity::class.java)
                intentRateApp.putExtra("source", RateAppDialogsActivity.SOURCE_PUSH_NOTIFICATION)
                startActivity(intentRateApp)
            }
        }
    }

    private fun resetGaScreenName() {
        gaTempScreenName = "home storefront screen"
    }

    /**
     * Sends the adapter's collected impressions only when the storefront has a GA dimension map
     * and there are items, then clears them so they are not sent twice.
     */
    private fun sendTrackedProducts() {
        val items = sfAdapter.getGAEntities()
        if (sfResponse?.storefront != null && (items?.size ?: 0) > 0 && sfResponse?.storefront?.gaCdMap != null) {
            // GA impression event for tracked products
            if (items != null)
                AppTracker.getTracker(this).trackSFImpressions(items, gaTempScreenName)
            sfAdapter.clearGaEntities()
        }
    }

    /**
     * Maps the home names to 'storefront' and any other name to 'clp', sets the discovery
     * dimension from gaScreenLabel and defaults the page label to 'home'. It then sends the screen
     * view 200 ms later with a copy of the dimension map. An empty name only clears
     * isFromSearchScreen.
     */
    private fun trackScreen(screenName: String?) {
        if (KotlinUtils.isAvailable(screenName)) {

            gaTempScreenName = when (screenName.equals(
                "home storefront screen",
                ignoreCase = true
            ) || screenName.equals("storefront", ignoreCase = true)) {
                true -> "storefront"
                false -> "clp"
            }


            val screenLabel = sfResponse?.gaScreenLabel
            if (screenLabel != null)
                AppTracker.getTracker(this).cdDiscovery = screenLabel
            else
                AppTracker.getTracker(this).cdDiscovery = "storefront"

            if (!KotlinUtils.isAvailable(gaPageLabel)) {
                gaPageLabel = "home"
            }

            val customDimensionMap = mutableMapOf<Int, String>()
            val notificationIconLabel = notificationIconGaLabel
            if (notificationIconLabel != null) {
                customDimensionMap[MixpanelConstant.CustomDimensionConstants.CD_NOTIFICATION_VARIANT] = notificationIconLabel
            }

            Handler().postDelayed(object : Runnable {
                override fun run() {
                    AppTracker.getTracker(this@SFActivity)
                        .trackScreen(
                            gaTempScreenName, gaPageLabel,
                            customDimensionMap.toMutableMap(), this@SFActivity
                        )
                }
            }, 200)
        } else {
            isFromSearchScreen = false
        }
    }

    /**
     * Category icon taps set discovery to 'browse' and navigation to 'category icon' before the
     * item's own event, which is sent only when a payload exists.
     */
    private fun trackEvent(action: ItemModel.GAPayload?) {
        AppTracker.getTracker(this).cdDiscovery = "browse"
        AppTracker.getTracker(this).setNavigation("category icon")
        if (action != null)
            AppTracker.getTracker(this)
                .trackEvent(
                    action.category,
                    action.action,
                    action.label,
                    null,
                    null,
                    false
                )
    }

    /**
     * Shows a long snackbar whose RETRY action pings again, just like the no-internet refresh
     * button.
     */
    private fun showRetrySnackBar(strMessage: String) {
        snackbar =
            Snackbar.make(
                findViewById<DrawerLayout>(R.id.navigation_drawer_storefront),
                strMessage,
                Snackbar.LENGTH_LONG
            )
        val snackbarView = snackbar?.view
        val tvSnackbar = (snackbarView as Snackbar.SnackbarLayout).findViewById<TextView>(
            R.id.snackbar_text
        )
        val tf = Typeface.createFromAsset(assets, "fonts/Roboto-Medium.ttf")
        tvSnackbar.typeface = tf
        tvSnackbar.textSize = 12f
        snackbar?.setAction("RETRY", object : View.OnClickListener {
            override fun onClick(v: View) {
                isPullRefreshCalled = true
                viewModel?.pingApiCall()
            }
        })
        snackbar?.show()
    }

    /**
     * Handle FAB visibility with a scale animation
     */
    private fun handleFabAnimation(shouldShow: Boolean) {
        // isFabVisible stops repeated calls from restarting the same animation.
        if (shouldShow) {
            if (!isFabVisible) {
                isFabVisible = true
                val fab = findViewById<FloatingActionButton?>(R.id.fab)
                fab?.show()

                // Simple scale animation from 0 to 1
                findViewById<FloatingActionButton?>(R.id.fab)?.let {
                    it.scaleX = 0f
                    it.scaleY = 0f
                    (findViewById<FloatingActionButton?>(R.id.fab))?.animate()?.scaleX(1f)
                        ?.scaleY(1f)?.setDuration(300)
                }
            }
        } else {
            if (isFabVisible) {
                isFabVisible = false

                // Simple scale animation from 1 to 0
                findViewById<FloatingActionButton?>(R.id.fab)?.scaleX = 1f
                findViewById<FloatingActionButton?>(R.id.fab)?.scaleY = 1f
                (findViewById<FloatingActionButton?>(R.id.fab))?.animate()?.scaleX(0f)
                    ?.scaleY(0f)?.setDuration(300)?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        // After shrinking, the button is hidden and the listener removed, so a
                        // later show animation is not hidden when it ends.
                        override fun onAnimationEnd(animation: Animator) {
                            findViewById<FloatingActionButton>(R.id.fab)?.visibility = View.GONE
                            (findViewById<FloatingActionButton?>(R.id.fab))?.animate()
                                ?.setListener(null)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
            }
        }
    }

    /**
     * Update the NoInternet section for the no-result or no-internet state
     */
    private fun handleMyPurchaseButtonVisibility(isNoResultFound: Boolean) {
        // No result shows the no-result mascot and texts and hides the active vouchers button. No
        // internet shows its own mascot and texts with that button visible. The action button
        // reads refresh in both cases.
        val tvActionBtn = findViewById<View>(R.id.viewNoInternet).findViewById<NB_TextView>(R.id.tv_refresh)
        tvActionBtn.text = resources.getString(R.string.str_refresh)
        if (isNoResultFound) {
            findViewById<View>(R.id.viewNoInternet)?.findViewById<ImageView>(R.id.iv_failure)
                ?.setImageResource(R.drawable.mascot_no_result)
            findViewById<View>(R.id.viewNoInternet)?.findViewById<NB_TextView>(R.id.tv_active_vouchers)?.visibility =
                View.GONE
            findViewById<View>(R.id.viewNoInternet)?.findViewById<NB_TextView>(R.id.tv_failure_message_title)?.text =
                storeFrontScreen.noResultFoundTitle
            findViewById<View>(R.id.viewNoInternet)?.findViewById<NB_TextView>(R.id.tv_failure_message_description)?.text =
                storeFrontScreen.noResultFoundMsg

        } else {
            findViewById<View>(R.id.viewNoInternet)?.findViewById<ImageView>(R.id.iv_failure)
                ?.setImageResource(R.drawable.mascot_no_internet)
            findViewById<View>(R.id.viewNoInternet)?.findViewById<NB_TextView>(R.id.tv_failure_message_title)?.text =
                storeFrontScreen.noInternetTitle
            findViewById<View>(R.id.viewNoInternet)?.findViewById<NB_TextView>(R.id.tv_active_vouchers)?.visibility =
                View.VISIBLE
            findViewById<View>(R.id.viewNoInternet)?.findViewById<NB_TextView>(R.id.tv_failure_message_description)?.text =
                storeFrontScreen.noInternetMsg

        }
    }

    /**
     * Handle NoInternet section visibility
     */
    private fun handleNoInternetLayoutVisibility(isVisible: Boolean, isNoResultFound: Boolean) {
        if (isVisible) {
            findViewById<View?>(R.id.viewNoInternet)?.visibility = View.VISIBLE
            handleMyPurchaseButtonVisibility(isNoResultFound)
        } else {
            findViewById<View?>(R.id.viewNoInternet)?.visibility = View.GONE
        }
    }

    /**
     * Chooses between calling the API and asking for a location. A 'Near me' city without location
     * services or permission first becomes 'No Location'. Then a named city calls the API
     * directly, and 'Near me' with stored coordinates and permission first fetches a fresh fix. No
     * city, 'No Location', or 'Near me' at 0.0,0.0 opens LocationActivity; for example, 'Near me'
     * with permission but coordinates 0.0,0.0 goes there.
     */
    private fun checkLocation() {
        if (!isPagination) isPullRefreshCalled = true

        if (PreferenceKeeper.getCityId() != null && PreferenceKeeper.getCityId()
                .equals("Near me", true)
        ) {
            if (!AppUtil.isLocationEnabled(this) || !AppUtil.checkPermissions(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                PreferenceKeeper.setCityId("No Location")
            }
        }
        // hide user location bubble.
        if (!isPagination) {
            // A fresh load hides the bubble quickly so that it does not point at old sections.
            val layoutBubble = findViewById(R.id.bubble_layout) as LinearLayout
            if (layoutBubble.visibility == View.VISIBLE) hideBubble(10)
        }

        val cityId = PreferenceKeeper.getCityId()
        if (cityId != null && !cityId
                .equals("No Location", true) && !(cityId
                .equals(
                    "Near me",
                    true
                )
                    && (PreferenceKeeper.getUserLat() == 0.0 && PreferenceKeeper.getUserLng() == 0.0 || !AppUtil.checkPermissions(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )))
        ) {
            if (cityId.equals("Near me", true)) getLocationAndCallApi()
            else callStoreFrontAPI(true)
        } else {
            PreferenceKeeper.setLocationSeen(false)
            try {
                val intentLocationSwitch = Intent(this, LocationActivity::class.java)
                startActivityForResult(
                    intentLocationSwitch, AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            showLocationScreen = true
        }
    }

    internal fun refreshAdapter() {
        PermissionCardUtility.getInstance().getPermissionState(this)
    }

    /**
     * Ignored on the last page, while a page is loading, or while the list is refreshing.
     * Otherwise it marks loading, keeps the adapter's callback, shows the horizontal progress bar
     * and runs checkLocation, which requests the next page because isPagination is set.
     */
    fun callPaginationApi(clearPaginationFlag: (() -> Unit)?) {
        if (isLastApiCalled || isLoadingMoreData || findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).isRefreshing) {
            return
        }
        isLoadingMoreData = true
        isPagination = true
        this.clearPaginationFlag = clearPaginationFlag
        findViewById<ProgressBar>(R.id.hrProgressBar)?.visibility = View.VISIBLE
        Thread(Runnable {
            checkLocation()
        }).start()
    }

    /**
     * Only for a logged-in user, restarts the storefront on top of the task with CLEAR_TOP and
     * NEW_TASK.
     */
    private fun refreshStorefront() {
        if (PreferenceKeeper.isUserLogedIn()) {
            val intent = Intent(this, SFActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Moves the secondary rows with the list, clamped between fully hidden (-height) and 0.
     * Scrolling back up restores the primary row's last cell once the rows peek in again.
     * Scrolling down past fully hidden collapses any expansion and turns that cell into 'more'.
     * For example, height 300, y -250 and dy 80 give -330, clamped to -300, which collapses.
     */
    private fun onSfListScroll(dy: Int) {
        val llSubCatRow2Y = findViewById<LinearLayout>(R.id.llCategoriesSecondary).y - dy
        if (dy < 0) {
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).y = min(llSubCatRow2Y, 0f)
            if (isCollapsed && llSubCatRow2Y > -findViewById<LinearLayout>(R.id.llCategoriesSecondary).height && isCollapsed) {
                if ((sfCategories?.size ?: 0) > (sfCategoryInfo?.columns ?: 0)) {
                    if (primaryRowLastView != null && primaryRowLastItemModel != null) {
                        updateCategoryItemView(primaryRowLastView!!, primaryRowLastItemModel!!, false)
                    }
                }
                isCollapsed = false
            }
        } else {
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).y =
                    max(llSubCatRow2Y, -findViewById<LinearLayout>(R.id.llCategoriesSecondary).height.toFloat())
            if (llSubCatRow2Y < -findViewById<LinearLayout>(R.id.llCategoriesSecondary).height.toFloat()) {
                if (isMoreClicked) {
                    isMoreClicked = false
                    // isClick true keeps the rows' current position and skips the snap to the top.
                    updateSecondaryRowCategories(true, true)
                }
                if (!isCollapsed) {
                    if ((sfCategories?.size ?: 0) > (sfCategoryInfo?.columns ?: 0)) {
                        if (primaryRowLastView != null && primaryRowLastItemModel != null) {
                            updateCategoryItemView(primaryRowLastView!!, primaryRowLastItemModel!!, true)
                        }
                    }
                    isCollapsed = true
                }
            }
        }
    }

    /**
     * When permission or location services are missing, it stops the refresh spinner and shows a
     * toast through runOnUiThread, since checkLocation can run on the pagination thread. Otherwise
     * it takes one location fix, stores it and calls the API without flushing impressions first.
     */
    private fun getLocationAndCallApi(isForHomeService: Boolean?=null) {
        if (!AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
            runOnUiThread { showToast("Please grant location permission", null, null) }
            return
        }
        if (!AppUtil.isLocationEnabled(this)) {
            findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
            runOnUiThread { showToast("Please turn on location services", null, null) }
            return
        }
        UserLocation.getInstance().getOneTimeLocation(this, object : UserLocation.OneTimeLocationListener {
            override fun onLocationReceive(location: Location) {
                PreferenceKeeper.setLocation(location.latitude, location.longitude)
                callStoreFrontAPI(false)
            }
        })
    }

    /**
     * Builds a one-item section of type BACK_TO_TOP, which is appended after the final page.
     */
    private fun getBackToTopModel(): SFSectionModel{
        val itemModel = ItemModel()
        itemModel.itemType = "BACK_TO_TOP"
        itemModel.title = "Back to top"
        val itemsList: ArrayList<ItemModel>? = arrayListOf(itemModel)
        val sfSectionBodyModel = SFSectionBodyModel(null, itemsList,null)
        return SFSectionModel(null, null, sfSectionBodyModel,
                null, null, false,
                "1", "BACK_TO_TOP", null,null)
    }

    /**
     * Stores the response and renders it. A fresh load sets up the header, notification icon,
     * footer, categories and a new list adapter; a page result only appends sections.
     */
    private fun setSFData(sfResponse: StoreFrontResponse?) {
        this.sfResponse = sfResponse
        isApiError = false
        PreferenceKeeper.setUserGroupId(sfResponse?.userGroup)
        PreferenceKeeper.setDemographicsState(null)
        // Only a home storefront response clears the pending-update flag.
        if (sfResponse?.isHomeStoreFront == true) {
            PreferenceKeeper.setStoreFromRequiredToUpdate(false)
        }
        handleNoInternetLayoutVisibility(isVisible = false, isNoResultFound = false)
        sfResponse?.addressId?.let { PreferenceKeeperKotlin.homeServicesAddressId = it }
        // The top margin comes from the first page only; for example, topMargin 12 becomes 12dp
        // converted to pixels.
        if (!isPagination) {
            val topMargin: Float = sfResponse?.storefront?.topMargin?.toInt()?.toFloat() ?: 10f
            listTopMargin = AppUtil.dpToPx(topMargin, resources)
        }
        updateRvTopSpace()
        // The header and user messages keep their previous values when a page omits them.
        header = sfResponse?.sfHeader ?: header
        userMessages = sfResponse?.userMessages ?: userMessages
        // For each server reset timestamp, a stored impression counter that started earlier is
        // restarted with count 0 and start time now. For example, startTS 1000 with reset 2000 is
        // restarted, while startTS 3000 is kept.
        sfResponse?.resetTS?.let { resetTS ->
            PreferenceKeeper.getItemVisibleCountMap()?.let { map ->
                for (key in resetTS.keys) {
                    map[key]?.let { model ->
                        resetTS[key]?.let { ts ->
                            if (model.startTS < ts) {
                                model.count = 0
                                model.startTS = Calendar.getInstance().timeInMillis
                            }
                        }
                    }
                }
                PreferenceKeeper.updateItemVisibleCountMap(map)
            }
        }
        // After the last page, a back-to-top section is appended, creating the section list if it
        // is missing.
        if (isLastApiCalled) {
            if (sfResponse?.storefront?.sections == null)
                sfResponse?.storefront?.sections = arrayListOf()
            sfResponse?.storefront?.sections?.add(getBackToTopModel())
        }
        if (!isPagination) {
            if (KotlinUtils.isAvailable(sfResponse?.gaScreenLabel)) {
                gaPageLabel = sfResponse?.gaScreenLabel!!
            }
            trackScreen(gaTempScreenName)
            // A visible feature intro opens WhatisFeatureActivity and returns before any view is
            // built; that screen's result calls setSFData again with the stored response.
            if (sfResponse?.featureDetails?.isVisible == true) {
                val featureType = sfResponse.featureDetails?.featureType
                showWhatPalScreen = true
                val intent = Intent(this, WhatisFeatureActivity::class.java)
                intent.putExtra("featureType", featureType)
                startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_WHAT_IS_FEATURE)
                overridePendingTransition(0, 0)
                return
            }
            initHeader()
            initNotification()
            callInAppNotificationApi()
            initFooter(sfResponse?.footer, sfResponse?.isBottomNavigationVisible ?: false)
            sfCategories = sfResponse?.categories
            sfCategoryInfo = sfResponse?.categoryInfo
            isMoreClicked = false
            initCategories(false)
            // The list is rebuilt with a pre-caching layout manager that lays out one extra screen
            // height, a 20-view cache and animated adapters wrapping sfAdapter.
            findViewById<RecyclerView>(R.id.rvSfItems).apply {
                layoutManager = PreCachingLayoutManager(this@SFActivity).apply {
                    this.orientation = LinearLayoutManager.VERTICAL
                    setExtraLayoutSpace(DeviceInfo.get(this@SFActivity).height)
                }
                setItemViewCacheSize(20)
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                })
                adapter = AlphaInAnimationAdapter(SlideInBottomAnimationAdapter(sfAdapter.setupAdapter(sfResponse?.storefront, viewModel, isLastApiCalled)))
            }
            findViewById<RecyclerView>(R.id.rvSfItems).visibility = View.VISIBLE
        } else {
            // A page result clears the loading flags, lets the adapter reset its own flag and
            // appends the sections, using an empty list when none came back.
            isLoadingMoreData = false
            isPagination = false
            clearPaginationFlag?.invoke()
            if ((sfResponse?.storefront?.sections?.size ?: 0) == 0)
                sfResponse?.storefront?.sections = arrayListOf()
            sfAdapter.addData(sfResponse?.storefront?.sections, isLastApiCalled)
            findViewById<RecyclerView>(R.id.rvSfItems).visibility = View.VISIBLE
        }
        showBubbleHandler.postDelayed(showBubbleRunnable, (StaticStringPrefHelper.getInstance().storeFrontScreen?.bubbleDelayTime?:0) * 1000L)
        // New users coming from onboarding see the cashback dialog once; isNewUser is cleared
        // before it opens.
        if (isNewUser && inBoardingFlow) {
            isNewUser = false
            val tracker = AppTracker.getTracker(this)
            tracker.trackEvent("email capture", "impression", null, null, null, false)
            val intent = Intent(this, DialogActivity::class.java)
            intent.putExtra("data", StaticStringPrefHelper.getInstance().storeFrontScreen?.newUserCashbackDialogObject?:null)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Requests the side menu on fresh loads and dismisses any retry snackbar. It goes on only with
     * a usable city, building a request with the permission state, impression counts and dismissed
     * cards.
     */
    private fun callStoreFrontAPI(isDataRefreshRequired: Boolean) {
        if (!isPagination) {
            viewModel?.getSideMenuData()
        }

        snackbar?.dismiss()

        val cityId = PreferenceKeeper.getCityId()
        if (cityId != null && !cityId.equals("No Location", ignoreCase = true)) {
            if (!cityId.equals("Near me", ignoreCase = true) ||
                ((PreferenceKeeper.getUserLat() != 0.0 || PreferenceKeeper.getUserLng() != 0.0) &&
                        AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))
            ) {
                val storeFrontRequestModel = StoreFrontRequestModel()
                storeFrontRequestModel.permissionState = PermissionCardUtility
                    .getInstance().getPermissionState(this)

                var map: HashMap<String, StoreFrontRequestModel.CountTimeModel>? =
                    PreferenceKeeper.getItemVisibleCountMap()
                if (map != null && map.keys.size > 0) {
                    storeFrontRequestModel.impressionCountMap = map
                }

                // Card dismissal times recorded by removeItem go out with the request.
                var dismissValue: HashMap<String, Long>? = PreferenceKeeper.getCardCancelledTime()
                if (dismissValue != null && dismissValue.keys.size > 0) {
                    storeFrontRequestModel.dismissibleMap = dismissValue
                }

                // pagination only continues while the loaded store front is still up to date
                val paginate = if (sfResponse != null && !PreferenceKeeper.isStoreFrontRequiredToUpdate()) {
                    isPagination
                } else {
                    false
                }

                // A fresh load drops the old response, the category data, the last-page flag and
                // the live card timers, and flushes impressions when asked.
                if (!paginate) {
                    sfResponse = null
                    locationName = null

                    showProgress = true
                    sfCategories = null
                    sfCategoryInfo = null

                    isLastApiCalled = false
                    handlerHashMap.clear()

                    showProgress = true
                    if (isDataRefreshRequired) {
                        sendTrackedProducts()
                    }
                } else {
                    // no need to show progress loader in case of pagination
                    showProgress = false
                }

                // if swipeRefresh is triggered no need to show progress loader
                val displayLoader = if (isSwiped) false else showProgress
                isSwiped = false
                // The section id, storefront id and last positions are sent only when paginating,
                // so the next page continues after the current response.
                viewModel?.getStoreFrontData(displayLoader, "local", paginate, !paginate, !paginate,
                    if (paginate) sfResponse?.storefront?.lastRetrievedSectionId else null,
                    if (paginate) sfResponse?.storefront?.storeFrontId else null,
                    PreferenceKeeper.getLocalRecentlyViewedDealsId(), queryHashMap,
                    storeFrontRequestModel,
                    if (paginate) sfResponse?.storefront?.lastFetchedSectionPosition else null,
                    if (paginate) sfResponse?.storefront?.lastFetchedItemPosition else null
                )
            }
        }
    }

    /**
     * Resets the loading and refresh state, then chooses a fallback. Unless the request targets a
     * specific page ('pageId'), a non-pagination error shows the cached response. ER002 shows the
     * no-internet view when there is no cache, else a retry snackbar. Other codes show the
     * no-result view when there is no cache, else the snackbar.
     */
    private fun setStoreFrontApiError(apiErrorObject: ErrorObject) {
        if (isFinishing) return
        isApiError = true
        isPullRefreshCalled = false
        isLoadingMoreData = false
        isPagination = false
        val progressBar: ProgressBar = findViewById(R.id.hrProgressBar)
        progressBar.visibility = View.GONE

        val swipeRefreshLayout: SwipeRefreshLayout? = findViewById(R.id.swipeContainer)
        swipeRefreshLayout?.isRefreshing = false

        var offlineData: StoreFrontResponse? = null
        PreferenceKeeper.setDemographicsState(null)
        val offlineResult = PreferenceKeeper.getOfflineStoreFrontResult("local")
        // ER003 with an empty screen name only restores and tracks the default screen name.
        if (gaTempScreenName.isNullOrEmpty()) {
            if (apiErrorObject.errorCode?.uppercase() == "ER003") {
                resetGaScreenName()
                trackScreen(gaTempScreenName)
                return
            }
        }
        // A cached response clears the pending-update flag, so the next onResume does not force a
        // reload.
        if (offlineResult != null) {
            PreferenceKeeper.
            setStoreFromRequiredToUpdate(false)
        }
        if (!queryHashMap.containsKey("pageId")) {
            if (offlineResult != null && !apiErrorObject.isCallForPagination) {
                sfResponse = offlineResult
                setSFData(offlineResult)
            }
            offlineData = offlineResult
        }

        if (apiErrorObject.errorCode != null && apiErrorObject.errorCode
                .equals("ER002", ignoreCase = true)
        ) {
            if (offlineData == null && !apiErrorObject.isCallForPagination) {
                handleNoInternetLayoutVisibility(true, false)
            } else {
                showRetrySnackBar(apiErrorObject.errorMessage)
            }

            // show error toast for page requests
            if (queryHashMap.containsKey("pageId")
                && !apiErrorObject.isCallForPagination && !isPullRefreshCalled
            ) {
                showToast(apiErrorObject.errorMessage, gaTempScreenName, "Error")
            }
        } else if (offlineData == null && !apiErrorObject.isCallForPagination) {
            handleNoInternetLayoutVisibility(true, true)
        } else {
            // show retry snackbar
            showRetrySnackBar(apiErrorObject.errorMessage)
        }
    }

    /**
     * Sends the demographics removal through the view model; the observer of its response does
     * nothing here.
     */
    fun removeDemographicItem(demographicsAnswer: DemographicsAnswer) {
        viewModel?.demographicsAnswersApiCall(demographicsAnswer)
    }

    /**
     * Records the current time under the item's uniqueKey in the stored dismissal map, creating
     * the map when it is absent; callStoreFrontAPI sends this map with the next request.
     */
    fun removeItem(itemModel: ItemModel?) {
        var cardMap: HashMap<String, Long>? = PreferenceKeeper.getCardCancelledTime()
        if (cardMap == null) {
            cardMap = HashMap()
        }

        if (itemModel?.uniqueKey.isAvailable()) {
            val key: String = if (itemModel?.uniqueKey != null) itemModel.uniqueKey!! else "remove me"
            cardMap[key] = System.currentTimeMillis()
            PreferenceKeeper.setCardCancelledTime(cardMap)
        }
    }

    private fun deleteGcmToken() {
        val intent = Intent(this, DeleteTokenService::class.java)
        DeleteTokenService.enque(this, intent)
    }

    /**
     * Fetches in-app notification data on a background thread, only for a known user on the home
     * storefront.
     */
    private fun callInAppNotificationApi() {
        val inAppNotificationThread = Thread {
            if (PreferenceKeeper.getLastKnownUserId(this@SFActivity) != null && isHomeSF) {
                viewModel?.getInAppNotificationData()
            }
        }
        inAppNotificationThread.start()
    }

    /**
     * Both outcomes update the device token only when a user id is known, with or without an
     * advertising id.
     */
    private fun findAdvIdAndCallDeviceTokenAPI() {
        val deviceInfo = DeviceInfo.get(this)
        deviceInfo.getAdvertisingId(object : DeviceInfo.AdvertisingIdListener {
            override fun onAdvertisingIdReceived(advertisementId: String?) {
                if (PreferenceKeeper.getLastKnownUserId() != null) {
                    callDeviceTokenUpdateApi(advertisementId)
                }
            }

            override fun onAdvertisingIdNotFound() {
                if (PreferenceKeeper.getLastKnownUserId() != null) {
                    callDeviceTokenUpdateApi(null)
                }
            }
        })
    }

    /**
     * Sends the advertising id, whether notifications are enabled, and the FCM id.
     */
    private fun callDeviceTokenUpdateApi(advertisingId: String?) {
        viewModel?.callDeviceTokenAPI(advertisingId,
            AppUtil.getInstance().isNotificationEnabled(this),
            PreferenceKeeper.getFCMId(), false)
    }

    /**
     * Only storefront and in-app errors lead to action. Storefront errors go to
     * setStoreFrontApiError, and an in-app failure still updates the device token.
     */
    private fun errorObserver() {
        viewModel?.apiErrors()?.observe(this, Observer { errorObject: ErrorObject? ->
            if (errorObject != null) {
                when (errorObject.identifier) {
                    "DEMOGRAPHICS" -> {}
                    "SF_DATA" -> {
                        setStoreFrontApiError(errorObject)
                    }

                    "SIDE_MENU" -> {}
                    "SEARCH" -> {}
                    "PING" -> {}
                    "DEVICE_TOKEN" -> {}
                    "IN_APP" -> findAdvIdAndCallDeviceTokenAPI()
                }
            }
        })
    }

    /**
     * Runs for every storefront response. It stops progress and refresh, works out
     * isLastApiCalled, caches the response offline and stores GA user data. It then renders
     * through setSFData and finally handles the coach mark and the location popup.
     */
    private fun sfDataObserver() {
        viewModel?.getSFResponse()?.observe(this, Observer { sfResponse ->
            val progressBar: ProgressBar? = findViewById(R.id.hrProgressBar)
            progressBar?.visibility = View.GONE
            isPullRefreshCalled = false

            val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeContainer)
            swipeRefreshLayout.isRefreshing = false

            // Set before the null check, so a null response also stops further pagination.
            isLastApiCalled = true

            if (sfResponse == null || isFinishing) return@Observer
            // A missing lastRetrievedSectionId means there is no next page.
            isLastApiCalled = sfResponse.storefront?.lastRetrievedSectionId == null
            val isHomeSF =sfResponse.isHomeStoreFront ?: true

            sfResponse.isHomeStoreFront = isHomeSF
            this.isHomeSF = isHomeSF
            showLocationScreen = false
            showWhatPalScreen = false

            // A fresh load first resets the offline copy with null, and then the response is
            // stored.
            if (sfResponse.storefront != null) {
                if (!isPagination) {
                    PreferenceKeeper.updateStoreResultForOffline(null,"local")
                }

                PreferenceKeeper.updateStoreResultForOffline(sfResponse,"local")
            }

            if ((sfResponse.gaUserMetaData?.size ?:0)> 0)
                PreferenceKeeper.setGAUserMetaData(sfResponse.gaUserMetaData)

            //store front setup call
            setSFData(sfResponse)
            if(sfResponse.locationCoachMarkText!=null){
                handleCoachMark(sfResponse.locationCoachMarkText)
            }
            sfResponse.locationPopupModel?.let {
                isHomeServiceStoreFront = true
                if(sfResponse.initiallyShowLocationPopup){
                    handleLocationPopup(sfResponse.locationPopupModel)
                }
             }
        })
    }

    /**
     * Shows the two-button location dialog; a missing border color on the secondary button
     * defaults to #039be5. The primary button clears the home-service address, asks for location
     * permission and fires its event. The secondary button opens its deep link and fires its
     * event. The trailing callback records the abandon event.
     */
    private fun handleLocationPopup(locationPopupModel: LocationPopupModel?) {
        if (locationPopupModel == null) return
        val secondaryCta = locationPopupModel.secondaryCTA
        secondaryCta?.apply {
            if (borderColor == null) {
                borderColor = "#039be5"
            }
        }

        val dlg=DialogHandler.getTwoCtaDialog(
            this,
            true,
            locationPopupModel.titleObj,
            locationPopupModel.primaryCTA,
            secondaryCta,
            View.OnClickListener {
                val tracker = AppTracker.getTracker(this)
                tracker.setNavigation(locationPopupModel.primaryCTA?.title)
                PreferenceKeeperKotlin.homeServicesAddressId = null
                requestLocationPermission()
                locationPopupModel.primaryCTA.fireEvent(this)
            },
            View.OnClickListener {
                val tracker = AppTracker.getTracker(this)
                tracker.setNavigation(locationPopupModel.secondaryCTA?.title)
                AppUtil.openDeepLink(this, locationPopupModel.secondaryCTA?.deepLink)
                locationPopupModel.secondaryCTA.fireEvent(this)
            }) {
                trackevent(category = "select location",
                    action = "select location prompt abandon")
        }

        if(dlg!=null)
            dlg.show()
    }

    // Refreshes a live booking card once its interval has passed
    inner class HandlerClass(val itemModel: ItemModel) {
        val handler = Handler()
        internal var refreshLiveCardRunnable: Runnable = object : Runnable {
            override fun run() {
                handlerHashMap.remove(itemModel.bookingId)
                refreshAdapter()
            }
        }

        init {
            handler.postDelayed(refreshLiveCardRunnable, itemModel.intervalTime)
        }
    }

    /**
     * Stores a changed coach mark text after 500 ms, unless the activity is finishing; an
     * unchanged text is ignored.
     */
    private fun handleCoachMark(locationCoachMarkText: TextModel) {
        if (PreferenceKeeper.getHSCoachMarkText() != locationCoachMarkText.text) {
            Handler().postDelayed({
                if (!isFinishing) {
                    PreferenceKeeper.setHSCoachMarkText(locationCoachMarkText.text)
                }
            }, 500)
        }
    }

    /**
     * An ErrorObject goes through the storefront error path. A null result means the ping
     * succeeded: the no-internet view is hidden, the category rows are cleared, and the storefront
     * and search data are reloaded.
     */
    private fun pingApiObserver() {
        viewModel?.getPingApiResponse()?.observe(
            this,
            Observer {
                if (isFinishing) {
                    return@Observer
                }
                if (it != null) {
                    when (it) {
                        is ErrorObject -> {
                            setStoreFrontApiError(it)
                        }
                    }
                } else {
                    handleNoInternetLayoutVisibility(false, false)
                    findViewById<LinearLayout>(R.id.llCategoriesPrimary).removeAllViews()
                    findViewById<LinearLayout>(R.id.llCategoriesSecondary).removeAllViews()
                    checkLocation()
                    viewModel?.getSearchData()
                }
            })
    }

    private fun locationNameObserver() {
        viewModel?.getLocationNameApiResponse()?.observe(
            this,
            Observer { locationResponse -> setLocationName(locationResponse) })
    }

    /**
     * Saves the search layout, and opens search if a search tap is still waiting.
     */
    private fun searchDataObserver() {
        viewModel?.getSearchResponse()?.observe(this, Observer { searchResponse ->
            searchResponse?.let {
                PreferenceKeeper.saveSearchLayout(baseContext, searchResponse)
                if (isSearchClicked) {
                    onSearchClick(false)
                }
            }
        })
    }

    /**
     * The update flag is set before the null check. With no response it stays set, so onResume
     * rebuilds the drawer from the stored menu; with a response, initNavDrawer clears it.
     */
    private fun sideMenuDataObserver() {
        viewModel?.getSideMenuResponse()?.observe(this, Observer { sideMenuResponse ->
            PreferenceKeeper.setHamBurgerRequiredToUpdate(true)
            sideMenuResponse?.let {
                PreferenceKeeper.setSideMenuResponse(it)
                initNavDrawer()
            }
        })
    }

    private fun deviceTokenApiObserver() {
        viewModel?.getDeviceTokenResponse()?.observe(this, Observer {
            //do nothing
        })
    }

    /**
     * A GCM refresh deletes the token when Play Services and a user id are present; otherwise the
     * device token is updated, as it also is for a null response. Then a rating dialog, an in-app
     * dialog while attached to the window, or a booking cancellation screen opens, checked in that
     * order.
     */
    private fun inAppNotificationDataObserver() {
        viewModel?.getInAppNotificationResponse()?.observe(this, Observer { it ->
            if (isFinishing) {
                return@Observer
            }
            it?.let {
                if (it.isGCMRefreshRqrd) {
                    if (AppUtil.checkPlayServices(this) && PreferenceKeeper.getLastKnownUserId(this) != null) {
                        deleteGcmToken()
                    }
                } else {
                    findAdvIdAndCallDeviceTokenAPI()
                }
                if ((it.ratings?.size ?: 0) > 0) {
                    val dialogIntent = Intent(this, DialogActivity::class.java)
                    dialogIntent.putExtra("data", it.ratings!![0])
                    startActivity(dialogIntent)
                } else if (KotlinUtils.isAvailable(it.inapp?.inAppResponseType)) {
                    if (!this.isDetachedFromWindow) {
                        val intent = Intent(this, InAppDialogActivity::class.java)
                        intent.putExtra("inAppData", it.inapp as Parcelable)
                        intent.putExtra("pageType", "storefront")
                        intent.putExtra("pageLabel", "Home")
                        intent.putExtra("isFromComingSoon", false)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_up, R.anim.same_place)
                        callNotificationUpdateApi(
                            "${it.inapp.messageId}",
                            40,
                            0,
                            "Delivered",
                            null
                        )
                    }
                } else {
                    val count = it.reasonDetails?.reasons?.size ?: 0
                    if (count > 0) {
                        val bookingCancelIntent = Intent(
                            this,
                            BookingCancellationActivity::class.java
                        )
                        bookingCancelIntent.putExtra(
                            "inAppExpiryReasonsData",
                            it.reasonDetails
                        )
                        startActivity(bookingCancelIntent)
                    }
                }
            } ?: run { findAdvIdAndCallDeviceTokenAPI() }
        })
    }

    private fun demographicsAnswersApiObserver() {
        viewModel?.getDemographicsAnswersApiResponse()?.observe(
            this,
            Observer {
            })
    }

    /**
     * When no fix is found, the user picks a city in LocationActivity, and showLocationScreen
     * marks that screen as pending.
     */
    override fun onLocationNotFound() {
        showToast("Not able to fetch your location, please select your city", null, null)
        PreferenceKeeper.setLocationSeen(false)
        startActivityForResult(
            Intent(
                this@SFActivity,
                LocationActivity::class.java
            ), AppConstant.RequestCodes.REQUEST_CODE_LOCATION_SCREEN
        )
        showLocationScreen = true
    }

    /**
     * Reloads from the first page without the full loader.
     */
    override fun refreshUIAfterFBConnect() {
        showProgress = false
        isPagination = false
        checkLocation()
    }

    /**
     * A new fix makes 'Near me' the selected city and location and clears the distance and GA
     * city. It then updates analytics, refreshes the header and reloads from the first page.
     */
    override fun onUpdateLocation(location: Location?) {
        Logger.DEBUG("LocationUtil", "onUpdateLocation LocationActivity")
        location?.let {
            (application as MainApplication).cleverTap.updateLocation(it)
        }
        if (!PreferenceKeeper.isLocationSeen()) {
            PreferenceKeeper.setLocationSeen(true)
        }
        PreferenceKeeper.setLocation(location?.latitude, location?.longitude)
        PreferenceKeeper.setCityId("Near me")
        PreferenceKeeper.setCityName("Near me")
        PreferenceKeeper.setGALocationName("Near me")
        PreferenceKeeper.setGACityName(null)
        PreferenceKeeper.setLocalityLocation(location?.latitude, location?.longitude)
        PreferenceKeeper.setMaxDistance(null)
        PreferenceKeeper.setlastSelectedLocationId("Near me")
        (application as MainApplication).cleverTap.updateCity()
        initHeader()
        isPagination = false
        checkLocation()
    }

    /**
     * A non-null response first updates the home-service flag. For home service, the address name
     * wins when it is available and either an address id or non-zero coordinates exist; with no
     * response and no stored name, the city name is used. The chosen name is shown and stored.
     * Otherwise the city name is shown, with 'Near me' replaced by the resolved location name when
     * one is available.
     */
    override fun setLocationName(homeServiceLocationModel: LocationNameResponse?) {
        homeServiceLocationModel?.let {
            isHomeServiceStoreFront = it.isForHomeService
            super.setLocationName(homeServiceLocationModel)
        }
        if (isHomeServiceStoreFront) {
            var locationName = PreferenceKeeperKotlin.homeServicesLocationName
            val addressLocation: String? = homeServiceLocationModel?.locationName
            header?.let {
                if (it.isLocationVisible) {
                    if (KotlinUtils.isAvailable(addressLocation) && (PreferenceKeeperKotlin.homeServicesAddressId != null
                            || (PreferenceKeeper.getUserLat() != 0.0 && PreferenceKeeper.getUserLng() != 0.0))
                    ) {
                        locationName = addressLocation
                    } else if (homeServiceLocationModel == null && locationName == null) {
                        locationName = PreferenceKeeper.getCityName()
                    }
                    locationName?.let {
                        KotlinUtils.setVisibleText(findViewById<NB_TextView>(R.id.tv_locationHeaderTitle), it)
                        PreferenceKeeperKotlin.homeServicesLocationName = it
                    }
                }
            }
        } else {
            var locationName: String? = PreferenceKeeper.getCityName()
            header?.let {
                if (it.isLocationVisible) {
                    if (!locationName.isNullOrEmpty() && locationName.equals(
                            "Near me",
                            true
                        ) && KotlinUtils.isAvailable(this.locationName)
                    )
                        locationName = this.locationName
                    KotlinUtils.setVisibleText(findViewById<NB_TextView>(R.id.tv_locationHeaderTitle), locationName)
                    PreferenceKeeper.saveLocationText(locationName)
                }
            }
        }
    }

    /**
     * Stores NEVER_ASK_AGAIN as the card's state. A location grant hands over to locationUtil with
     * this activity as the callback and checks location settings; any other grant reloads the
     * storefront from the first page.
     */
    override fun onPermissionsGranted(requestCode: Int, isAlreadyGranted: Boolean) {
        val cardType = getPermissionCardViewType(requestCode)
        if (KotlinUtils.isAvailable(cardType)) {
            PreferenceKeeper.setPermissionState(
                cardType,
                "NEVER_ASK_AGAIN"
            )
        }
        if (requestCode == RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION) {
            locationUtil?.setLocationCallBack(this)
            locationUtil?.checkLocationSettings(this)
            AppTracker.getTracker(this).trackEvent(
                "permissions",
                "location",
                null,
                null,
                null,
                false
            )
        } else {
            if (requestCode == RuntimePermissionsActivity.REQUEST_CODE_FOR_STORAGE_PERMISSION) {
                AppTracker.getTracker(this).trackEvent(
                    "permissions",
                    "storage",
                    null,
                    null,
                    null,
                    false
                )
            }
            isPagination = false
            callStoreFrontAPI(true)
        }
    }

    /**
     * Only when never-ask-again is checked and the card's state is already NEVER_ASK_AGAIN does it
     * flag a storefront update and open the app settings page, with request 252 for storage and
     * 251 otherwise. Every path refreshes the permission state.
     */
    override fun onPermissionNotGranted(requestCode: Int, isNeverAskedAgainChecked: Boolean) {
        if (isNeverAskedAgainChecked) {
            val cardType = getPermissionCardViewType(requestCode)
            if (KotlinUtils.isAvailable(cardType)) {
                if (PreferenceKeeper.getPermissionState(cardType)
                        .equals("NEVER_ASK_AGAIN", true)
                ) {
                    refreshAdapter()
                    PreferenceKeeper.setStoreFromRequiredToUpdate(true)
                    if (requestCode == RuntimePermissionsActivity.REQUEST_CODE_FOR_STORAGE_PERMISSION) {
                        val intent1 = Intent()
                        intent1.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent1.addCategory(Intent.CATEGORY_DEFAULT)
                        intent1.data = Uri.parse("package:" + packageName)
                        startActivityForResult(
                            intent1,
                            252
                        )
                    } else {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + packageName)
                        startActivityForResult(
                            intent,
                            251
                        )
                    }
                } else {
                    refreshAdapter()
                }
            }
        } else {
            refreshAdapter()
        }
    }

    /**
     * Keeps at most one timer per bookingId, and creates none without intervalTime.
     */
    fun refreshLiveCardAfterTime(itemModel: ItemModel) {
        if (handlerHashMap[itemModel.bookingId] == null && itemModel.intervalTime != null) {
            handlerHashMap[itemModel.bookingId] = HandlerClass(itemModel)
        }
    }

    /**
     * Gives the base activity this screen's view model.
     */
    override fun getViewModelClass(): ViewModel? {
        return viewModel
    }

    /**
     * Maps the two permission request codes to card types; any other code gives null, which the
     * callers skip.
     */
    private fun getPermissionCardViewType(requestCode: Int): String? {
        return when (requestCode) {
            RuntimePermissionsActivity.REQUEST_CODE_FOR_LOCATION_PERMISSION -> {
                "LOCATION_PERMISSION"
            }
            RuntimePermissionsActivity.REQUEST_CODE_FOR_STORAGE_PERMISSION -> {
                "STORAGE_PERMISSION"
            }
            else -> {
                null
            }
        }
    }

}
