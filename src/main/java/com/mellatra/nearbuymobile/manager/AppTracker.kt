/*
 * Collects app analytics into Android Bundles and sends them to Firebase Analytics, CleverTap,
 * AppsFlyer, the Facebook events logger and Firebase Crashlytics. The companion's getTracker
 * creates one shared instance lazily, stores the first context it receives and runs initTracker;
 * initCleverTap reads that context, so it has to come afterwards. Most track methods build a
 * Bundle, add user and device fields through addCommonProperties and custom dimensions keyed
 * "cd<index>", then call sendFirebaseEvent and, once a CleverTap instance has been given,
 * trackevent with the converted map. Shared state includes the current and previous screen names,
 * a per-screen label map, a per-merchant dimension map and cdDiscovery, which the product builders
 * stamp on every product, with "direct" as the default.
 */
package com.mellatra.nearbuymobile.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.mellatra.nearbuymobile.config.MixpanelConstant
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.manager.TrackerEvent.CHECKOUT_PRODUCT
import com.mellatra.nearbuymobile.manager.TrackerEvent.SCREEN_VIEW
import com.mellatra.nearbuymobile.manager.TrackerEvent.SF_IMPRESSION
import com.mellatra.nearbuymobile.manager.TrackerEvent.SF_MERCHANT_CLICK
import com.mellatra.nearbuymobile.manager.TrackerEvent.SF_PRODUCT_CLICK
import com.mellatra.nearbuymobile.manager.TrackerEvent.SF_PROMOTION_CLICK
import com.mellatra.nearbuymobile.manager.TrackerEvent.TRANSACTION
import com.mellatra.nearbuymobile.manager.TrackerParamKey.ACTION
import com.mellatra.nearbuymobile.manager.TrackerParamKey.COUPON_CODE
import com.mellatra.nearbuymobile.manager.TrackerParamKey.DEAL_PRICE
import com.mellatra.nearbuymobile.manager.TrackerParamKey.IMPRESSION
import com.mellatra.nearbuymobile.manager.TrackerParamKey.LABEL
import com.mellatra.nearbuymobile.manager.TrackerParamKey.NON_INTERACTION
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PRODUCT
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PRODUCTLIST
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PRODUCT_ACTION
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PRODUCT_LIST_NAME
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PROMOTION_ACTION
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PROMO_CODE_TYPE
import com.mellatra.nearbuymobile.manager.TrackerParamKey.PROMO_CREATIVE_NAME
import com.mellatra.nearbuymobile.manager.TrackerParamKey.SCREEN_NAME
import com.mellatra.nearbuymobile.manager.TrackerParamKey.VALUE
import com.mellatra.nearbuymobile.model.OrderSummaryParams
import com.mellatra.nearbuymobile.model.analytics.Product
import com.mellatra.nearbuymobile.model.analytics.ProductAction
import com.mellatra.nearbuymobile.model.analytics.Promotion
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.AppUtil.isNotNullOrEmpty
import com.mellatra.nearbuymobile.util.CommonUtils
import com.mellatra.nearbuymobile.util.CommonUtils.getCleverTapMap
import com.mellatra.nearbuymobile.util.DeviceInfo
import com.mellatra.nearbuymobile.util.addPrefixToNumericKeys
import com.mellatra.nearbuymobile.util.printBundle
import com.mellatra.nearbuymobile.util.setCustomDimension
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jetbrains.anko.bundleOf

/**
 * The private fields are filled by getTracker, initTracker, initCleverTap and the setters, and
 * read by every track call; apart from the creation step in getTracker, nothing here takes a lock.
 */
class AppTracker {
    private var navigation: String? = null

    private var cdOfferingsVisible: String? = null

    /**
     * Set only by trackScreen, to the lowercased screen that was current before that call, so it
     * stays null until the second trackScreen.
     */
    var previousScreen: String? = null
        private set

    /**
     * Lowercased name from the latest trackScreen; trackEvent sends it as the screen name and uses
     * it to look up the screen label.
     */
    private var currentScreen: String? = null

    /**
     * Assigned in initTracker; sendFirebaseEvent and trackPurchase log nothing while it is null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var appEventsLogger: AppEventsLogger? = null

    /**
     * Set only by getTracker when it creates the instance, so a later call with another context
     * does not replace it; initCleverTap dereferences it with !!.
     */
    private var context: Context? = null

    private var userId: String? = null

    var cdListName: String? = null

    /**
     * Read by every product builder: when it is null or empty, products get the discovery
     * dimension "direct", otherwise its lowercased value.
     */
    var cdDiscovery: String? = null

    var listVisibleCount = 0

    /**
     * Stays null until initCleverTap; every trackevent call goes through ?., so until then events
     * reach only Firebase.
     */
    private var cleverTap: CleverTap? = null

    /**
     * Stores and initialises the CleverTap wrapper, then initialises FireBaseAnalyticsTracket with
     * the stored context, throwing NullPointerException if the tracker was first created with a
     * null context.
     */
    fun initCleverTap(cleverTap: CleverTap?) {
        this.cleverTap = cleverTap
        this.cleverTap?.initCleverTap()
        FireBaseAnalyticsTracket.initTracker(context!!)
    }

