/*
 * Runs app startup and then sends the user on after a one-second splash. onCreate does the setup
 * only in the root instance: it restores the customer id, clears saved state, ensures an FCM
 * token, creates an anonymous user, shows the splash layout and adds a home shortcut once. onStart
 * schedules runnable on the decor view, and onStop cancels it. When runnable fires, it opens
 * onboarding, login or the storefront, based on saved flags. Creating the anonymous user runs in
 * stages: FCM token, then advertising id, then createUserIdAPI, which stores the returned customer
 * id.
 */
package com.mellatra.nearbuymobile.feature

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.client.ClientGenerator
import com.mellatra.nearbuymobile.client.NBResponseListener
import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.databinding.ActivitySplashBinding
import com.mellatra.nearbuymobile.feature.onboarding.OnBoardingActivity
import com.mellatra.nearbuymobile.feature.user.login.CreateUserRequest
import com.mellatra.nearbuymobile.feature.user.login.CustomerDeviceInfo
import com.mellatra.nearbuymobile.feature.user.login.LocationDetail
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.User
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo

class SplashActivity : AppBaseActivity() {
    /**
     * Set from the local binding inflated in onCreate, which shadows this field until it is
     * assigned.
     */
    private var activityOnBoardingBinding: ActivitySplashBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the root task instance runs the startup work
        if (!isTaskRoot) {
            finish()
            // finish() does not end onCreate, so without this return the startup work would still
            // run in the duplicate instance.
            return
        }

        initiateStaticAPIPresenter()

        val userDetails = PreferenceKeeper.getUserDetails()
        // With no saved user details, the stored customer id is left as it is.
        if (userDetails != null) {
            PreferenceKeeper.setCustomerID(userDetails.customerId)
        }
        PreferenceKeeper.saveTravelSelectedDate(this, null) //To clear travel selected date on app start
        // Runs before either call to createDummyUserId, so a logged-in user's last known id is
        // already saved when that check runs.
        initData()

