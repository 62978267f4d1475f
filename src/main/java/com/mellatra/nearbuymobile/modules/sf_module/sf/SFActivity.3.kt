package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.activity.MyOrdersActivity
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.NavDrawerAdapter
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.location.LocationActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.setVisible
import com.mellatra.nearbuymobile.util.trackevent
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout
import com.mellatra.nearbuymobile.view.NB_TextView

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {

    private var viewModel: SFViewModel? = null

    private var header: StoreFrontResponse.Header? = null
    private var sfResponse: StoreFrontResponse? = null
    private var isHomeServiceStoreFront: Boolean = false
    private var userMessages: StoreFrontResponse.UserMessages? = null
    private var notificationIconHandler: Handler? = null
    private val storeFrontScreen: StaticStringModel.StoreFrontScreen
    private val showBubbleHandler: Handler = Handler()

    var gaTempScreenName: String? = null
    private var currentViewType: Int = 0
    private var isPullRefreshCalled: Boolean = false
    private var isSearchClicked: Boolean = false
    var notificationIconGaLabel: String? = null
    private var isSwiped:Boolean=false

    private var showProgress: Boolean = false

    companion object {
        var showLocationScreen:Boolean = false;
    }

    private val showBubbleRunnable: Runnable

    private fun initListeners() {
        findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Flags are set before checkLocation so the reload it triggers counts as a pull
                // refresh with no separate progress view.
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

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as scrolling, so the bubble hides as soon as a
                // fling starts.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    //Scrolling
                    hideBubble(150)
                } else {
                    println("The RecyclerView is not scrolling")
                    // bubbleDelayTime is in seconds, so a value of 2 posts the bubble 2000 ms
                    // after scrolling stops.
                    showBubbleHandler.postDelayed(showBubbleRunnable, (storeFrontScreen.bubbleDelayTime * 1000).toLong())
                }
            }
        })
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            isSearchClicked = true
            onSearchClick(true)
        }

        findViewById<View>(R.id.viewNoInternet).findViewById<NB_TextView>(R.id.tv_refresh).setOnClickListener {
            // Marked as a pull refresh so the retry is handled the same way as a swipe.
            isPullRefreshCalled = true
            viewModel?.pingApiCall()
        }

        findViewById<View>(R.id.viewNoInternet).findViewById<NB_TextView>(R.id.tv_active_vouchers).setOnClickListener {
            startActivity(Intent(this@SFActivity, MyOrdersActivity::class.java))
        }

        findViewById<ImageView>(R.id.iv_nb_logo).setOnClickListener {
            AppTracker.getTracker(this@SFActivity).setNavigation("nblogo")
            // Clears every activity in this task before starting a fresh storefront, so Back
            // cannot return to the screens the logo replaced.
            ActivityCompat.finishAffinity(this@SFActivity)
            startActivity(Intent(this@SFActivity, SFActivity::class.java))
            overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left)
        }

        findViewById<ImageView>(R.id.iv_searchIcon).setOnClickListener {
            isSearchClicked = true
            onSearchClick(false)
        }

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener({
            // The drawer opens only when the header allows the profile icon. A missing header
            // falls back to Back.
            if (header != null && header!!.isProfileIconVisible) {
                AppTracker.getTracker(this).trackEvent("my menu actions", "icon click", null, null, null, false)
                findViewById<DrawerLayout>(R.id.navigation_drawer_storefront)?.openDrawer(GravityCompat.START)
            } else {
                onBackPressed()
            }
        })

        findViewById<NB_TextView>(R.id.tv_locationHeaderTitle).setOnClickListener {
            // A server location popup takes priority over the location screen. A home-service
            // storefront with no popup ignores the tap.
            if (sfResponse?.locationPopupModel != null) {
                handleLocationPopup(sfResponse?.locationPopupModel)
                trackevent(null, "select location", "select location prompt seen", null, null, false)
            } else if (!isHomeServiceStoreFront) {
                // Set before launch so the flag is already true when LocationActivity starts. The
                // result comes back with request code 2121.
                SFActivity.showLocationScreen = true
                AppTracker.getTracker(this).setScreenName(gaTempScreenName)
                startActivityForResult(Intent(this@SFActivity, LocationActivity::class.java), 2121)
                overridePendingTransition(R.anim.slide_up, R.anim.zoom_out)
            }
        }
    }

    private fun initNavDrawer() {
        var names: MutableList<SideMenuResponse.SideMenuItem>
        var sideMenuResponse: SideMenuResponse?
        sideMenuResponse = PreferenceKeeper.getSideMenuResponse()
        // A null response or null list gives 0, which skips the adapter setup entirely.
        val sideMenuSize = sideMenuResponse?.sideMenuItemList?.size ?: 0
        if (sideMenuSize > 0) {

            if (PreferenceKeeper.shouldShowUpdateInDrawer()) { //Check if the app should show an update entry in the drawer
                var updateSideMenuObj = SideMenuResponse.SideMenuItem()
                updateSideMenuObj.title = "Update App"
                updateSideMenuObj.titleColor = "#212121"
                updateSideMenuObj.isNew = true
                updateSideMenuObj.actionType = "UPDATE"
                // Appended after the server items, so Update App always comes after them in the
                // drawer.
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

            // The list cannot be null here, because sideMenuSize > 0 already required it.
            names = sideMenuResponse?.sideMenuItemList!!
            val adapter = NavDrawerAdapter(names, this, findViewById<DrawerLayout>(R.id.navigation_drawer_storefront))
            findViewById<RecyclerView>(R.id.rvNavItems)?.layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rvNavItems)?.adapter = adapter
        }

        // Cleared even when the menu is empty, so an empty response does not cause a retry on
        // every call.
        PreferenceKeeper.setHamBurgerRequiredToUpdate(false)
    }


    private fun initNotification() {
        if (userMessages != null) {
            // The dot and count are hidden first so that a previous call's state does not remain
            // when this variant does not show them.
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
                        // The buzz variant plays the animated icon, and after 2000 ms the static
                        // icon replaces it. A single handler is reused across calls.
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

            // count must be non-null whenever userMessages is set, or this line throws.
            if (userMessages?.count!! > 0) {
                findViewById<NB_TextView>(R.id.tvNotificationCount).visibility = View.VISIBLE
                findViewById<NB_TextView>(R.id.tvNotificationCount).text = userMessages?.count.toString()
                // mutate() gives this view its own drawable state, so recolouring does not change
                // other views that share the badge background.
                val drawable = findViewById<NB_TextView>(R.id.tvNotificationCount).background.mutate() as GradientDrawable
                if (AppUtil.isNotNullOrEmpty(userMessages?.bgColor)){
                    // Color.parseColor throws IllegalArgumentException on a malformed string, so
                    // bgColor must be a form such as "#RRGGBB".
                    drawable.setColor(Color.parseColor(userMessages?.bgColor!!))
                }
                else{
                    drawable.setColor(resources.getColor(R.color.theme))
                }
                if (AppUtil.isNotNullOrEmpty(userMessages?.textColor)){
                    // The stroke and the text share one colour, and the stroke is 1 dp wide.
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

            // The listener captures the current userMessages object. A later call replaces the
            // listener.
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).setOnClickListener(NotificationIconClickListener(userMessages!!, this))
        } else {
            findViewById<RelativeLayout>(R.id.rlNotificationIcon).visibility = View.GONE
        }
    }

    private fun initFooter(footer: StoreFrontResponse.Footer?, showFooter: Boolean) {
        // The footer starts hidden and stays hidden when footer is null.
        findViewById<View>(R.id.viewFooterTabs)?.visibility = View.GONE
        findViewById<View>(R.id.viewFooterTabs)?.findViewById<View>(R.id.viewDivider)?.visibility = View.GONE
        footer?.let {
            // The footer is only persisted when the response includes one.
            PreferenceKeeper.setFooterResponse(footer, this)
            footer.tabs?.let {
                tabs ->
                for (nav in tabs) {
                    // Normal and selected icons are both loaded at 22x22 dp ahead of time. Tabs
                    // without a URL are skipped.
                    if (nav?.icon?.iconUrl?.isNotEmpty() == true) {
                        AppUtil.getInstance().loadCacheImageGlide(this, nav?.icon?.iconUrl, AppUtil.dpToPx(22f, resources), AppUtil.dpToPx(22f, resources));
                    }
                    if (!(nav?.selectedIcon?.iconUrl.isNullOrEmpty())) {
                        AppUtil.getInstance().loadCacheImageGlide(this, nav?.selectedIcon?.iconUrl, AppUtil.dpToPx(22f, resources), AppUtil.dpToPx(22f, resources));
                    }
                }
            }
            if (showFooter) {
                // The last selected tab text is only restored when the footer is actually shown.
                setLastSelectedText(currentViewType, findViewById<View>(R.id.rlSfBottomNavCoachmark))
            }
            findViewById<View>(R.id.viewFooterTabs)?.let { it.setVisible(showFooter) }
        }
    }
}
