package com.mellatra.nearbuymobile.modules.sf_module.sf

import android.Manifest
import android.animation.Animator
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.activity.RateAppDialogsActivity
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.feature.RuntimePermissionsActivity
import com.mellatra.nearbuymobile.feature.StaticStringModel
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.PermissionCardUtility
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.location.LocationActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.MessageHandler
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.view.NB_TextView

class SFActivity : RuntimePermissionsActivity(), LocationUtil.LocationCallBack, Injectable {


    private var sfResponse: StoreFrontResponse? = null
    private var viewModel: SFViewModel? = null
    private lateinit var storeFrontScreen: StaticStringModel.StoreFrontScreen
    private var isPagination: Boolean = false
    private var isPullRefreshCalled = false
    private var inBoardingFlow: Boolean = false
    private var isNewUser: Boolean = false
    private lateinit var intentKeyStoreType: String
    private lateinit var intentKeyPageLabel: String
    private var currentViewType: Int = 0
    private var gaPageLabel: String? = null
    private var snackbar: Snackbar? = null
    private var isFabVisible: Boolean = false

    var notificationIconGaLabel: String? = null
    var gaTempScreenName: String? = null
    private var isFromSearchScreen: Boolean = false

    private var uberConnectSuccessDialog: Dialog? = null

    /**
     * show dialog on uber connect success
     */
    private fun uberConnectedDialog() {
        val onDismiss = View.OnClickListener { uberConnectSuccessDialog?.dismiss() }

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
     * Reads launch flags, then lets a deep-link query value override the store type from the
     * extras. A NumberFormatException is caught here so the dialog and rate-app handling below
     * still run.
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

                // Cleared on every call so query parameters from an earlier intent never carry
                // over into this one.
                queryHashMap.clear()

                intent.data?.let { deepLinkData ->
                    deepLinkData.queryParameterNames.forEach {
                        queryHashMap[it] = deepLinkData.getQueryParameter(it)
                    }

                    if (queryHashMap.containsKey(intentKeyStoreType) && queryHashMap[intentKeyStoreType] != null) {
                        // Throws NumberFormatException for a non-numeric value, which skips the
                        // page-label step below and leaves gaPageLabel as it was.
                        currentViewType = queryHashMap[intentKeyStoreType].toString().toInt()
                    }

                    // If the key is present with a null value, the previous label is kept. If the
                    // key is absent, the label is reset to null.
                    gaPageLabel = if (queryHashMap.containsKey(intentKeyPageLabel))
                        (queryHashMap[intentKeyPageLabel] ?: gaPageLabel).toString()
                    else null
                }
            }

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        intent?.let {
            if (it.hasExtra("uberSuccessDialog")) {
                uberConnectedDialog()
                // The success dialog takes precedence, so an intent carrying both extras never
                // opens the rate-app screen.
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

    private fun sendTrackedProducts() {
        val items = sfAdapter.getGAEntities()
        // Entities are cleared only after they are sent. When there is no storefront, no items or
        // no gaCdMap, they stay queued for a later call.
        if (sfResponse?.storefront != null && (items?.size ?: 0) > 0 && sfResponse?.storefront?.gaCdMap != null) {
            // GA impression event for tracked products
            if (items != null)
                AppTracker.getTracker(this).trackSFImpressions(items, gaTempScreenName)
            sfAdapter.clearGaEntities()
        }
    }

    private fun trackScreen(screenName: String?) {
        if (KotlinUtils.isAvailable(screenName)) {

            // Maps both storefront spellings to "storefront". Any other available name is reported
            // as "clp".
            gaTempScreenName = when (screenName.equals(
                "home storefront screen",
                ignoreCase = true
            ) || screenName.equals("storefront", ignoreCase = true)) {
                true -> "storefront"
                false -> "clp"
            }


            val screenLabel = sfResponse?.gaScreenLabel
            if (screenLabel != null)
                AppTracker.getTracker(this).setCdDiscovery(screenLabel)
            else
                AppTracker.getTracker(this).setCdDiscovery("storefront")

            if (!KotlinUtils.isAvailable(gaPageLabel)) {
                gaPageLabel = "home"
            }

            val customDimensionMap = mutableMapOf<Int, String>()
            // Custom dimension 170 is added only when a notification icon label has been set.
            val cd170 = notificationIconGaLabel
            if (cd170 != null) {
                customDimensionMap[170] = cd170
            }

            // Screen tracking runs 200 ms later and reads gaTempScreenName and gaPageLabel at that
            // moment, not when it was scheduled.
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

    private fun trackEvent(action: ItemModel.GAPayload?) {
        AppTracker.getTracker(this).setCdDiscovery("browse")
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

    private fun showRetrySnackBar(strMessage: String) {
        snackbar =
            Snackbar.make(
                findViewById<DrawerLayout>(R.id.navigation_drawer_storefront),
                strMessage,
                Snackbar.LENGTH_LONG
            )
        val snackbarView = snackbar?.view
        // The cast assumes the view returned by Snackbar.make is a SnackbarLayout.
        val tvSnackbar = (snackbarView as Snackbar.SnackbarLayout).findViewById<TextView>(
            R.id.snackbar_text
        )
        val tf = Typeface.createFromAsset(assets, "fonts/Roboto-Medium.ttf")
        tvSnackbar.typeface = tf
        tvSnackbar.textSize = 12f
        snackbar?.setAction("RETRY", object : View.OnClickListener {
            override fun onClick(v: View) {
                // Flagged before the ping so the retried load is handled as a refresh.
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
        if (shouldShow) {
            // The flag stops repeated show calls from restarting the scale-up from 0.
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
                        override fun onAnimationEnd(animation: Animator) {
                            // The listener is cleared after hiding. The view's animator keeps its
                            // listener, so a later show animation would otherwise also end with
                            // the FAB set to GONE.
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
        val tvActionBtn = findViewById<View>(R.id.viewNoInternet).findViewById<NB_TextView>(R.id.tv_refresh)
        tvActionBtn.text = resources.getString(R.string.str_refresh)
        // A no-result state hides the active-vouchers entry. The no-internet state shows it.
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



    private fun checkLocation() {
        // A load that is not pagination is treated as a refresh.
        if (!isPagination) isPullRefreshCalled = true

        // A "Near me" city with location services off or fine-location permission missing is
        // downgraded to "No Location", which sends the user to the location screen below.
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
            val layoutBubble = findViewById(R.id.bubble_layout) as LinearLayout
            if (layoutBubble.visibility == View.VISIBLE) hideBubble(10)
        }

        val cityId = PreferenceKeeper.getCityId()
        // The API is called only for a real city, or for "Near me" when stored coordinates are not
        // both 0.0 and fine-location permission is granted.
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
            // "Near me" fetches the current location before loading the storefront.
            if (cityId.equals("Near me", true)) getLocationAndCallApi()
            else callStoreFrontAPI(true)
        } else {
            // Marks location as not seen, then opens LocationActivity with request code 2121.
            PreferenceKeeper.setLocationSeen(false)
            try {
                val intentLocationSwitch = Intent(this, LocationActivity::class.java)
                startActivityForResult(
                    intentLocationSwitch, 2121
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set even when starting the activity threw an exception.
            showLocationScreen = true
        }
    }

    internal fun refreshAdapter() {
        PermissionCardUtility.getInstance().getPermissionState(this)
    }

    companion object {
        /**
         * Held in the companion object, so the value is shared by all instances and outlives any
         * single activity.
         */
        var showLocationScreen = false
    }

}
