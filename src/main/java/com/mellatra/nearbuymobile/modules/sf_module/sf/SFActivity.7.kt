package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.Category
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.WhatisFeatureActivity
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.discovery.storefront.CategoryInfo
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.helper.UserLocation
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.CustomSwipeRefreshLayout
import java.util.Calendar
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter
import kotlin.math.max
import kotlin.math.min

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {
    private var viewModel: SFViewModel? = null
    private var sfResponse: StoreFrontResponse? = null
    private var isApiError: Boolean = false
    private var isNewUser = false
    private var isLoadingMoreData: Boolean = false
    private var isLastApiCalled: Boolean = false
    private var gaPageLabel: String? = null
    var inBoardingFlow: Boolean = false
    private lateinit var showBubbleHandler: Handler
    private lateinit var showBubbleRunnable: Runnable
    private var listTopMargin: Int = 0
    lateinit var gaTempScreenName: String

    fun callPaginationApi(clearPaginationFlag: (() -> Unit)?) {
        // Skips the request while the last page is already loaded, a page is still loading, or a
        // pull-to-refresh is running, so one scroll burst never starts two page requests.
        if (isLastApiCalled || isLoadingMoreData || findViewById<CustomSwipeRefreshLayout>(R.id.swipeContainer).isRefreshing) {
            return
        }
        // Flags are set before the thread starts so that scroll callbacks arriving meanwhile hit
        // the guard above; setSFData clears them and invokes the stored callback when the page
        // arrives.
        isLoadingMoreData = true
        isPagination = true
        this.clearPaginationFlag = clearPaginationFlag
        findViewById<ProgressBar>(R.id.hrProgressBar)?.visibility = View.VISIBLE
        Thread(Runnable {
            checkLocation()
        }).start()
    }

    private fun refreshStorefront() {
        if (PreferenceKeeper.isUserLogedIn()) {
            val intent = Intent(this, SFActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun onSfListScroll(dy: Int) {
        // The secondary row moves against the scroll and is kept between -height and 0. Example:
        // height 80, y -20, dy 50 gives -70 (still partly shown); dy 70 gives -90, clamped to -80,
        // and the row counts as collapsed.
        val llSubCatRow2Y = findViewById<LinearLayout>(R.id.llCategoriesSecondary).y - dy
        if (dy < 0) {
            findViewById<LinearLayout>(R.id.llCategoriesSecondary).y = min(llSubCatRow2Y, 0f)
            // Expands only once part of the row is back in view after a collapse.
            if (isCollapsed && llSubCatRow2Y > -findViewById<LinearLayout>(R.id.llCategoriesSecondary).height && isCollapsed) {
                // The last primary item's look only changes when there are more categories than
                // columns, i.e. when a secondary row exists.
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
            // Collapses only once the row is fully out of view; an open "more" state is closed
            // first.
            if (llSubCatRow2Y < -findViewById<LinearLayout>(R.id.llCategoriesSecondary).height.toFloat()) {
                if (isMoreClicked) {
                    isMoreClicked = false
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

    private fun getLocationAndCallApi(isForHomeService: Boolean?=null) {
        // Without permission or location services, the refresh spinner is stopped and no request
        // is made.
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
                // The location is stored before the storefront request is made.
                PreferenceKeeper.setLocation(location.latitude, location.longitude)
                callStoreFrontAPI(false)
            }
        })
    }

    private var primaryRowLastView: View? = null
    private var primaryRowLastItemModel: Category? = null
    private var sfCategories: ArrayList<Category>? = null
    private var sfCategoryInfo: CategoryInfo? = null
    private var isPagination: Boolean = false
    private var isMoreClicked: Boolean = false
    private var isCollapsed: Boolean = false
    private var header: StoreFrontResponse.Header? = null
    private var userMessages: StoreFrontResponse.UserMessages? = null
    private var clearPaginationFlag: (() -> Unit)? = null
    private var showWhatPalScreen: Boolean = false

    /**
     * This synthetic section is appended once the last page has been loaded.
     */
    private fun getBackToTopModel(): SFSectionModel{
        val itemModel = ItemModel()
        itemModel.itemType = "BACK_TO_TOP"
        itemModel.title = "Back to top"
        val itemsList: ArrayList<ItemModel?>? = arrayListOf(itemModel)
        val sfSectionBodyModel = SFSectionBodyModel(null, itemsList,null)
        return SFSectionModel(null, null, sfSectionBodyModel,
                null, null, false,
                "1", "BACK_TO_TOP", null,null)
    }

    private fun setSFData(sfResponse: StoreFrontResponse?) {
        this.sfResponse = sfResponse
        isApiError = false
        PreferenceKeeper.setUserGroupId(sfResponse?.userGroup)
        PreferenceKeeper.setDemographicsState(null)
        // Only a home storefront response clears the update-required flag.
        if (sfResponse?.isHomeStoreFront == true) {
            PreferenceKeeper.setStoreFromRequiredToUpdate(false)
        }
        handleNoInternetLayoutVisibility(isVisible = false, isNoResultFound = false)
        sfResponse?.addressId?.let { PreferenceKeeperKotlin.setHomeServicesAddressId(it) }
        if (!isPagination) {
            // Only the first page sets the list's top margin; it falls back to 10dp when the
            // response has none.
            val topMargin: Float = sfResponse?.storefront?.topMargin?.toInt()?.toFloat() ?: 10f
            listTopMargin = AppUtil.dpToPx(topMargin, resources)
        }
        updateRvTopSpace()
        // Later pages may omit the header or messages, so the previous values are kept.
        header = sfResponse?.sfHeader ?: header
        userMessages = sfResponse?.userMessages ?: userMessages
        // For each key, a stored visibility count that started before the server's reset time is
        // zeroed and restarted now; the whole map is saved once after the loop.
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
        // On the last page a "Back to top" section is added, creating the section list if it is
        // missing.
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
            // The feature intro screen replaces the list build: the early return skips header,
            // footer, list setup and the bubble.
            if (sfResponse?.featureDetails?.isVisible == true) {
                val featureType = sfResponse.featureDetails?.featureType
                showWhatPalScreen = true
                val intent = Intent(this, WhatisFeatureActivity::class.java)
                intent.putExtra("featureType", featureType)
                startActivityForResult(intent, 3123)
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
            findViewById<RecyclerView>(R.id.rvSfItems).apply {
                // Lays out one extra screen height off-screen so items are ready before they
                // scroll into view.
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
                // The alpha animation adapter wraps the slide-in adapter, which wraps the
                // storefront adapter.
                adapter = AlphaInAnimationAdapter(SlideInBottomAnimationAdapter(getSfAdapter().setupAdapter(sfResponse?.storefront, viewModel, isLastApiCalled)))
            }
            findViewById<RecyclerView>(R.id.rvSfItems).visibility = View.VISIBLE
        } else {
            // Pagination flags are reset before the callback, so it may request the next page at
            // once.
            isLoadingMoreData = false
            isPagination = false
            clearPaginationFlag?.invoke()
            // A missing section list becomes an empty one before it is passed to addData.
            if ((sfResponse?.storefront?.sections?.size ?: 0) == 0)
                sfResponse?.storefront?.sections = arrayListOf()
            getSfAdapter().addData(sfResponse?.storefront?.sections, isLastApiCalled)
            findViewById<RecyclerView>(R.id.rvSfItems).visibility = View.VISIBLE
        }
        // The bubble is scheduled after every response, including pages, and shows at once when no
        // delay is configured.
        showBubbleHandler.postDelayed(showBubbleRunnable, StaticStringPrefHelper.getInstance().storeFrontScreen?.bubbleDelayTime?:0)
        // isNewUser is cleared first so the dialog opens only once.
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
}