        // The token is fetched only while no FCM id is stored; with a stored id, dummy user
        // creation runs directly.
        if (PreferenceKeeper.getFCMId() == null) {
            // The listener fires after onCreate returns, so user creation in this branch happens
            // asynchronously.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
                override fun onComplete(task: Task<InstanceIdResult?>) {
                    // On failure no token is saved and no user is created. The FCM id stays null,
                    // so the next launch tries again.
                    if (!task.isSuccessful()) {
                        Logger.ERROR(TAG, "getInstanceId failed", task.getException())
                        return
                    }
                    // A null result makes !! throw. The empty catch absorbs this, so nothing is
                    // stored and no user is created.
                    try {
                        val token = task.getResult()!!.getToken()
                        // The token must be stored before createDummyUserId, because the request
                        // reads getFCMId() as deviceToken.
                        PreferenceKeeper.setFCMId(token)
                        createDummyUserId()
                        Logger.DEBUG(TAG, "New token received")
                    } catch (e: Exception) {
                    }
                }
            })
        } else {
            createDummyUserId()
        }

        // The layout is inflated after the async work has started, so network calls and the splash
        // screen run side by side.
        val activityOnBoardingBinding = DataBindingUtil.setContentView<ActivitySplashBinding>(this,
                R.layout.activity_splash)
        activityOnBoardingBinding.splashScreen = StaticStringPrefHelper.getInstance().splashScreen
        this.activityOnBoardingBinding = activityOnBoardingBinding

        PreferenceKeeper.clearBookingSummary()
        PreferenceKeeper.clearLiveBookingCard()

        // The flag is set even when createShortcut caught an exception, so the shortcut is
        // attempted only once.
        if(!com.mellatra.nearbuymobile.manager.PreferenceKeeper.isShortcutIconCreated()){
            createShortcut()
            com.mellatra.nearbuymobile.manager.PreferenceKeeper.setShortcutIconCreated()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends a broadcast asking the launcher to add a home-screen icon that opens this activity.
     * The "duplicate" extra is false. Any exception is printed and swallowed.
     */
    private fun createShortcut() {
        try {
            val shortcutIntent = Intent(applicationContext, SplashActivity::class.java)
            // ACTION_MAIN makes the shortcut start the app the way a launcher icon does.
            shortcutIntent.action = Intent.ACTION_MAIN

            val addIntent = Intent()
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent)
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name))
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(applicationContext, R.mipmap.ic_launcher))

            addIntent.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            addIntent.putExtra("duplicate", false)
            applicationContext.sendBroadcast(addIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Clears two update flags, fires the side-menu and XMPP calls, and records the last known user
     * id, using the overload that takes this context, only for a logged-in user.
     */
    private fun initData() {
        PreferenceKeeper.setStoreFromRequiredToUpdate(false)
        PreferenceKeeper.setTravelDealListRequiredToUpdate(false)
        callSideMenuApi()
        callXmppAccountCreation()
        if (PreferenceKeeper.isUserLogedIn()) {
            PreferenceKeeper.setLastKnownUserId(PreferenceKeeper.getCustomerID(), this)
        }
    }


    override fun onStart() {
        super.onStart()
        val decorView = window

        // Each onStart posts a fresh delay, so coming back to the screen restarts the 1000 ms
        // wait.
        decorView.decorView.postDelayed(runnable, INITIAL_DELAY.toLong())
    }

    /**
     * The checks run in a fixed order: onboarding first if it has not been seen, then login if it
     * has not been seen, otherwise the storefront. It does nothing if the activity is already
     * finishing.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (!isFinishing) {
                AppTracker.getTracker(this@SplashActivity).listVisibleCount = 0
                if (!PreferenceKeeper.isBoardingSeen()) {
                    val intent = Intent(this@SplashActivity, OnBoardingActivity::class.java)
                    startActivity(intent)
                    // Unlike the other two branches, this one does not finish the splash activity.
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else if (!PreferenceKeeper.isLoginSeen()) {
                    startLoginActivity()
                } else {
                    startStoreFrontActivity()
                }
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending navigation if the user leaves within the delay, so no screen opens
        // from the background.
        window.decorView.removeCallbacks(runnable)
    }

    private fun startLoginActivity() {
        // Tags the navigation as "onboarding" before login opens.
        AppTracker.getTracker(this).setNavigation("onboarding")
        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    private fun startStoreFrontActivity() {
        startActivity(Intent(this@SplashActivity, SFActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Finishing here keeps the splash screen out of the back stack.
        finish()
    }

    /**
     * Creates an anonymous user only when no last known user id is stored. The advertising id
     * lookup is asynchronous, and both callbacks build the same request, except that advId is null
     * when no id is found.
     */
    private fun createDummyUserId() {
        if (PreferenceKeeper.getLastKnownUserId(this) == null) {
            val deviceInfo = DeviceInfo.get(this)
            deviceInfo.getAdvertisingId(object : DeviceInfo.AdvertisingIdListener {
                override fun onAdvertisingIdReceived(advertisingId: String) {
                    val createUserRequest = CreateUserRequest()
                    val customerDeviceInfo = CustomerDeviceInfo()
                    customerDeviceInfo.advId = advertisingId
                    customerDeviceInfo.deviceId = PreferenceKeeper.getDeviceId()
                    customerDeviceInfo.osId = deviceInfo.getAndroidID()
                    customerDeviceInfo.deviceToken = PreferenceKeeper.getFCMId()
                    // The "" + prefix adds nothing. A density of 2.75 is sent as "2.75".
                    customerDeviceInfo.deviceDensity = "" + AppUtil.getInstance().density.toDouble().toString()
                    // toInt truncates, so a height of 1920.7 is sent as "1920". Width is handled
                    // the same way.
                    customerDeviceInfo.deviceHeight = "" + AppUtil.getInstance().height.toInt().toString()
                    customerDeviceInfo.deviceWidth = "" + AppUtil.getInstance().width.toInt().toString()
                    customerDeviceInfo.appVersion = MainApplication.APP_VERSION_CODE
                    customerDeviceInfo.networkStatus = AppUtil.getInstance().networkStatus
                    customerDeviceInfo.os = "android"
                    val locationDetail = LocationDetail()
                    // Coordinates come from preferences, so they are whatever values were last
                    // saved.
                    locationDetail.lat = PreferenceKeeper.getUserLat()
                    locationDetail.lng = PreferenceKeeper.getUserLng()
                    createUserRequest.source = "android"
                    createUserRequest.locationDetails = locationDetail
                    createUserRequest.customerDevice = customerDeviceInfo
                    createUserIdAPI(createUserRequest)
                }

                override fun onAdvertisingIdNotFound() {
                    val createUserRequest = CreateUserRequest()
                    val customerDeviceInfo = CustomerDeviceInfo()
                    customerDeviceInfo.advId = null
                    customerDeviceInfo.deviceId = PreferenceKeeper.getDeviceId()
                    customerDeviceInfo.osId = deviceInfo.getAndroidID()
                    customerDeviceInfo.deviceToken = PreferenceKeeper.getFCMId()
                    customerDeviceInfo.deviceDensity = "" + AppUtil.getInstance().density.toDouble().toString()
                    customerDeviceInfo.deviceHeight = "" + AppUtil.getInstance().height.toInt().toString()
                    customerDeviceInfo.deviceWidth = "" + AppUtil.getInstance().width.toInt().toString()
                    customerDeviceInfo.appVersion = MainApplication.APP_VERSION_CODE
                    customerDeviceInfo.networkStatus = AppUtil.getInstance().networkStatus
                    customerDeviceInfo.os = "android"
                    val locationDetail = LocationDetail()
                    locationDetail.lat = PreferenceKeeper.getUserLat()
                    locationDetail.lng = PreferenceKeeper.getUserLng()
                    createUserRequest.source = "android"
                    createUserRequest.locationDetails = locationDetail
                    createUserRequest.customerDevice = customerDeviceInfo
                    createUserIdAPI(createUserRequest)
                }
            })
        }
    }

    /**
     * The !! throws if given null. Both callers in this class pass a new request. The call is
     * enqueued, so the result arrives later.
     */
    fun createUserIdAPI(createUserRequest: CreateUserRequest?) {
        val requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder::class.java, true)
        requestBuilder.createUserId(createUserRequest!!).enqueue(object : NBResponseListener<User?>() {
            override fun onSuccess(user: User?) {
                // A null user or an error response leaves the last known id unset, so the next
                // launch tries again.
                if (user != null) {
                    PreferenceKeeper.setLastKnownUserId(user.customerId)
                }
            }

            override fun onError(error: ErrorObject) {}
        })
    }

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
        /**
         * Milliseconds, since postDelayed takes a delay in ms, so the splash shows for one second.
         */
        private const val INITIAL_DELAY = 1000
    }
}
