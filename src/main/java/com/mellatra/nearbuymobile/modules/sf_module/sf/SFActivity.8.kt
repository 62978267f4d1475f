package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.discovery.Category
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.CategoryInfo
import com.mellatra.nearbuymobile.feature.discovery.storefront.PermissionCardUtility
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.DialogHandler
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.LocationPopupModel
import com.mellatra.nearbuymobile.service.DeleteTokenService
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.fireEvent
import com.mellatra.nearbuymobile.util.isAvailable
import com.mellatra.nearbuymobile.util.trackevent
import java.util.ArrayList
import java.util.HashMap

class SFActivity : RuntimePermissionsActivity(), Injectable, LocationUtil.LocationCallBack {
    private var viewModel: SFViewModel? = null
    private var isApiError: Boolean = false
    var gaTempScreenName: String? = null
    private var snackbar: Snackbar? = null
    private var showProgress: Boolean = false

    private var isLastApiCalled = false
    private var sfResponse: StoreFrontResponse? = null

    private val handlerHashMap: HashMap<String, HandlerClass> = HashMap()

    private var isSwiped = false
    private var isHomeSF = false

    private var isPagination = false
    private var isPullRefreshCalled = false
    private var isHomeServiceStoreFront = false

    private var sfCategories: ArrayList<Category>? = null
    private var sfCategoryInfo: CategoryInfo? = null
    private var showWhatPalScreen = false

