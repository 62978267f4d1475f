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

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {

    private var sfResponse: StoreFrontResponse? = null
    private val intentKeyStoreType = "storeType"
    private val intentKeyPageLabel = "pageLabel"
    private var isHomeSF = true
    private var locationUtil: LocationUtil? = null
    private var gaPageLabel: String? = null
    private var sfCategories: ArrayList<Category>? = null
    private var sfCategoryInfo: CategoryInfo? = null
    private var userMessages: StoreFrontResponse.UserMessages? = null
    private var isApiError = false
    private var primaryRowLastItemModel: Category? = null
    private var primaryRowLastView: View? = null
    /**
     * Created during construction on the main thread, so these handlers post to the main looper.
     */
    private val showBubbleHandler = Handler()
    private val hideBubbleHandler = Handler()
    private var isCollapsed = false
    private var isFabVisible = false
    private var currentViewType = typeSfHome
    private var clearPaginationFlag: (() -> Unit)? = null
    private var isLoadingMoreData = false
    private var isFromSearchScreen = false
    internal val handlerHashMap = HashMap<String, HandlerClass>()
    private var isBubbleHideAnimationIsRunning = false
    lateinit var viewModelFactory: ViewModelFactory
    private var viewModel: SFViewModel? = null
    private var header: StoreFrontResponse.Header? = null
    private var isPullRefreshCalled = false
    private var uberConnectSuccessDialog: Dialog? = null
    private var inBoardingFlow = false
    private var isNewUser = false
    private var notificationIconHandler: Handler? = null
    internal var notificationIconGaLabel: String? = null
    private var isDetachedFromWindow: Boolean = false
    private var isPagination: Boolean = false
    private var totalCategoriesHeight = 0
    private var isLastApiCalled: Boolean = false
    private var isSearchClicked: Boolean = false
    private var isMoreClicked: Boolean = false
    private var isSearchVisible: Boolean = false
    private var isSwiped: Boolean = false
    private var showWhatPalScreen: Boolean = false
    private val sfAdapter by lazy { SFDataAdapter(this) }
    private val queryHashMap by lazy {
        HashMap<String, String>()
    }

    private val storeFrontScreen: StaticStringModel.StoreFrontScreen =
        StaticStringPrefHelper.getInstance().storeFrontScreen
    private var snackbar: Snackbar? = null
    private var isHomeServiceStoreFront = false

    override fun onStop() {
        super.onStop()
        // Nulled as well as cleared, so callbacks posted before onStop cannot fire while stopped.
        notificationIconHandler?.removeCallbacksAndMessages(null)
        notificationIconHandler = null
        findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer)?.isRefreshing = false
        // Balances the connect call in onStart.
        locationUtil?.googleApiClient?.disconnect()
    }

    private var doubleBackToExitPressedOnce: Boolean = false

    fun createNotifiocationChannel() {
        // Notification channels exist only from API 26.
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

    override fun onPause() {
        super.onPause()
        // Paired with setActivity(this) in onResume, so LocalReceiver only targets this activity
        // while it is in the foreground.
        LocalReceiver.setActivity(null)
        sendTrackedProducts()
    }

    override fun onStart() {
        super.onStart()
        AppTracker.getTracker(this).setCdListName(null)
        AppTracker.getTracker(this).setCdOfferingsVisible(null)
        AppUtil.initCommnicationMessageSession()
        val viewNoInternet = findViewById<View>(R.id.viewNoInternet)
        // If the no-internet view was left visible, a ping is retried on return.
        // isPullRefreshCalled is set first so the response is treated as a refresh.
        if (viewNoInternet != null && viewNoInternet.visibility == View.VISIBLE) {
            isPullRefreshCalled = true
            viewModel?.pingApiCall()
        }
        // The screen view is tracked only when neither the location nor the WhatPal screen caused
        // this restart, and only once storefront data has loaded.
        if (!showLocationScreen && !showWhatPalScreen) {
            if (sfResponse != null) {
                trackScreen(gaTempScreenName)
            }
        }
        // Reset after the check, so showWhatPalScreen suppresses tracking for one onStart only.
        showWhatPalScreen = false
        locationUtil?.googleApiClient?.connect()
    }

    override fun onResume() {
        super.onResume()
        resumeHandler(this, findViewById<LinearLayout>(R.id.llMain))
        LocalReceiver.setActivity(this)
        setLocationName(null)
        // A pending storefront update forces a reload from the first page. Otherwise only the
        // drawer is rebuilt if flagged, and adapter tracking is reset.
        if (PreferenceKeeper.isStoreFrontRequiredToUpdate()) {
            isPagination = false
            callStoreFrontAPI(true)
        } else {
            if (PreferenceKeeper.isHamBurgerRequiredToUpdate()) {
                initNavDrawer()
            }
            sfAdapter.resetTracking()
        }
    }
    var gaTempScreenName = "home storefront screen"
    override fun onDestroy() {
        super.onDestroy()
        // Pending live-card refresh runnables are removed before the map is cleared. Otherwise
        // their handlers could still run against a destroyed activity.
        for (key in handlerHashMap.keys) {
            handlerHashMap[key]?.handler?.removeCallbacks(handlerHashMap[key]?.refreshLiveCardRunnable)
        }
        handlerHashMap.clear()
        ////free memory
        sfResponse?.storefront?.sections?.let {
            for (model in it) {
                // Each section footer can hold a running time subscription. Unsubscribing here
                // stops it from outliving the activity.
                if (model.footer?.globalTimeSubscription != null && !model.footer?.globalTimeSubscription!!.isUnsubscribed) {
                    model.footer?.globalTimeSubscription!!.unsubscribe()
                }
            }
        }
    }

    override fun onAppResume() {
        super.onAppResume()
        // The in-app notification fetch is skipped while the location screen is up.
        if (!showLocationScreen) {
            viewModel?.getInAppNotificationData()
        }
        (this.application as MainApplication).wasInBackground = false
    }

    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.navigation_drawer_storefront)?.isDrawerOpen(GravityCompat.START) == true) {
            findViewById<DrawerLayout>(R.id.navigation_drawer_storefront)?.closeDrawer(GravityCompat.START)
        } else {
            AppTracker.getTracker(this).setNavigation("back")
            isFromSearchScreen = false
            // A non-home storefront that is the only activity left relaunches a plain SFActivity
            // with no extras instead of exiting. Back therefore lands on the home storefront
            // first.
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
                    // finishAffinity closes every activity in this task, not just this one.
                    ActivityCompat.finishAffinity(this)
                    viewModel?.cancelPendingTasks()
                } else {
                    doubleBackToExitPressedOnce = true
                    showToast(storeFrontScreen.backclickmessage, null, null)

                    // A second back press within 2000 ms exits the app. After that the flag
                    // resets, so the next press only shows the message again.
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
     * Old category rows are removed and the list is hidden before checkLocation reloads. This
     * keeps the previous intent's content from showing.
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

    companion object {
        const val typeSfHome = 0
        const val typeSfTravel = 1
        /**
         * Lives in the companion object, so the value is shared by every SFActivity instance.
         */
        var showLocationScreen = false
        const val intentKeyIsNewUser = "isNewUser"
        const val intentKeyIsBoardingFlow = "isBoardingFlow"
    }

    private var showProgress = true
    private var listTopMargin = 30

    private val hideBubbleRunnable = Runnable {
        hideBubble(600)
    }

    private val showBubbleRunnable = Runnable {
        showBubble()
    }

    /**
     * Activity result launchers must be registered before the activity is started. A property
     * initializer meets that.
     */
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted : Boolean ->
            if (isGranted) {
                KotlinUtils.show("Thank You for providing notification permission",this)
            }
        }

    /**
     * Reads the header text each time it is invoked, not once at creation.
     */
    private val getLocationText: () -> String = {
        findViewById<NB_TextView>(R.id.tv_locationHeaderTitle).text.toString()
    }

}