    /**
     * Keeps the id locally and passes the same value, null included, to Firebase and to AppsFlyer
     * as the customer user id.
     */
    fun setUserId(userId: String?) {
        this.userId = userId
        firebaseAnalytics?.setUserId(userId)
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    /**
     * Stores nothing unless both mid and name are non-empty. An existing merchant entry keeps its
     * other dimensions and gets CD_MERCHANT_NAME added or replaced; a new mid gets a fresh map
     * holding only that entry.
     */
    fun setMerchantName(mid: String?, name: String?) {
        if (isNotNullOrEmpty(mid) && isNotNullOrEmpty(name)) {
            if (merchantNameDatabase.containsKey(mid)) {
                merchantNameDatabase[mid]?.put(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME, name!!)
            } else {
                val merchantEntries = HashMap<Int, String>()
                merchantEntries[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_NAME] = name!!
                merchantNameDatabase[mid!!] = merchantEntries
            }
        }
    }

    /**
     * Follows the same merge rule as setMerchantName for the primary category dimension, so
     * calling both for one mid leaves a single map with two entries.
     */
    fun setPrimaryCategory(mid: String?, cat: String?) {
        if (isNotNullOrEmpty(mid) && isNotNullOrEmpty(cat)) {
            if (merchantNameDatabase.containsKey(mid)) {
                merchantNameDatabase[mid]?.put(MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY, cat!!)
            } else {
                val merchantEntries = HashMap<Int, String>()
                merchantEntries[MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_PRIMARY_CATEGORY] = cat!!
                merchantNameDatabase[mid!!] = merchantEntries
            }
        }
    }

    /**
     * A null mid, or one with no entry, yields a new empty map that is not stored, so anything
     * written into it is lost.
     */
    fun getMerchantValueMap(mid: String?): HashMap<Int, String> {
        return merchantNameDatabase[mid] ?: HashMap()
    }

    private fun addCustomDimension(index: Int, dimen: String?) {
        if (isNotNullOrEmpty(dimen)) {
        }
    }

    /**
     * Clears only the Firebase user id; the stored userId, the AppsFlyer id and the screen labels
     * stay, unlike in disconnectSession.
     */
    fun resetUser() {
        firebaseAnalytics?.setUserId(null)
    }

    fun setScreenName(name: String?) {
    }

    /**
     * Creates the Facebook logger once; later calls keep the first logger.
     */
    private fun initFaceBookEventTracker(application: Context?) {
        if (appEventsLogger == null) {
            appEventsLogger = AppEventsLogger.newLogger(application)
        }
    }

    /**
     * Runs once, from getTracker, on the new instance. Enables collection, sets a one-hour session
     * timeout (3,600,000 ms), restores the customer id through setUserId and creates the Facebook
     * logger with the stored context.
     */
    private fun initTracker() {
        // After these two lines firebaseAnalytics is always the Firebase instance, whether or not context was set.
        firebaseAnalytics = firebaseAnalytics ?: if (context != null) Firebase.analytics else null
        firebaseAnalytics = firebaseAnalytics ?: Firebase.analytics
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        Firebase.analytics.setSessionTimeoutDuration(
            1.toDuration(DurationUnit.HOURS).toLong(DurationUnit.MILLISECONDS))
        Log.d("FA_DEBUG", "Firebase object fetched , $firebaseAnalytics")

        //set userId
        if (PreferenceKeeper.isUserLogedIn()) {
            // Runs only for a logged-in user, so a signed-out start leaves the Firebase and
            // AppsFlyer user ids untouched.
            setUserId(PreferenceKeeper.getCustomerID())
        }

        initFaceBookEventTracker(context)
    }

    /**
     * Starts AppsFlyer for the application, sets a lowercase currency code and the device's
     * Android ID, and turns on debug logging outside production builds. The conversion listener
     * reacts only to a successful conversion callback; the other three callbacks are empty.
     */
    fun initAppsFlyer(application: Application) {
        AppsFlyerLib.getInstance().start(application, "YOUR_APPSFLYER_DEV_KEY")
        AppsFlyerLib.getInstance().setCurrencyCode("INR".toLowerCase())
        AppsFlyerLib.getInstance()
            .setAndroidIdData(DeviceInfo.get(application.applicationContext).getAndroidID())
        AppsFlyerLib.getInstance().setCollectIMEI(true)
        AppsFlyerLib.getInstance().setCollectAndroidID(true)
        AppsFlyerLib.getInstance().setDebugLog(!AppUtil.isProduction())
        AppsFlyerLib.getInstance().registerConversionListener(application,
            object : AppsFlyerConversionListener {
                // Each of campaign, media_source and campaign_id is cast to String and handed to
                // addCustomDimension, but only when that key is present in the map.
                override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                    //  You can get map object with install data keys
                    if (conversionData.containsKey("campaign")) {
                        addCustomDimension(MixpanelConstant.CustomDimensionConstants.APPSFLYER_CAMPAIGN, conversionData["campaign"] as String)
                    }
                    if (conversionData.containsKey("media_source")) {
                        addCustomDimension(MixpanelConstant.CustomDimensionConstants.APPSFLYER_MEDIA_SOURCE, conversionData["media_source"] as String)
                    }
                    if (conversionData.containsKey("campaign_id")) {
                        addCustomDimension(MixpanelConstant.CustomDimensionConstants.APPSFLLYER_CAMPAIGN_ID, conversionData["campaign_id"] as String)
                    }
                }

                override fun onConversionDataFail(errorMessage: String) {
                }

                override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                }

                override fun onAttributionFailure(errorMessage: String) {
                }
            })
    }

    /**
     * Logs through AppsFlyer with the stored context; the transaction and checkout helpers below
     * build their value maps and finish here.
     */
    fun trackAppsFlyer(eventName: String?, eventValues: HashMap<String, Any>?) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    /**
     * Builds one transaction event from the non-interaction flag, an optional product action, the
     * action name, an optional screen name and one key per product. Any exception while building
     * or sending is recorded in Crashlytics instead of being thrown.
     */
    fun trackTransaction(
        screenName: String?,
        products: List<Product>?,
        productAction: ProductAction?,
        ni: Boolean?,
    ) {
        try {
            val transactionBundle = bundleOf(
                NON_INTERACTION.value to ni
            )
            if (productAction != null) {
                transactionBundle.putString(PRODUCT_ACTION.value,
                    productAction.toBundleParameter())
            }
            transactionBundle.putString(ACTION.value, TRANSACTION.value)

            if (screenName != null) transactionBundle.putString("screen_name", screenName)

            // Two products give keys ending in _pd0 and _pd1, each holding that product's
            // toBundleParameter string.
            products?.forEachIndexed { i, product ->
                transactionBundle.putString("${PRODUCTLIST.value}_pd$i",
                    product.toBundleParameter())
            }

            // Stamps the discovery dimension on each product object, using "direct" when
            // cdDiscovery is null or empty.
            products?.forEach {
                val discovery = if (!isNotNullOrEmpty(cdDiscovery)) {
                    "direct"
                } else {
                    cdDiscovery!!.lowercase()
                }
                it.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, discovery)
            }
            // Common properties are added after the event fields, so a common dimension with the
            // same key replaces the earlier value.
            addCommonProperties(transactionBundle)
            sendFirebaseEvent(TRANSACTION.value, transactionBundle)
            cleverTap?.trackevent(TRANSACTION.value, getCleverTapMap(transactionBundle))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Sends a prompt event whose label is "Prompt - " followed by the message: "Try again" gives
     * "Prompt - Try again", and a null message gives "Prompt - ". The screen label and the message
     * text are lowercased before being added.
     */
    fun trackPrompt(screenLabel: String?, promptMessage: String?) {
        val bundle =
            bundleOf(ACTION.value to TrackerEvent.PROMPT.value, LABEL.value to PROMPT + HYPHEN + (promptMessage ?: ""))
        if (screenLabel != null) {
            bundle.setCustomDimension(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, screenLabel.lowercase())
        }

        if (promptMessage != null) {
            bundle.setCustomDimension(MixpanelConstant.CustomDimensionConstants.MESSAGE_TEXT, promptMessage.lowercase())
        }
        // Message type here is always "prompt", while trackPopUp writes "pop up"; apart from the
        // event name, that is how the two otherwise alike bundles differ.
        bundle.setCustomDimension(MixpanelConstant.CustomDimensionConstants.MESSAGE_TYPE, "Prompt".lowercase())
        addCommonProperties(bundle)
        try {
            sendFirebaseEvent(TrackerEvent.PROMPT.value, bundle)
            cleverTap?.trackevent(TrackerEvent.PROMPT.value, getCleverTapMap(bundle))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds the same bundle as trackPrompt, keeping the PROMPT action value, but logs it under
     * the POPUP event name.
     */
    fun trackPopUp(screenName: String?, screenLabel: String?, promptMessage: String?, popupAction: String?) {
        val bundle =
            bundleOf(ACTION.value to TrackerEvent.PROMPT.value, LABEL.value to PROMPT + HYPHEN + (promptMessage ?: ""))

        if (screenLabel != null) {
            bundle.setCustomDimension(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, screenLabel.lowercase())
        }

        if (promptMessage != null) {
            bundle.setCustomDimension(MixpanelConstant.CustomDimensionConstants.MESSAGE_TEXT, promptMessage.lowercase())
        }
        bundle.setCustomDimension(MixpanelConstant.CustomDimensionConstants.MESSAGE_TYPE, "Pop up".lowercase())

        addCommonProperties(bundle)
        try {
            sendFirebaseEvent(TrackerEvent.POPUP.value, bundle)
            cleverTap?.trackevent(TrackerEvent.POPUP.value, getCleverTapMap(bundle))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Moves the lowercased current screen into previousScreen, records the new one, stores its
     * label and sends a screen view with any given dimensions. A null name is tracked as
     * "SCREEN_NAME_NOT_SET". This event does not get the common properties.
     */
    fun trackScreen(screenName: String?, screenLabel: String?, cd: Map<Int, String>?, activity: Activity?) {
        val name = screenName ?: "SCREEN_NAME_NOT_SET"
        previousScreen = currentScreen?.lowercase()
        currentScreen = name.lowercase()

        val bundle = Bundle()
        // The bundle keeps the name in its original case, while currentScreen and the label key
        // are lowercased.
        bundle.putString(TrackerParamKey.SCREEN_NAME.value, name)

        updateLabel(name, screenLabel)
        addCD(bundle, cd)
        sendFirebaseEvent(SCREEN_VIEW.value, bundle)
        cleverTap?.trackevent(SCREEN_VIEW.value, getCleverTapMap(bundle))
    }

    /**
     * Stores the label under the lowercased name. A null label is stored too, which makes getLabel
     * return null for that screen; empty names are ignored.
     */
    fun updateLabel(screenName: String, label: String?) {
        if (isNotNullOrEmpty(screenName)) {
            screenLabel[screenName.lowercase()] = label
        }
    }

    private val PROMPT = "Prompt"
    private val HYPHEN = " - "

    /**
     * Maps lowercased screen names to raw labels; disconnectSession clears it.
     */
    private val screenLabel = HashMap<String, String?>()

    /**
     * Maps a merchant id to a map from dimension index to value. It is filled by setMerchantName
     * and setPrimaryCategory and is never cleared here.
     */
    private val merchantNameDatabase = HashMap<String, HashMap<Int, String>>()

    /**
     * Looks the name up in lowercase and returns the stored label lowercased. It returns null for
     * a null or empty name or when no non-null label is stored; "Home" and "home" share one entry.
     */
    fun getLabel(screenName: String?): String? {
        return if (isNotNullOrEmpty(screenName) && screenLabel[screenName!!.lowercase()] != null) screenLabel[screenName.lowercase()]!!.lowercase() else null
    }

    /**
     * Sends a generic event named after the category, so a null category sends nothing, and a
     * category whose lowercase form is in AppUtil.getGaRemoveEventList() is dropped. The bundle
     * starts with item_category and the non-interaction flag, then takes the optional action,
     * label, value and current screen.
     */
    fun trackEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Long?,
        cd: Map<Int, String>?,
        nonInteraction: Boolean,
    ) {
        if (category != null) {
            if (!AppUtil.getGaRemoveEventList().contains(category.lowercase())) {
                val bundle = bundleOf(
                    "item_category".lowercase() to category,
                    NON_INTERACTION.value to nonInteraction
                )
                if (action != null) {
                    bundle.putString(ACTION.value, action)
                }
                if (label != null) {
                    bundle.putString(LABEL.value, label)
                }
                if (value != null) {
                    bundle.putLong(VALUE.value, value)
                }

                if (currentScreen != null) {
                    bundle.putString(SCREEN_NAME.value, currentScreen)
                }
                // Common properties go in first, then the current screen's label, then the
                // caller's dimensions, so a caller dimension with the same index overwrites the
                // earlier values.
                addCommonProperties(bundle)
                setCustomDimension(bundle, MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, getLabel(currentScreen))
                addCD(bundle, cd)
                sendFirebaseEvent(category, bundle)
                cleverTap?.trackevent(category, getCleverTapMap(bundle))
            }
        }
    }

    /**
     * Works like trackEvent but takes the screen name from the caller instead of currentScreen;
     * the screen label still comes from currentScreen. A category in the remove list returns
     * early, and the label and caller dimensions are written again after the common properties, so
     * they win over any common value with the same key.
     */
    fun trackEventWithScreenName(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        cd: Map<Int, String>?,
        nonInteraction: Boolean,
        screenName: String?,
    ) {
        if (isNotNullOrEmpty(category) && AppUtil.getGaRemoveEventList().contains(category.lowercase())) {
            return
        }
        val bundle = bundleOf(
            "item_category".lowercase() to category,
            NON_INTERACTION.value to nonInteraction
        )
        if (action != null) {
            bundle.putString(ACTION.value, action)
        }
        if (label != null) {
            bundle.putString(LABEL.value, label)
        }
        if (value != null) {
            bundle.putLong(VALUE.value, value)
        }

        if (screenName != null) {
            bundle.putString(SCREEN_NAME.value, screenName)
        }

        setCustomDimension(bundle, MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, getLabel(currentScreen))
        addCD(bundle, cd)
        addCommonProperties(bundle)
        setCustomDimension(bundle, MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, getLabel(currentScreen))
        addCD(bundle, cd)
        sendFirebaseEvent(category, bundle)
        cleverTap?.trackevent(category, getCleverTapMap(bundle))
    }

    /**
     * Writes each entry as "cd<index>" through setCustomDimension; entries with null values are
     * skipped.
     */
    private fun addCD(hb: Bundle, cd: Map<Int, String>?) {
        if (cd != null) {
            for (index in cd.keys) {
                setCustomDimension(hb, index, cd[index])
            }
        }
    }

    /**
     * Adds the fields that every outgoing event carries: hit time, the lowercased customer id when
     * logged in, location, the permission and notification flags, the Android ID, connection type,
     * city, user group and two stored metadata maps. A later write replaces an earlier one with
     * the same key, so the metadata maps at the end win.
     */
    private fun addCommonProperties(builder: Bundle) {
        builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.HIT_TIME, "" + AppUtil.getGATime())
        val customerID = PreferenceKeeper.getCustomerID()
        if (customerID != null && PreferenceKeeper.isUserLogedIn()) {
            builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.USER_ID, customerID.lowercase())
        }
        val locationOn = AppUtil.getInstance().isLocationEnabled
        // Latitude and longitude are sent only when location is enabled and the stored coordinate
        // is not exactly 0.0, so an unset coordinate is left out rather than sent as zero.
        if (PreferenceKeeper.getUserLat() != 0.0 && locationOn) {
            builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.USER_LATITUDE,
                "" + PreferenceKeeper.getUserLat())
        }
        if (PreferenceKeeper.getUserLng() != 0.0 && locationOn) {
            builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.USER_LONGITUDE,
                "" + PreferenceKeeper.getUserLng())
        }
        // KITKAT is API 19, so the notification flag is added only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.IS_NOTIFICATION_ENABLED,
                AppUtil.getInstance().isNotificationEnabled(context).toString().lowercase())
        }

        builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_LOCATION_PERMISSION,
            AppUtil.getInstance().isLocationEnabled.toString().lowercase())
        builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_STORAGE_PERMISSION,
            AppUtil.getInstance().isStorageEnabled(context).toString().lowercase())
        PreferenceKeeper.isUserLogedIn().toString()
        // The Android ID is read twice; when it is null, the device dimension is left out.
        if (DeviceInfo.get(context).getAndroidID() != null) builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.DEVICE_ID,
            DeviceInfo.get(context).getAndroidID()!!.lowercase())
        builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CONNECTION_TYPE,
            AppUtil.getInstance().networkStatus.lowercase())

        val gaCityName = PreferenceKeeper.getGACityName()
        if (gaCityName != null) {
            builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_UserCity_Session,
                gaCityName.lowercase())
        }

        if (PreferenceKeeper.getUserGroupId() != null) {
            builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_USERGROUP_TYPE,
                PreferenceKeeper.getUserGroupId()!!.lowercase())
        }

        // Each metadata value is lowercased and written through setCustomDimension, so keys become
        // "cd<k>" and null values are skipped.
        val cdMap = PreferenceKeeper.getGAUserMetaData()
        if (cdMap != null && cdMap.size > 0) for (k in cdMap.keys) {
            setCustomDimension(builder, k, cdMap[k]?.lowercase())
        }
        val adCdMap = PreferenceKeeper.getAdditionalMetaDataInLinks()
        if (adCdMap != null && adCdMap.size > 0) for (k in adCdMap.keys) {
            setCustomDimension(builder, k, adCdMap[k]?.lowercase())
        }
    }

    /**
     * Stores a dimension under "cd" plus its index, lowercased and cut to 100 characters: index 12
     * with "Mumbai" becomes key "cd12" with value "mumbai". A null value writes nothing, leaving
     * any earlier value for that key in place.
     */
    private fun setCustomDimension(hb: Bundle, cd: Int, `val`: String?) {
        if (`val` != null) {
            hb.putString("cd$cd", `val`.lowercase().take(100))
        }
    }

    fun setNavigation(navigation: String?) {
        this.navigation = navigation
    }

    /**
     * Writes the location string to the Crashlytics log (null becomes the text "null"), then
     * records the exception.
     */
    fun reportException(e: Throwable, where: String?) {
        FirebaseCrashlytics.getInstance().log(where.toString())
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Resets Firebase analytics data and forgets the user id and the screen labels; the merchant
     * map, the screen history and cdDiscovery are kept.
     */
    fun disconnectSession() {
        firebaseAnalytics?.resetAnalyticsData()
        userId = null
        screenLabel.clear()
    }

    /**
     * Drains the given list, removing entities as they go into batches, so the caller's list is
     * empty afterwards. Each pass sends one impression event for one batch, with products grouped
     * by list name and promotions collected separately.
     */
    fun trackSFImpressionsInBatches(gaEntities: ArrayList<GAEntity>, gaScreenName: String?) {
        while (gaEntities.isNotEmpty()) {
            val impressionBundle = Bundle()
            val plist: MutableMap<String, ArrayList<Product>> = HashMap()
            val promoProducts = ArrayList<Promotion>()
            // The limit is read again on every pass; zero or a negative value falls back to 5.
            var count: Int = StaticStringPrefHelper.getInstance().storeFrontScreen
                .impressionLimitCount
            if (count <= 0) {
                count = 5
            }
            // send the remainder first so the later batches are full
            if (gaEntities.size % count > 0) {
                // With 12 entities and a limit of 5, the first pass takes 12 % 5 = 2; then 10 % 5
                // = 0 keeps 5, giving batches of 2, 5 and 5.
                count = gaEntities.size % count
            }
            val iterator = gaEntities.listIterator()
            while (iterator.hasNext() && count > 0) {
                val entity: GAEntity = iterator.next()
                var listName = entity.productListName
                // Entities without a list name are grouped under the empty string.
                if (listName == null) listName = ""
                iterator.remove()
                // An entity with both a product and a promotion counts only as a product, and one
                // with neither still uses up a slot in the batch.
                if (entity.product != null) {
                    if (plist.containsKey(listName)) {
                        plist[listName]?.add(entity.product!!)
                    } else {
                        plist[listName] = arrayListOf(entity.product!!)
                    }
                } else if (entity.promotion != null) {
                    promoProducts.add(entity.promotion!!)
                }
                count--
            }
            // Each product value is cut so that the appended list name still fits in 100
            // characters: for list "deals" the suffix "&productListName=deals" is 22 characters,
            // so the product string keeps its first 78.
            for (listName in plist.keys) {
                val listName_ = "&productListName=$listName"
                plist[listName]?.forEachIndexed { index, product ->
                    impressionBundle.putString("${IMPRESSION.value}_pd$index",
                        product.toBundleParameter().take(100 - (listName_.length)) + listName_)
                }
            }
            impressionBundle.putBoolean(NON_INTERACTION.value, true)
            if (gaScreenName != null) impressionBundle.putString(SCREEN_NAME.value, gaScreenName)
            addCommonProperties(impressionBundle)

            // A send failure is logged and recorded, and the loop goes on with the next batch.
            try {
                sendFirebaseEvent(SF_IMPRESSION.value, impressionBundle)
            } catch (e: Exception) {
                Log.d("Analytics_Error", "Error on sending analytics")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Each event carries, only when present, the lowercased list name, the product's item_name and
     * item_id, the promotion's creative name and code type, and the entity's custom parameters.
     */
    fun trackSFImpressions(gaEntities: ArrayList<GAEntity>, gaScreenName: String?) {
        try {
            // Sends one event per entity, unlike trackSFImpressionsInBatches. An exception stops the
            // remaining entities and is only logged.
            gaEntities.filterNotNull().forEach { entity ->
                val impressionBundle = Bundle()
                entity.productListName?.let {
                    impressionBundle.putString(PRODUCT_LIST_NAME.value,
                        it.lowercase())
                }
                entity.product?.let { product ->
                    product.nameValue?.let {
                        impressionBundle.putString("item_name", it)
                    }
                    product.idValue?.let {
                        impressionBundle.putString("item_id", it)
                    }
                }
                entity.promotion?.let {
                    it.creativeName?.let { creativeName ->
                        impressionBundle.putString(PROMO_CREATIVE_NAME.value, creativeName)
                    }
                    it.promoCodeType?.let { promoCodeType ->
                        impressionBundle.putString(PROMO_CODE_TYPE.value, promoCodeType)
                    }
                }
                addCustomParamMap(impressionBundle, entity.customParam)
                addCommonProperties(impressionBundle)
                sendFirebaseEvent(SF_IMPRESSION.value, impressionBundle)
            }
        } catch (e: Exception) {
            Log.d("Analytics_Error", "Error on sending analytics")
        }
    }

    /**
     * Builds a product entity from a payload and returns null only for a null payload. Text fields
     * are lowercased and set only when non-empty, and the position is always set. Both dimension
     * maps are applied with the search map last, and the discovery dimension is written at the
     * end, so it replaces any map entry with the same index.
     */
    fun trackSFProduct(gaPayload: ItemModel.GAPayload?): GAEntity? {
        if (gaPayload != null) {
            val gaEntity = GAEntity()
            if (isNotNullOrEmpty(gaPayload.productListName)) {
                gaEntity.productListName = gaPayload.productListName!!.lowercase()
            }
            gaEntity.product = Product()
            if (isNotNullOrEmpty(gaPayload.id)) {
                gaEntity.product!!.setId(gaPayload.id!!.lowercase())
            }
            if (isNotNullOrEmpty(gaPayload.name)) {
                gaEntity.product!!.setName(gaPayload.name!!.lowercase())
            }
            if (isNotNullOrEmpty(gaPayload.category)) {
                gaEntity.product!!.setCategory(gaPayload.category!!.lowercase())
            }
            if (isNotNullOrEmpty(gaPayload.brand)) {
                gaEntity.product!!.setBrand(gaPayload.brand!!.lowercase())
            }
            if (isNotNullOrEmpty(gaPayload.variant)) {
                gaEntity.product!!.setVariant(gaPayload.variant!!.lowercase())
            }
            gaEntity.product!!.setPosition(gaPayload.position)
            if (gaPayload.gaCdMap != null && gaPayload.gaCdMap!!.size > 0) {
                for (index in gaPayload.gaCdMap!!.keys) {
                    gaPayload.gaCdMap?.let { gaCdMap ->
                        gaCdMap[index]?.let { value ->
                            gaEntity.product!!.setCustomDimension(index, value.lowercase())
                        }
                    }
                }
            }
            if (gaPayload.gaSearchProductCdMap != null && gaPayload.gaSearchProductCdMap!!.size > 0) {
                for (index in gaPayload.gaSearchProductCdMap!!.keys) {
                    gaPayload.gaSearchProductCdMap?.let { gaCdMap ->
                        gaCdMap[index]?.let { value ->
                            gaEntity.product!!.setCustomDimension(index, value.lowercase())
                        }
                    }
                }
            }
            val discovery = if (!isNotNullOrEmpty(cdDiscovery)) {
                "direct"
            } else {
                cdDiscovery!!.lowercase()
            }
            gaEntity.product!!.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, discovery)
            return gaEntity
        }
        return null
    }

    /**
     * Starts from the ItemModel overload of trackSFProduct, then sets dimension 91 from
     * searchTypeCat, applies the payload position again, applies the filter dimensions and finally
     * the discovery dimension, so later writes win on shared indexes. Returns null when the model
     * has no payload.
     */
    fun trackSFProductInMerchantList(
        itemModel: ItemModel, filterGAPayload: HashMap<Int, String>?,
        searchTypeCat: String?,
    ): GAEntity? {

        val gaEntity = trackSFProduct(itemModel)

        searchTypeCat?.let {
            gaEntity?.product?.setCustomDimension(
                91, it.lowercase())
        }

        itemModel.gaPayload?.let { gaEntity?.product?.setPosition(it.position) }

        filterGAPayload?.keys?.forEach { index ->
            filterGAPayload[index]?.let { dimen ->
                gaEntity?.product?.setCustomDimension(index, dimen.lowercase())
            }
        }

        // Only a null cdDiscovery falls back to "direct" here, so an empty cdDiscovery is passed
        // on as an empty string.
        gaEntity?.product?.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, cdDiscovery?.lowercase() ?: "direct")

        return gaEntity
    }

    /**
     * When the model has an event payload, that payload is first sent through trackEvent; then a
     * product click event is built from the product entity. The click bundle holds the item name
     * and id, the lowercased list name, a click product action and the entity's custom parameters.
     */
    fun trackSFProductClick(model: ItemModel?) {
        model?.eventCategoryPayload?.let {
            trackEvent(it.category,
                it.action,
                it.label,
                null,
                it.gaCdMap,
                false)
        }
        val gaEntity = trackSFProduct(model)
        if (gaEntity != null) {
            val prodAtion = ProductAction("click")
                .setProductActionList(gaEntity.productListName!!.lowercase())
            val clickBundle = bundleOf()
            gaEntity.product?.nameValue?.let {
                clickBundle.putString("item_name", it)
            }
            gaEntity.product?.idValue?.let { clickBundle.putString("item_id", it) }
            clickBundle.putString(PRODUCT_LIST_NAME.value,
                gaEntity.productListName!!.lowercase())
            clickBundle.putString(PRODUCT_ACTION.value, prodAtion.toBundleParameter())
            clickBundle.putString(ACTION.value, SF_PRODUCT_CLICK.value)
            clickBundle.putBoolean(NON_INTERACTION.value, false)
            addCustomParamMap(clickBundle, gaEntity.customParam)
            addCommonProperties(clickBundle)
            try {
                sendFirebaseEvent(SF_PRODUCT_CLICK.value, clickBundle)
                cleverTap?.trackevent(SF_PRODUCT_CLICK.value, getCleverTapMap(clickBundle))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Sends only the trackEvent part of trackSFProductClick; nothing happens when the model or its
     * event payload is null.
     */
    fun trackSFEventClick(model: ItemModel?) {
        model?.eventCategoryPayload?.let {
            trackEvent(it.category,
                it.action,
                it.label,
                null,
                it.gaCdMap,
                false)
        }
    }

    /**
     * Builds the entity through trackSMProduct and sends a merchant click holding the product
     * action and the whole product encoded under PRODUCT. Nothing is sent when the model has no
     * gaProduct.
     */
    fun trackSimilarMerchantClick(
        model: ItemModel?, filterGaPayload: ItemModel.GAPayload?,
    ) {
        val gaEntity = trackSMProduct(model, filterGaPayload, filterGaPayload)
        if (gaEntity != null) {
            val prodAtion = ProductAction("click")
                .setProductActionList(gaEntity.productListName!!.lowercase())
            val clickBundle = bundleOf()
            clickBundle.putString(PRODUCT_ACTION.value, prodAtion.toBundleParameter())
            clickBundle.putString(PRODUCT.value, gaEntity.product?.toBundleParameter())
            clickBundle.putString(ACTION.value, SF_MERCHANT_CLICK.value)
            clickBundle.putBoolean(NON_INTERACTION.value, false)
            addCommonProperties(clickBundle)
            try {
                sendFirebaseEvent(SF_MERCHANT_CLICK.value, clickBundle)
                cleverTap?.trackevent(SF_MERCHANT_CLICK.value, getCleverTapMap(clickBundle))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Builds a product from model.gaPayload.gaProduct and returns null when any link in that chain
     * is null. Dimensions are applied in three layers: sfGaPayload's map except index 144 and
     * CD_MERCHANT_CITY_PROD, then the product's own cdMap, then gaPayload's search map, with the
     * discovery dimension written last.
     */
    fun trackSMProduct(model: ItemModel?,
                       gaPayload: ItemModel.GAPayload?,
                       sfGaPayload: ItemModel.GAPayload?,): GAEntity? {
        if (model?.gaPayload?.gaProduct != null) {
            val gaEntity = GAEntity()
            if (isNotNullOrEmpty(model.gaPayload?.productListName)) {
                gaEntity.productListName = model.gaPayload?.productListName!!.lowercase()
            }
            gaEntity.product = Product()
            if (isNotNullOrEmpty(model.gaPayload!!.gaProduct!!.id)) {
                gaEntity.product!!.setId(model.gaPayload!!.gaProduct!!.id!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.gaProduct!!.name)) {
                gaEntity.product!!.setName(model.gaPayload!!.gaProduct!!.name!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.gaProduct!!.category)) {
                gaEntity.product!!.setCategory(
                    model.gaPayload!!.gaProduct!!.category!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.gaProduct!!.brand)) {
                gaEntity.product!!.setBrand(model.gaPayload!!.gaProduct!!.brand!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.gaProduct!!.variant)) {
                gaEntity.product!!.setVariant(model.gaPayload!!.gaProduct!!.variant!!.lowercase())
            }
            gaEntity.product!!.setPosition(model.gaPayload!!.gaProduct!!.position)

            sfGaPayload?.gaCdMap?.forEach { (key, _) ->
                if (key != 144
                    && key != MixpanelConstant.CustomDimensionConstants.CD_MERCHANT_CITY_PROD) {
                    gaEntity.product!!.setCustomDimension(key,
                        sfGaPayload.gaCdMap?.get(key)?.lowercase())
                }
            }

            model.gaPayload?.gaProduct?.cdMap?.keys?.forEach { index ->
                gaEntity.product!!.setCustomDimension(index, model.gaPayload?.gaProduct?.cdMap?.get(index)?.lowercase())
            }

            gaPayload?.gaSearchProductCdMap?.forEach { (key, _) ->
                gaEntity.product!!.setCustomDimension(key,
                    gaPayload.gaSearchProductCdMap?.get(key)?.lowercase())
            }

            val discovery = if (!isNotNullOrEmpty(cdDiscovery)) {
                "direct"
            } else {
                cdDiscovery!!.lowercase()
            }
            gaEntity.product!!.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, discovery)

            return gaEntity
        }
        return null
    }

    /**
     * Builds the product the same way as the payload overload, reading from model.gaPayload, and
     * also stores the payload's custom parameter map when it is non-empty; addCustomParamMap later
     * puts those pairs straight into the click and impression bundles.
     */
    fun trackSFProduct(model: ItemModel?): GAEntity? {
        if (model?.gaPayload != null) {
            val gaEntity = GAEntity()
            if (model.gaPayload!!.gaCustomParamMap != null
                && !model.gaPayload!!.gaCustomParamMap!!.isEmpty()) {
                gaEntity.customParam = model.gaPayload!!.gaCustomParamMap
            }
            if (isNotNullOrEmpty(model.gaPayload!!.productListName)) {
                gaEntity.productListName = model.gaPayload!!.productListName!!.lowercase()
            }
            gaEntity.product = Product()
            if (isNotNullOrEmpty(model.gaPayload!!.id)) {
                gaEntity.product!!.setId(model.gaPayload!!.id!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.name)) {
                gaEntity.product!!.setName(model.gaPayload!!.name!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.category)) {
                gaEntity.product!!.setCategory(model.gaPayload!!.category!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.brand)) {
                gaEntity.product!!.setBrand(model.gaPayload!!.brand!!.lowercase())
            }
            if (isNotNullOrEmpty(model.gaPayload!!.variant)) {
                gaEntity.product!!.setVariant(model.gaPayload!!.variant!!.lowercase())
            }
            gaEntity.product!!.setPosition(model.gaPayload!!.position)
            if (model.gaPayload!!.gaCdMap != null && model.gaPayload!!.gaCdMap!!.size > 0) {
                for (index in model.gaPayload!!.gaCdMap!!.keys) {
                    gaEntity.product!!.setCustomDimension(index,
                        model.gaPayload?.gaCdMap?.get(index)?.lowercase())
                }
            }
            if (model.gaPayload?.gaSearchProductCdMap != null && model.gaPayload!!.gaSearchProductCdMap!!.size > 0) {
                for (index in model.gaPayload!!.gaSearchProductCdMap!!.keys) {
                    gaEntity.product!!.setCustomDimension(index,
                        model.gaPayload?.gaSearchProductCdMap?.get(index)?.lowercase())
                }
            }
            val discovery = if (!isNotNullOrEmpty(cdDiscovery)) {
                "direct"
            } else {
                cdDiscovery!!.lowercase()
            }
            gaEntity.product!!.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, discovery)
            return gaEntity
        }
        return null
    }

    /**
     * Builds a promotion entity from the payload's name, creative name and id, each lowercased and
     * set only when non-empty, with the position turned into a string. Returns null when the model
     * or its payload is null.
     */
    fun trackSFPromotion(itemModel: ItemModel?): GAEntity? {
        val gaEntity = GAEntity()
        val promo = Promotion()
        if (itemModel?.gaPayload != null) {
            if (itemModel.gaPayload!!.gaCustomParamMap != null
                && !itemModel.gaPayload!!.gaCustomParamMap!!.isEmpty()) {
                gaEntity.customParam = itemModel.gaPayload!!.gaCustomParamMap
            }
            if (isNotNullOrEmpty(itemModel.gaPayload!!.name)) {
                promo.setName(itemModel.gaPayload!!.name!!.lowercase())
            }
            if (isNotNullOrEmpty(itemModel.gaPayload!!.creativeName)) {
                promo.setCreative(itemModel.gaPayload!!.creativeName!!.lowercase())
            }
            if (isNotNullOrEmpty(itemModel.gaPayload!!.id)) {
                promo.setId(itemModel.gaPayload!!.id!!.lowercase())
            }
            promo.setPosition(itemModel.gaPayload!!.position.toString())
        } else {
            return null
        }
        gaEntity.promotion = (promo)
        return gaEntity
    }

    /**
     * Sends a promotion click carrying the creative name and code type when present, a fixed
     * "click" promotion action and the entity's custom parameters.
     */
    fun trackSFPromotionClick(model: ItemModel?) {
        val gaEntity = trackSFPromotion(model)
        if (gaEntity != null) {
            val promoBundle = bundleOf()
            gaEntity.promotion?.let {
                it.creativeName?.let { creativeName ->
                    promoBundle.putString(PROMO_CREATIVE_NAME.value, creativeName)
                }
                it.promoCodeType?.let { promoCodeType ->
                    promoBundle.putString(PROMO_CODE_TYPE.value, promoCodeType)
                }
            }
            promoBundle.putString(PROMOTION_ACTION.value, "click")
            promoBundle.putString(ACTION.value, SF_PROMOTION_CLICK.value)
            promoBundle.putBoolean(NON_INTERACTION.value, false)
            addCustomParamMap(promoBundle, gaEntity.customParam)
            addCommonProperties(promoBundle)
            try {
                sendFirebaseEvent(SF_PROMOTION_CLICK.value, promoBundle)
                cleverTap?.trackevent(SF_PROMOTION_CLICK.value, getCleverTapMap(promoBundle))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Copies each pair into the bundle under its own key, cutting values to 100 characters and
     * skipping null values; keys get no prefix, so a key already in the bundle is overwritten.
     */
    fun addCustomParamMap(bundle: Bundle, customParamMap: HashMap<String, String>?) {
        if (customParamMap != null) {
            for (key in customParamMap.keys.filterNotNull()) {
                customParamMap[key]?.let {
                    bundle.putString(key, it.take(100))
                }
            }
        }

    }

    /**
     * A null or zero valueToSum logs the event without a value; any other value, negatives
     * included, is passed as the sum. Nothing is logged until initTracker has created the logger.
     */
    fun trackFaceBookEvent(eventName: String?, valueToSum: Double?, bundle: Bundle?) {
        if (valueToSum == null || valueToSum == 0.0) {
            appEventsLogger?.logEvent(eventName, bundle)
        } else {
            appEventsLogger?.logEvent(eventName, valueToSum, bundle)
        }
    }

    /**
     * Builds AppsFlyer purchase values from the transaction bundle; a null bundle sends nothing.
     * The receipt id, the merchant id as a one-element array, the per-option arrays, revenue,
     * customer id, currency and payment info are filled in before trackAppsFlyer is called.
     */
    fun trackAppsflyerTransaction(eventName: String?, tkb: TransactionScreenBundle?) {
        if (tkb != null) {
            val eventValues: HashMap<String, Any?> = HashMap<String, Any?>()
            eventValues["af_receipt_id"] = tkb.orderId
            eventValues["af_content_id"] = arrayOf<String?>(tkb.merchantId)
            if (tkb.appsFlyerSelectedDealOptions != null) {
                // The three arrays run parallel to the deal options; a slot stays null when that
                // option has no price, a null or zero quantity, or no category id.
                val mContentType = arrayOfNulls<String>(tkb.appsFlyerSelectedDealOptions!!.size)
                val mQuantity = arrayOfNulls<String>(tkb.appsFlyerSelectedDealOptions!!.size)
                val mPriceArrayList = arrayOfNulls<String>(tkb.appsFlyerSelectedDealOptions!!.size)
                for (i in 0 until tkb.appsFlyerSelectedDealOptions!!.size) {
                    val dealOption = tkb.appsFlyerSelectedDealOptions!![i]
                    if (dealOption.price != null) {
                        mPriceArrayList[i] = dealOption.price!!.formattedAmount
                    }
                    if (dealOption.quantity != null && dealOption.quantity != 0) {
                        mQuantity[i] = dealOption.quantity.toString()
                    }
                    dealOption.categoryId?.let { mContentType[i] = it.lowercase() }
                }
                eventValues["af_content_type"] = mContentType
                eventValues["af_quantity"] = mQuantity
                eventValues["af_price"] = mPriceArrayList
            }
            // A total quantity of zero or less counts as one when revenue is computed.
            var quantity = tkb.totalQuantity
            if (quantity <= 0) {
                quantity = 1
            }
            // For the travel vertical, revenue is the first option's amount times the quantity, so
            // an amount of 1500 with quantity 2 gives 3000; other verticals send dealPrice as it
            // is.
            if (tkb.appsFlyerSelectedDealOptions != null && tkb.vertical != null && tkb.vertical.equals(
                    "travel", ignoreCase = true)
            ) {
                val price = tkb.appsFlyerSelectedDealOptions!![0].price!!.amount
                eventValues["af_revenue"] = price * quantity
            } else {
                eventValues["af_revenue"] = tkb.dealPrice
            }
            if (PreferenceKeeper.getLastKnownUserId() != null) {
                eventValues["af_customer_user_id"] =
                    PreferenceKeeper.getLastKnownUserId()!!
            }
            eventValues["af_currency"] = "INR".lowercase()
            // A voucher type of "Ticket", in any case, wins and sends "ticketing"; otherwise a
            // non-empty payment type is sent lowercased, and with neither the key is left out.
            if (isNotNullOrEmpty(tkb.voucherType) && tkb.voucherType!!.equals("Ticket",
                    true)
            ) eventValues["af_payment_info_available"] = "ticketing" else if (isNotNullOrEmpty(tkb.paymentType)) eventValues["af_payment_info_available"] =
                tkb.paymentType!!.lowercase()
            trackAppsFlyer(eventName, eventValues as HashMap<String, Any>?)
        }
    }

    /**
     * Sends af_initiated_checkout with the same merchant, per-option array, customer, payment and
     * currency fields as trackAppsflyerTransaction, but without a receipt id or revenue; it
     * returns null in every case.
     */
    fun trackAddToCardtInAppsFlyer(verticalId: String?, apt: OrderSummaryParams?): String? {
        if (apt != null) {
            val eventValues: HashMap<String, Any?> = HashMap<String, Any?>()
            eventValues["af_content_id"] = arrayOf<String?>(apt.merchantId)
            if (apt.selectedDealOptions != null) {
                val mQuantity = arrayOfNulls<String>(apt.selectedDealOptions!!.size)
                val mPriceArrayList = arrayOfNulls<String>(apt.selectedDealOptions!!.size)
                val mContentType = arrayOfNulls<String>(apt.selectedDealOptions!!.size)
                for (i in 0 until apt.selectedDealOptions!!.size) {
                    val dealOption = apt.selectedDealOptions!![i]
                    if (dealOption.price != null) {
                        mPriceArrayList[i] = dealOption.price!!.formattedAmount
                    }
                    if (dealOption.quantity != null && dealOption.quantity != 0) {
                        mQuantity[i] = dealOption.quantity.toString()
                    }
                    dealOption.categoryId?.let { mContentType[i] = it.lowercase() }
                }
                eventValues["af_quantity"] = mQuantity
                eventValues["af_price"] = mPriceArrayList
                eventValues["af_content_type"] = mContentType
            }
            if (PreferenceKeeper.getLastKnownUserId() != null) {
                eventValues["af_customer_user_id"] =
                    PreferenceKeeper.getLastKnownUserId()!!
            }
            if (isNotNullOrEmpty(apt.voucherType) && apt.voucherType!!.equals("Ticket",
                    true)
            ) eventValues["af_payment_info_available"] = "ticketing" else if (isNotNullOrEmpty(apt.paymentType)) eventValues["af_payment_info_available"] =
                apt.paymentType!!.lowercase()
            eventValues["af_currency"] = "INR".lowercase()
            trackAppsFlyer("af_initiated_checkout", eventValues as HashMap<String, Any>?)
        }
        return null
    }

    /**
     * Sends one checkout step built from the product action value, the lowercased payment method
     * when non-empty and the step number, plus the screen name, deal price and coupon code when
     * given; failures while sending go to Crashlytics.
     */
    fun checkOutProduct(
        screenName: String?,
        paymentMethodChosen: String,
        dealPrice: String?,
        couponCode: String?,
        step: Int,
        productActionValue: String,
        transactionId: String?,
        nonInteraction: Boolean,
    ) {
        val ca = ProductAction(productActionValue)
        if (isNotNullOrEmpty(paymentMethodChosen)) ca.setCheckoutOptions(paymentMethodChosen.lowercase())
        ca.setCheckoutStep(step)
        val checkoutBundle = bundleOf()
        checkoutBundle.putString(PRODUCT_ACTION.value, ca.toBundleParameter())
        checkoutBundle.putString(ACTION.value, CHECKOUT_PRODUCT.value)
        checkoutBundle.putBoolean(NON_INTERACTION.value, nonInteraction)
        if (screenName != null) {
            checkoutBundle.putString(SCREEN_NAME.value, screenName)
        }
        if (dealPrice != null) {
            checkoutBundle.putString(DEAL_PRICE.value, dealPrice)
        }
        if (couponCode != null) {
            checkoutBundle.putString(COUPON_CODE.value, couponCode)
        }
        addCommonProperties(checkoutBundle)
        try {
            sendFirebaseEvent(CHECKOUT_PRODUCT.value, checkoutBundle)
            cleverTap?.trackevent(CHECKOUT_PRODUCT.value, getCleverTapMap(checkoutBundle))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Turns a checkout into a transaction. It fills a product action with the list name, revenue,
     * coupon, payment method, transaction id and step, builds one Product per payload product,
     * then calls trackTransaction with no non-interaction value.
     */
    fun checkOutProduct(
        screenName: String?, paymentMethodChosen: String, dealPrice: String,
        couponCode: String,
        gaPayload: ItemModel.GAPayload,
        payablePrice: Double,
        step: Int,
        productActionValue: String,
        transactionId: String,
    ) {
        val ca = ProductAction(productActionValue)
        //set the product list title
        if (isNotNullOrEmpty(gaPayload.productListName)) ca.setProductActionList(
            gaPayload.productListName!!.lowercase())
        // A dealPrice that does not parse as a number leaves revenue unset, and nothing is
        // reported.
        try {
            ca.setTransactionRevenue(dealPrice.toDouble())
        } catch (e: Exception) {
        }
        if (isNotNullOrEmpty(couponCode)) ca.setTransactionCouponCode(couponCode.lowercase())
        if (isNotNullOrEmpty(paymentMethodChosen)) ca.setCheckoutOptions(paymentMethodChosen.lowercase())
        if (isNotNullOrEmpty(transactionId)) ca.setTransactionId(transactionId.lowercase())
        ca.setCheckoutStep(step)
        val products = ArrayList<Product?>()
        gaPayload.gaProducts?.forEach {
            val product = Product()
            it.id?.let { product.setId(it) }
            it.brand?.let { product.setBrand(it.lowercase()) }
            it.name?.let { product.setName(it.lowercase()) }
            it.coupon?.let { product.setCouponCode(it.lowercase()) }
            it.variant?.let { product.setVariant(it.lowercase()) }
            // Without a price, the unit price comes from the payable total: 600.0 over a quantity
            // of 3 gives 200.0. A quantity of zero or less leaves both price and quantity unset.
            if (it.price != null) {
                product.setPrice(it.price!!)
            } else {
                if (it.quantity > 0) {
                    val unitPrice = payablePrice / it.quantity
                    AppUtil.getFormattedPrice(unitPrice)
                    product.setPrice(unitPrice)
                }
            }
            if (it.quantity > 0) {
                product.setQuantity(it.quantity)
            }
            it.category?.let { product.setCategory(it.lowercase()) }
            // Discovery is written before the payload dimensions here, so a gaCdMap entry with the
            // same index replaces it, unlike in the product builders above.
            val discovery = if (!isNotNullOrEmpty(cdDiscovery)) {
                "direct"
            } else {
                cdDiscovery!!.lowercase()
            }
            product.setCustomDimension(MixpanelConstant.CustomDimensionConstants.CD_DISCOVERY, discovery)
            gaPayload.gaCdMap?.let {
                if (it.isNotEmpty()) {
                    for (index in gaPayload.gaCdMap!!.keys) {
                        product.setCustomDimension(index,
                            gaPayload.gaCdMap?.get(index)?.lowercase())
                    }
                }
            }
            products.add(product)
        }
        trackTransaction(screenName, products.filterNotNull(), ca, null)
    }

    /**
     * Sends a bundle the caller built. First every key except "ni" is checked: a key over 40
     * characters or a string value over 100 is replaced by the key cut to 40 and the value cut to
     * 100, and a missing or non-string value becomes the text "null". Then an "&ec" category in
     * the remove list stops the event; otherwise the screen label, common properties and screen
     * name are added.
     */
    fun trackGA(screenName: String?, screenLabel: String?, builder: Bundle?) {
        if (builder != null) {
            // Iterates over a copy of the key set, so removing and re-adding keys inside the loop
            // does not disturb the iteration.
            builder.keySet()?.toList()?.forEach {
                if (it != "ni") {
                    if (!((it.length <= 40) && ((builder.getString(it)?.length
                            ?: 0) <= 100))) {
                        val value = builder.getString(it)
                        builder.remove(it)
                        builder.putString(it.take(40), value?.take(100) ?: "null")
                    }
                }
            }
        }
        if (builder != null) {
            if (builder.containsKey("&ec")) {
                if (AppUtil.getGaRemoveEventList().contains(builder.getString("&ec")
                        ?.lowercase() ?: ""
                )) {
                    return
                }
            }

            if (screenLabel != null) {
                builder.setCustomDimension(MixpanelConstant.CustomDimensionConstants.SCREEN_LABEL, screenLabel.lowercase())
            }
            addCommonProperties(builder)
            screenName?.let {
                builder.putString(SCREEN_NAME.value, it)
            }
            try {
                // The event name comes from the ACTION entry, or is "unknownEvent" when there is
                // none.
                sendFirebaseEvent(builder.getString(ACTION.value) ?: "unknownEvent", builder)
                cleverTap?.trackevent(builder.getString(ACTION.value) ?: "unknownEvent",
                    CommonUtils.getCleverTapMap(builder))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    fun setCdOfferingsVisible(cdOfferingsVisible: String?) {
        this.cdOfferingsVisible = cdOfferingsVisible
    }

    /**
     * Last step for most events. If dimension 84 exists, under "cd84" or a bare "84", it is also
     * copied to merchantId, but only while the bundle has fewer than 25 keys. The bundle then goes
     * through addPrefixToNumericKeys with "cd", is printed to the debug log and is logged to
     * Firebase; any exception is only written to the debug log.
     */
    private fun sendFirebaseEvent(eventName: String, bundle: Bundle?) {
        try {
            var mId = bundle?.getString("cd84")
            if (mId == null) {
                mId = bundle?.getString("84")
            }
            if (mId != null) {
                if ((bundle?.keySet()?.size ?: 0) < 25 && bundle != null) {
                    bundle.putString("merchantId", mId)
                }
            }

            bundle?.addPrefixToNumericKeys("cd")
            Log.d("FA_DEBUG", "FA after add prefix - \n eventName - $eventName")
            bundle?.printBundle()
            if (firebaseAnalytics != null) {
                firebaseAnalytics!!.logEvent(eventName, bundle)
            } else Log.d("FA_DEBUG", "Analytics Object is null")
        } catch (e: Exception) {
            Log.d("FA_DEBUG", e.stackTraceToString())
        }
    }

    /**
     * Logs a purchase event straight to Firebase, without common properties or the merchantId
     * step. Each product becomes an item bundle with id, name, brand and variant, in list order;
     * transaction_id falls back to orderId when transactionId is null, and currency here is
     * uppercase "INR". Nothing is sent while firebaseAnalytics is null.
     */
    fun trackPurchase(transactionScreenBundle: TransactionScreenBundle, products: ArrayList<Product>) {
        firebaseAnalytics?.let {
            val transactionId = transactionScreenBundle.transactionId
            val dealPrice = transactionScreenBundle.dealPrice
            var itemList = Array<Bundle?>(products.size) { null }

            repeat(products.size) {
                val product = products[it]
                val item = bundleOf("item_id" to product.idValue,
                    "item_name" to product.nameValue,
                    "item_brand" to product.brandValue,
                    "item_variant" to product.variantValue,
                )
                itemList[it] = item
            }

            val event = bundleOf("transaction_id" to (transactionId
                ?: transactionScreenBundle.orderId), "currency" to "INR", "value" to dealPrice.toDouble(),
                "coupon" to transactionScreenBundle.couponCode, "items" to itemList)
            firebaseAnalytics?.logEvent("purchase", event)
        }
    }

    /**
     * Holds the single shared tracker instance.
     */
    companion object {
        private const val CD = "&cd"
        private var tracker: AppTracker? = null

        /**
         * Creates the tracker only on the first call, storing that call's context and running
         * initTracker; later calls return the same instance and ignore their context.
         */
        @JvmStatic
        fun getTracker(context: Context?): AppTracker {
            if (tracker == null) {
                synchronized(AppTracker::class.java) {
                    tracker = AppTracker()
                    tracker!!.context = context
                    tracker!!.initTracker()
                }
            }
            return tracker!!
        }

        /**
         * Does the same as getTracker but discards the result; calling it early fixes the context
         * that initCleverTap and the later SDK calls use.
         */
        fun init(context: Context?) {
            getTracker(context)
        }
    }
}
