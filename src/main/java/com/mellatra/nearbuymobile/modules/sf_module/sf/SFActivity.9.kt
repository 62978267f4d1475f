package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.DialogActivity
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.location.LocationActivity
import com.mellatra.nearbuymobile.feature.transaction.bookingflow.BookingCancellationActivity
import com.mellatra.nearbuymobile.fragment.InAppDialogActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import com.mellatra.nearbuymobile.view.NB_TextView

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {

    private var viewModel: SFViewModel? = null
    private var showProgress = false
    private var locationUtil: LocationUtil? = null
    private var isSearchClicked = false
    private var header: StoreFrontResponse.Header? = null
    private var isHomeServiceStoreFront = false
    private var isDetachedFromWindow = false
    private var isPagination = false

    // Live cards waiting for a timed refresh, keyed by booking id
    val handlerHashMap = HashMap<String, HandlerClass>()

    private val sfAdapter: SFDataAdapter by lazy { SFDataAdapter(this) }

    private val queryHashMap: HashMap<String, Any> by lazy { HashMap<String, Any>() }

    /**
     * This reads the header text on every call, so it reflects the latest location shown.
     */
    val getLocationText: () -> String = {
        findViewById<NB_TextView>(R.id.tv_locationHeaderTitle).text.toString()
    }

    // Refreshes a live booking card once its interval has passed
    inner class HandlerClass(val itemModel: ItemModel) {
        /**
         * Handler() binds to the Looper of the thread that creates this object, so the refresh
         * runs on that thread.
         */
        val handler = Handler()
        internal var refreshLiveCardRunnable: Runnable = object : Runnable {
            override fun run() {
                // The entry is removed before refreshing, so the rebound card can schedule its
                // next refresh. Otherwise the stale entry would block the null check.
                handlerHashMap.remove(itemModel.bookingId)
                refreshAdapter()
            }
        }

        init {
            // postDelayed takes milliseconds, so intervalTime is read as a delay in ms.
            handler.postDelayed(refreshLiveCardRunnable, itemModel.intervalTime)
        }
    }

    companion object {

        /**
         * This flag is held in the companion object, so it is shared by every instance of this
         * activity.
         */
        var showLocationScreen = false
    }

    private fun handleCoachMark(locationCoachMarkText: TextModel) {
        // The text is saved only when it differs from the stored one. If the activity is finishing
        // when the 500 ms delay ends, nothing is saved, so the same text is handled again next
        // time.
        if (PreferenceKeeper.getHSCoachMarkText() != locationCoachMarkText.text) {
            Handler().postDelayed({
                if (!isFinishing) {
                    PreferenceKeeper.setHSCoachMarkText(locationCoachMarkText.text)
                }
            }, 500)
        }
    }

    private fun pingApiObserver() {
        viewModel?.pingApiResponse?.observe(
            this,
            Observer {
                // This guard skips UI work for results that arrive after finish() has been called.
                if (isFinishing) {
                    return@Observer
                }
                // A null ping result means success. The category rows are cleared before
                // checkLocation so the reload does not append to the old views.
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
        viewModel?.locationNameApiResponse?.observe(
            this,
            Observer { locationResponse -> setLocationName(locationResponse) })
    }

    private fun searchDataObserver() {
        viewModel?.searchResponse?.observe(this, Observer { searchResponse ->
            searchResponse?.let {
                PreferenceKeeper.saveSearchLayout(baseContext, searchResponse)
                // If search was tapped before its data arrived, search is reopened once the layout
                // is saved.
                if (isSearchClicked) {
                    onSearchClick(false)
                }
            }
        })
    }

    private fun sideMenuDataObserver() {
        viewModel?.sideMenuResponse?.observe(this, Observer { sideMenuResponse ->
            PreferenceKeeper.setHamBurgerRequiredToUpdate(true)
            sideMenuResponse?.let {
                PreferenceKeeper.setSideMenuResponse(it)
                initNavDrawer()
            }
        })
    }

    private fun deviceTokenApiObserver() {
        viewModel?.deviceTokenResponse?.observe(this, Observer {
            //do nothing
        })
    }

    private fun inAppNotificationDataObserver() {
        viewModel?.inAppNotificationResponse?.observe(this, Observer { it ->
            if (isFinishing) {
                return@Observer
            }
            it?.let {
                // Each response either triggers the token refresh path or the device token call,
                // never both. A null response also falls through to the device token call below.
                if (it.isGCMRefreshRqrd) {
                    if (AppUtil.checkPlayServices(this) && PreferenceKeeper.getLastKnownUserId(this) != null) {
                        deleteGcmToken()
                    }
                } else {
                    findAdvIdAndCallDeviceTokenAPI()
                }
                // Only one popup is shown per response, in this priority: the ratings dialog, then
                // the in-app message, then cancellation reasons. Only the first rating is passed
                // on.
                if ((it.ratings?.size ?: 0) > 0) {
                    val dialogIntent = Intent(this, DialogActivity::class.java)
                    dialogIntent.putExtra("data", it.ratings!![0])
                    startActivity(dialogIntent)
                } else if (KotlinUtils.isAvailable(it.inapp?.inAppResponseType)) {
                    // While detached from the window, the in-app dialog is skipped, and so is the
                    // "Delivered" notification update.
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
        viewModel?.demographicsAnswersApiResponse?.observe(
            this,
            Observer {
            })
    }

    override fun onLocationNotFound() {
        // The picker is opened with request code 2121, and the companion flag records that it was
        // shown.
        showToast("Not able to fetch your location, please select your city", null, null)
        PreferenceKeeper.setLocationSeen(false)
        startActivityForResult(
            Intent(
                this@SFActivity,
                LocationActivity::class.java
            ), 2121
        )
        showLocationScreen = true
    }

    override fun refreshUIAfterFBConnect() {
        showProgress = false
        isPagination = false
        checkLocation()
    }

    override fun onUpdateLocation(location: Location?) {
        Logger.DEBUG("LocationUtil", "onUpdateLocation LocationActivity")
        location?.let {
            (application as MainApplication).cleverTap.updateLocation(it)
        }
        if (!PreferenceKeeper.isLocationSeen()) {
            PreferenceKeeper.setLocationSeen(true)
        }
        // A null location still stores the "Near me" selection, with null coordinates.
        PreferenceKeeper.setLocation(location?.latitude, location?.longitude)
        // The literal "Near me" marks a GPS-based selection. setLocationName compares against this
        // exact text.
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


    override fun setLocationName(homeServiceLocationModel: LocationNameResponse?) {
        // A null response keeps the previous isHomeServiceStoreFront value and skips the super
        // call.
        homeServiceLocationModel?.let {
            isHomeServiceStoreFront = it.isForHomeService
            super.setLocationName(homeServiceLocationModel)
        }
        if (isHomeServiceStoreFront) {
            var locationName = PreferenceKeeperKotlin.getHomeServicesLocationName()
            val addressLocation: String? = homeServiceLocationModel?.locationName
            // The header title changes only when a header exists and its location is visible.
            header?.let {
                if (it.isLocationVisible) {
                    // The server's address name is preferred only when an address id is saved or
                    // both stored coordinates are non-zero. Here 0.0 is treated as unset.
                    if (KotlinUtils.isAvailable(addressLocation) && (PreferenceKeeperKotlin.getHomeServicesAddressId() != null
                            || (PreferenceKeeper.getUserLat() != 0.0 && PreferenceKeeper.getUserLng() != 0.0))
                    ) {
                        locationName = addressLocation
                    } else if (homeServiceLocationModel == null && locationName == null) {
                        locationName = PreferenceKeeper.getCityName()
                    }
                    locationName?.let {
                        KotlinUtils.setVisibleText(findViewById<NB_TextView>(R.id.tv_locationHeaderTitle), it)
                        PreferenceKeeperKotlin.setHomeServicesLocationName(it)
                    }
                }
            }
        } else {
            var locationName: String? = PreferenceKeeper.getCityName()
            header?.let {
                if (it.isLocationVisible) {
                    // When the stored city is the "Near me" sentinel (case-insensitive), the
                    // inherited locationName replaces it, if one is available.
                    if (locationName != null && locationName.isNotEmpty() && locationName.equals(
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

    override fun onPermissionsGranted(requestCode: Int, isAlreadyGranted: Boolean) {
        // The state stored here is what onPermissionNotGranted checks before sending the user to
        // app settings.
        val cardType = getPermissionCardViewType(requestCode)
        if (KotlinUtils.isAvailable(cardType)) {
            PreferenceKeeper.setPermissionState(
                cardType,
                "NEVER_ASK_AGAIN"
            )
        }
        // For location (101), the location-settings check runs through the callback. Every other
        // granted code reloads the store front directly.
        if (requestCode == 101) {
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
            if (requestCode == 102) {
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

    override fun onPermissionNotGranted(requestCode: Int, isNeverAskedAgainChecked: Boolean) {
        if (isNeverAskedAgainChecked) {
            val cardType = getPermissionCardViewType(requestCode)
            if (KotlinUtils.isAvailable(cardType)) {
                // The user is sent to system settings only when the stored state shows the
                // permission was granted earlier. Otherwise the cards are just refreshed.
                if (PreferenceKeeper.getPermissionState(cardType)
                        .equals("NEVER_ASK_AGAIN", true)
                ) {
                    refreshAdapter()
                    PreferenceKeeper.setStoreFromRequiredToUpdate(true)
                    // Storage and other permissions use different request codes (252 and 251), so
                    // their results can be told apart.
                    if (requestCode == 102) {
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


    fun refreshLiveCardAfterTime(itemModel: ItemModel) {
        // Only one pending refresh is kept per booking id, so rebinding the same card does not
        // stack timers. Cards with no intervalTime are never scheduled.
        if (handlerHashMap[itemModel.bookingId] == null && itemModel.intervalTime != null) {
            handlerHashMap[itemModel.bookingId] = HandlerClass(itemModel)
        }
    }

    override fun getViewModelClass(): ViewModel? {
        return viewModel
    }

    /**
     * Codes other than 101 and 102 map to null, so no permission state is read or stored for them.
     */
    private fun getPermissionCardViewType(requestCode: Int): String? {
        return when (requestCode) {
            101 -> {
                "LOCATION_PERMISSION"
            }
            102 -> {
                "STORAGE_PERMISSION"
            }
            else -> {
                null
            }
        }
    }

}