    private fun callStoreFrontAPI(isDataRefreshRequired: Boolean) {
        // The side menu is refreshed only for fresh loads, not for pagination.
        if (!isPagination) {
            viewModel?.getSideMenuData()
        }

        // Any retry snackbar from an earlier failure is dismissed before the new request.
        snackbar?.dismiss()

        val cityId = PreferenceKeeper.getCityId()
        if (cityId != null && !cityId.equals("No Location", ignoreCase = true)) {
            // "Near me" is only usable with a stored coordinate and fine-location permission; a
            // position of exactly 0.0, 0.0 counts as unknown. Without these, or with no city or
            // "No Location", no request is made.
            if (!cityId.equals("Near me", ignoreCase = true) ||
                ((PreferenceKeeper.getUserLat() != 0.0 || PreferenceKeeper.getUserLng() != 0.0) &&
                        AppUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION))
            ) {
                val storeFrontRequestModel = StoreFrontRequestModel()
                storeFrontRequestModel.permissionState = PermissionCardUtility
                    .getInstance().getPermissionState(this)

                var map: HashMap<String, StoreFrontRequestModel.CountTimeModel>? =
                    PreferenceKeeper.getItemVisibleCountMap()
                // Impression counts are attached only when at least one entry exists.
                if (map != null && map.keys.size > 0) {
                    storeFrontRequestModel.impressionCountMap = map
                }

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

                // A fresh load drops the cached response, categories and section handlers so the
                // new response rebuilds them from the start.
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
                // The swipe flag only suppresses the loader for this one request.
                isSwiped = false
                // Section, store front and position cursors are sent only when paginating; a fresh
                // load sends nulls.
                viewModel?.getStoreFrontData(displayLoader, "local", paginate, !paginate, !paginate,
                    if (paginate) sfResponse?.storefront?.lastRetrievedSectionId else null,
                    if (paginate) sfResponse?.storefront?.storeFrontId else null,
                    PreferenceKeeper.getLocalRecentlyViewedDealsId(), getQueryHashMap(),
                    storeFrontRequestModel,
                    if (paginate) sfResponse?.storefront?.lastFetchedSectionPosition else null,
                    if (paginate) sfResponse?.storefront?.lastFetchedItemPosition else null
                )
            }
        }
    }

    private fun setStoreFrontApiError(apiErrorObject: ErrorObject) {
        if (isFinishing) return
        isApiError = true
        isPullRefreshCalled = false
        val progressBar: ProgressBar = findViewById(R.id.hrProgressBar)
        progressBar.visibility = View.GONE

        val swipeRefreshLayout: SwipeRefreshLayout? = findViewById(R.id.swipeContainer)
        swipeRefreshLayout?.isRefreshing = false

        var offlineData: StoreFrontResponse? = null
        PreferenceKeeper.setDemographicsState(null)
        val offlineResult = PreferenceKeeper.getOfflineStoreFrontResult("local")
        if (gaTempScreenName.isNullOrEmpty()) {
            // An ER003 error with no screen name set only re-tracks the screen and returns, with
            // no offline fallback and no error layout or snackbar.
            if (apiErrorObject.errorCode?.uppercase() == "ER003") {
                resetGaScreenName()
                trackScreen(gaTempScreenName)
                return
            }
        }
        // Clearing the update flag lets a later pagination request continue from the offline
        // result, because callStoreFrontAPI only paginates while this flag is false.
        if (offlineResult != null) {
            PreferenceKeeper.
            setStoreFromRequiredToUpdate(false)
        }
        // Page requests (a "pageId" query) never fall back to the offline cache. A failed
        // pagination call also keeps the list already shown.
        if (!getQueryHashMap().containsKey("pageId")) {
            if (offlineResult != null && !apiErrorObject.isCallForPagination) {
                sfResponse = offlineResult
                setSFData(offlineResult)
            }
            offlineData = offlineResult
        }

        // ER002 and other errors show the full-screen layout only when there is nothing cached to
        // show and the call was not pagination. Otherwise a retry snackbar keeps the current
        // content.
        if (apiErrorObject.errorCode != null && apiErrorObject.errorCode
                .equals("ER002", ignoreCase = true)
        ) {
            if (offlineData == null && !apiErrorObject.isCallForPagination) {
                handleNoInternetLayoutVisibility(true, false)
            } else {
                showRetrySnackBar(apiErrorObject.errorMessage)
            }

            // show error toast for page requests
            if (getQueryHashMap().containsKey("pageId")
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

    fun removeDemographicItem(demographicsAnswer: DemographicsAnswer) {
        viewModel?.demographicsAnswersApiCall(demographicsAnswer)
    }

    fun removeItem(itemModel: ItemModel?) {
        var cardMap: HashMap<String, Long>? = PreferenceKeeper.getCardCancelledTime()
        if (cardMap == null) {
            cardMap = HashMap()
        }

        if (isAvailable(itemModel?.uniqueKey)) {
            val key: String = if (itemModel?.uniqueKey != null) itemModel.uniqueKey!! else "remove me"
            // The dismissal time is stored in milliseconds under the item's unique key.
            // callStoreFrontAPI sends this map as dismissibleMap.
            cardMap[key] = System.currentTimeMillis()
            PreferenceKeeper.setCardCancelledTime(cardMap)
        }
    }

    private fun deleteGcmToken() {
        val intent = Intent(this, DeleteTokenService::class.java)
        DeleteTokenService.enque(this, intent)
    }

    private fun callInAppNotificationApi() {
        // The user id and isHomeSF are read on a background thread at the moment it runs, not when
        // the call is made.
        val inAppNotificationThread = Thread {
            if (PreferenceKeeper.getLastKnownUserId(this@SFActivity) != null && isHomeSF) {
                viewModel?.getInAppNotificationData()
            }
        }
        inAppNotificationThread.start()
    }


    private fun findAdvIdAndCallDeviceTokenAPI() {
        val deviceInfo = DeviceInfo.get(this)
        deviceInfo.getAdvertisingId(object : DeviceInfo.AdvertisingIdListener {
            override fun onAdvertisingIdReceived(advertisementId: String?) {
                // The device token is updated only for a known user, with a null id when none is
                // found.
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

    private fun callDeviceTokenUpdateApi(advertisingId: String?) {
        viewModel?.callDeviceTokenAPI(advertisingId,
            AppUtil.getInstance().isNotificationEnabled(this),
            PreferenceKeeper.getFCMId(), false)
    }

    private fun errorObserver() {
        viewModel?.apiError_2?.observe(this, Observer { errorObject: ErrorObject? ->
            if (errorObject != null) {
                // Only SF_DATA and IN_APP errors are acted on. An IN_APP failure still goes on to
                // the device token update.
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

    private fun sfDataObserver() {
        viewModel?.sfResponse?.observe(this, Observer { sfResponse ->
            val progressBar: ProgressBar? = findViewById(R.id.hrProgressBar)
            progressBar?.visibility = View.GONE
            isPullRefreshCalled = false

            val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeContainer)
            swipeRefreshLayout.isRefreshing = false

            // Set before the null check so that a null response stops further pagination. A real
            // response is then treated as the last page when it has no lastRetrievedSectionId.
            isLastApiCalled = true

            if (sfResponse == null || isFinishing) return@Observer
            isLastApiCalled = sfResponse.storefront?.lastRetrievedSectionId == null
            // A missing isHomeStoreFront is treated as true and written back to the response.
            val isHomeSF =sfResponse.isHomeStoreFront ?: true

            sfResponse.isHomeStoreFront = isHomeSF
            this.isHomeSF = isHomeSF
            showLocationScreen = false
            showWhatPalScreen = false

            if (sfResponse.storefront != null) {
                // On a fresh load the stored offline result is cleared before the new one is
                // saved; pagination responses are saved without clearing.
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
                // Any location popup model marks this as a home-service store front, even when the
                // popup is not shown at first.
                isHomeServiceStoreFront = true
                if(sfResponse.initiallyShowLocationPopup){
                    handleLocationPopup(sfResponse.locationPopupModel)
                }
             }
        })
    }

    private fun handleLocationPopup(locationPopupModel: LocationPopupModel?) {
        if (locationPopupModel == null) return
        val secondaryCta = locationPopupModel.secondaryCTA
        secondaryCta?.apply {
            // This sets a default border colour on the model's secondary CTA when the server sends
            // none.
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
                tracker.setNavigation(locationPopupModel.primaryCTA?.getTitle())
                // The stored home-services address id is cleared before the location permission is
                // requested.
                PreferenceKeeperKotlin.setHomeServicesAddressId(null)
                requestLocationPermission()
                locationPopupModel.primaryCTA.fireEvent(this)
            },
            View.OnClickListener {
                val tracker = AppTracker.getTracker(this)
                tracker.setNavigation(locationPopupModel.secondaryCTA?.getTitle())
                AppUtil.openDeepLink(this, locationPopupModel.secondaryCTA?.getDeepLink())
                locationPopupModel.secondaryCTA.fireEvent(this)
            }) {
                trackevent(category = "select location",
                    action = "select location prompt abandon")
        }

        // getTwoCtaDialog may return null, and then nothing is shown.
        if(dlg!=null)
            dlg.show()
    }


    companion object {
        /**
         * Shared by all instances of the activity; every non-null store front response resets it
         * to false.
         */
        var showLocationScreen = false
    }
}
