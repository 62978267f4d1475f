/*
 * Sends user profiles, location, FCM push tokens, custom events and purchase charges to the
 * CleverTap SDK, reading user and city data from PreferenceKeeper. The SDK instance is created
 * lazily, and every call goes through a safe call, so each method does nothing when no default
 * instance exists. initCleverTap registers the push token first and then pushes a profile built by
 * getUserProfile, the same map that loginUser hands to onUserLogin.
 */
package com.mellatra.nearbuymobile.manager

import android.location.Location
import android.util.Log
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.ApplicationScope
import com.mellatra.nearbuymobile.feature.transaction.payment.TransactionScreenBundle
import com.mellatra.nearbuymobile.model.User
import com.mellatra.nearbuymobile.model.analytics.Product

@ApplicationScope
class CleverTap (val application: MainApplication) {

    private val cleverTapAPI: CleverTapAPI? by lazy{
        CleverTapAPI.getDefaultInstance(application)
    }

    /**
     * Reading cleverTapAPI here forces the lazy instance during construction, so this ID is fixed
     * once and later SDK changes are not seen.
     */
    val cleverTapId = cleverTapAPI?.cleverTapID

    fun initCleverTap() {
        registerPushNotification()
        // A profile is pushed only for a logged-in user whose customerId, as a string, differs
        // from the stored CleverTap ID.
        if (PreferenceKeeper.isUserLogedIn() && cleverTapId != PreferenceKeeper.getUserDetails().customerId.toString()) {
            val details = PreferenceKeeper.getUserDetails()
            val userProfile = getUserProfile(details)
            pushProfile(userProfile)
        }
    }

    fun updateFCMId(fcmId : String?){
        if (fcmId != null) {
            cleverTapAPI?.pushFcmRegistrationId(fcmId, true)
        }
    }

    fun registerPushNotification(){
        var fcmId = PreferenceKeeper.getFCMId()
        if(fcmId!=null) {
            cleverTapAPI?.pushFcmRegistrationId(fcmId, true)

        }
        // Without a stored ID, the Firebase token is fetched asynchronously and registered in its
        // success callback, which may run after this method returns.
        if(PreferenceKeeper.getFCMId() == null) {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener(OnSuccessListener { fcmToken: String? ->
                    fcmToken?.let {
                        cleverTapAPI?.pushFcmRegistrationId(it, true)
                    }
                })
        }

    }

    /**
     * Builds the map shared by initCleverTap and loginUser; keys come from CleverTapKeys, and
     * city, locality and coordinates come from preferences, not from the User.
     */
    private fun getUserProfile(user : User): HashMap<String,Any?>{
        val userDataMap: HashMap<String, Any?> = HashMap()
        userDataMap[CleverTapKeys.ID.value] = user.customerId
        userDataMap[CleverTapKeys.NAME.value] = user.name
        user.primaryPhoneNumber?.let {
            // The phone key is added only when a number exists, prefixed with "+91"; for example,
            // 9876543210 becomes "+919876543210".
            userDataMap[CleverTapKeys.PHONE.value] = "+91$it"
        }
        userDataMap[CleverTapKeys.EMAIL.value] = user.primaryEmailAddress
        userDataMap[CleverTapKeys.GA_CITY_NAME.value] = PreferenceKeeper.getGACityName()
        userDataMap[CleverTapKeys.CITY_NAME.value] = PreferenceKeeper.getCityName()
        userDataMap[CleverTapKeys.LOCALITY_NAME.value] = PreferenceKeeper.getGALocationName()
        userDataMap[CleverTapKeys.LAT.value] = PreferenceKeeper.getUserLat()
        userDataMap[CleverTapKeys.LNG.value] = PreferenceKeeper.getUserLng()

        return userDataMap
    }

    private fun pushProfile(userProfile: HashMap<String, Any?>) {
        cleverTapAPI?.pushProfile(userProfile)
    }

    fun updateLocation(loc : Location){
        cleverTapAPI?.location = loc
    }

    /**
     * Pushes only the three city and locality fields, so the other profile keys stay as they were.
     */
    fun updateCity() {
        val userDataMap: HashMap<String, Any?> = HashMap()
        userDataMap[CleverTapKeys.GA_CITY_NAME.value] = PreferenceKeeper.getGACityName()
        userDataMap[CleverTapKeys.CITY_NAME.value] = PreferenceKeeper.getCityName()
        userDataMap[CleverTapKeys.LOCALITY_NAME.value] = PreferenceKeeper.getGALocationName()
        pushProfile(userDataMap)
    }

    fun loginUser() {
        // With no stored details, a blank User named "Empty Details" is still logged in.
        val user = PreferenceKeeper.getUserDetails() ?: User().apply { name = "Empty Details" }
        val userProfile = getUserProfile(user)
        cleverTapAPI?.onUserLogin(userProfile)
    }

    fun trackevent(eventName: String?, payload: Map<String, Any?>?) {
        cleverTapAPI?.let {
            Log.d("CLEVERTAP","Clevertap Event Sent - $eventName , payload - $payload")
            // A null event name is sent as "anonymous"; nothing is logged or sent when the SDK
            // instance is null.
            it.pushEvent(eventName ?: "anonymous", payload)
        }
    }

    fun trackPurchase(transactionBundle: TransactionScreenBundle, productList : ArrayList<Product >? ){
        val chargeDetails = hashMapOf<String,Any?>(
            "Amount" to transactionBundle.dealPrice,
            "Charged ID" to (transactionBundle.transactionId ?:transactionBundle.orderId),
            "quantity" to transactionBundle.totalQuantity,
            "paymentType" to transactionBundle.paymentType,
            "currency" to "INR",
        )
        val products = ArrayList<HashMap<String,Any?>>()

        productList?.forEach {
            val item = hashMapOf<String, Any?>(
                "item_id" to it.idValue,
                "item_name" to it.nameValue,
            )

            // Brand and quantity are added only when non-null, and quantity is converted to Int.
            it.brandValue?.let {
                item["item_brand"] = it
            }

            it.quantityValue?.let {
                item["quantity"] = it.toInt()
            }


            products.add(item)
        }
        // A null productList sends the charge with an empty item list.
        cleverTapAPI?.pushChargedEvent(chargeDetails, products)
    }
}
