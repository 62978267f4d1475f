package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.checkInAppUpdate
import com.mellatra.nearbuymobile.util.hide
import com.mellatra.nearbuymobile.util.setNbHeaderLogo
import com.mellatra.nearbuymobile.util.setVisible
import com.mellatra.nearbuymobile.util.setVisibleText
import com.mellatra.nearbuymobile.util.show
import com.mellatra.nearbuymobile.util.updateHandler
import com.mellatra.nearbuymobile.view.AppProgressBar
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout
import com.mellatra.nearbuymobile.view.NB_TextView
import org.jetbrains.anko.sdk27.coroutines.onClick
import javax.inject.Inject

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {
    private var sfResponse: StoreFrontResponse? = null
    private var viewModel: SFViewModel? = null
    private var header: StoreFrontResponse.Header? = null
    private var locationUtil:LocationUtil?=null
    private var userMessages: StoreFrontResponse.UserMessages?=null
    private var isFromSearchScreen: Boolean=false
    private var isPagination:Boolean=false
    private var isSearchVisible:Boolean=false
    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * Order matters here. The layout must be set before any findViewById, and the view model
     * before initObserver. Observers are attached before checkLocation and getSearchData start
     * loading.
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
            // Both drawables are tinted so the bar keeps the same colour whether it is determinate
            // or indeterminate.
            hrProgressBar.indeterminateDrawable?.setColorFilter(
                    resources.getColor(R.color.delight),
                    PorterDuff.Mode.SRC_IN)
            hrProgressBar.progressDrawable?.setColorFilter(
                    resources.getColor(R.color.delight),
                    PorterDuff.Mode.SRC_IN)
        }
        PreferenceKeeper.setDemographicsState(null)
        locationUtil = LocationUtil()
        locationUtil?.init(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SFViewModel::class.java)
        initObserver()
        findViewById<AppProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        checkLocation()
        viewModel?.getSearchData()
        checkInAppUpdate()
        createNotifiocationChannel()
        askNotificationPermission()
    }

    /**
     * Below API 33 there is no runtime notification permission, so nothing is requested. On 33 and
     * above the prompt only appears when notifications are currently disabled.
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
     * Registered as a property initializer so that it runs during construction, before the
     * activity is started. registerForActivityResult must not be called after that point.
     */
    private val notificationPermission: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted){
                    // Only a grant is tracked. A denial sends no event.
                    AppTracker.getTracker(baseContext).trackEvent("permissions", "notification", null, null, null, false)
                }
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code before the code-specific handling below.
        updateHandler.invoke(requestCode, resultCode, data, this, findViewById<LinearLayout>(R.id.llMain))
        when (requestCode) {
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
            2031 -> if (resultCode == Activity.RESULT_OK) {
                refreshStorefront()

            }
            222 ->{
                // Tracks the current notification setting, whatever the resultCode.
                if (AppUtil.getInstance().isNotificationEnabled(this)){
                    AppTracker.getTracker(this).trackEvent("permissions", "notification", null, null, null, false)
                }
            }
            1001->{
                sfAdapter.updateDemoGraphicsData()
            }
            1019 -> {
                if (data != null) {
                    // The extra must be a StoreFrontResponse.UserMessages. The cast throws for any
                    // other type.
                    val extra = data.getSerializableExtra("data")
                    if (extra != null) {
                        userMessages = extra as StoreFrontResponse.UserMessages
                        if (userMessages != null) {
                            initNotification()
                        }
                    }
                }
            }
            3123->{
                // Re-renders the cached response without a new request. It may be null if nothing
                // has loaded yet.
                setSFData(sfResponse)
            }
            2121 -> {
                // A resultCode of 0 is RESULT_CANCELED and leaves the screen unchanged. -10 closes
                // the storefront. Any other code, including RESULT_OK (-1), reloads from the first
                // page.
                if (resultCode == 0) {
                    return
                } else if (resultCode == -10) {
                    finish()
                    return
                }
                isPagination = false
                checkLocation()
            }
            108 -> {
                refreshStorefront()
            }
            9000->{
                if (resultCode==Activity.RESULT_OK){
                    recreate()
                }

            }
            11111-> {
                // Any result other than RESULT_OK, including cancel, counts as coming from search.
                if (resultCode==Activity.RESULT_OK){
                    isFromSearchScreen=false
                }else{
                    isFromSearchScreen=true
                }
            }
        }

    }


    private fun initHeader() {
        val ivLogo = findViewById<ImageView>(R.id.iv_nb_logo)
        if (ivLogo != null) {
            setNbHeaderLogo(ivLogo)
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            val toolbarJobsearch = toolbar.findViewById<Toolbar>(R.id.toolbar)
            if (toolbarJobsearch != null) {
                val headerLogo =
                        toolbarJobsearch.findViewById<ImageView>(R.id.iv_nb_logo)
                if (headerLogo != null) {
                    setNbHeaderLogo(headerLogo)
                }
            }
        }
        // When both header and sfResponse are null, as on the first call from onCreate, only the
        // logo, location name and refresh offset below are set.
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
            // A missing commonScreen counts as hiding the logo.
            val showLogo = StaticStringPrefHelper.getInstance().commonScreen?.showNbLogo ?: false
            val ivSearch = findViewById<ImageView>(R.id.iv_searchIcon)
            ivSearch?.setVisible(header!!.isSearchIconVisible)
            isSearchVisible=header!!.isSearchIconVisible
            findViewById<NB_TextView>(R.id.tv_locationHeaderTitle)?.setVisible(header!!.isLocationVisible)
            // When location is hidden, the logo and ll_headerTitle are mutually exclusive. For
            // example, with isLocationVisible=false and showNbLogo=true, the logo shows and
            // ll_headerTitle is hidden. With showNbLogo=false it is the other way round.
            findViewById<ImageView>(R.id.iv_nb_logo)?.setVisible(!header!!.isLocationVisible && showLogo)
            findViewById<LinearLayout>(R.id.ll_headerTitle)
                    ?.setVisible(!header!!.isLocationVisible && !showLogo)
            findViewById<NB_TextView>(R.id.tv_headerTitle)?.setVisibleText(header!!.title)
            // A null locationTitle hides the helper line rather than showing empty text.
            if(header!!.locationTitle != null){
               findViewById<NB_TextView>(R.id.tv_locationHeaderHelperTitle).show()
                findViewById<NB_TextView>(R.id.tv_locationHeaderHelperTitle).text = header!!.locationTitle
            }else{
                findViewById<NB_TextView>(R.id.tv_locationHeaderHelperTitle).hide()
            }
            findViewById<NB_TextView>(R.id.tv_headerSubTitle)
                    ?.setVisibleText(header!!.subtitle)
        }else if (sfResponse != null){
            val showLogo = StaticStringPrefHelper.getInstance().commonScreen?.showNbLogo ?: false
            toolbar.findViewById<Toolbar>(R.id.toolbar).navigationIcon =
                    resources.getDrawable(R.drawable.ic_arrow)
            findViewById<ImageView>(R.id.iv_searchIcon)?.setVisible(false)
            findViewById<NB_TextView>(R.id.tv_locationHeaderTitle)?.setVisible(false)
            findViewById<ImageView>(R.id.iv_nb_logo)?.setVisible(showLogo)
            findViewById<LinearLayout>(R.id.ll_headerTitle)?.setVisible(false)
            findViewById<NB_TextView>(R.id.tv_headerTitle)?.setVisibleText(null)
            findViewById<NB_TextView>(R.id.tv_headerSubTitle)?.setVisibleText(null)
        }
        setLocationName(null)
        // getDimension returns pixels and toInt truncates them. The spinner starts at dp_100 and
        // comes to rest at dp_80 from the top, without scaling.
        findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).setProgressViewOffset(false, resources.getDimension(
            R.dimen.dp_100
        ).toInt(), resources.getDimension(
            R.dimen.dp_80
        ).toInt())
    }



    fun doBounceAnimation(targetView: View?) {
        // Moves the view 25px down and back. It waits 500ms and then runs for 1500ms, so it
        // finishes 2s after the call.
        val animator = ObjectAnimator.ofFloat(targetView, "translationY", 0f, 25f, 0f)
        animator.interpolator = BounceInterpolator()
        animator.startDelay = 500
        animator.duration = 1500
        animator.start()
    }


    private fun initObserver() {
        // Swallow clicks on the progress overlay
        findViewById<ConstraintLayout>(R.id.progressLayout).onClick {
        }
        // A null value is treated like false and hides the overlay.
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


}
