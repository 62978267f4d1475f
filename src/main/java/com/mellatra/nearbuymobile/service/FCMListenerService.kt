/*
 * Receives Firebase Cloud Messaging pushes and device token refreshes, and turns app-owned pushes
 * into system notifications. onMessageReceived routes each message: Freshchat and CleverTap
 * messages go to those SDKs, a rate-the-app push opens a rating screen, and any other push is
 * reported as delivered, parsed into a NotificationData and shown. A shown push uses one of two
 * paths: a standard builder with a big-text or big-picture style, or a custom RemoteViews layout
 * whose expanded view loads an image through Glide. Every path posts on channel CHANNEL_ID and
 * uses the message id as the notification id. onNewToken stores the token, then either updates the
 * token for the known user or asks the server to create a user id.
 */
package com.mellatra.nearbuymobile.service

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.request.target.Target
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.activity.RateAppDialogsActivity
import com.mellatra.nearbuymobile.client.ClientGenerator
import com.mellatra.nearbuymobile.client.NBResponseListener
import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.feature.user.login.CreateUserRequest
import com.mellatra.nearbuymobile.feature.user.login.CustomerDeviceInfo
import com.mellatra.nearbuymobile.feature.user.login.LocationDetail
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.NotificationActionButtons
import com.mellatra.nearbuymobile.model.User
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.DeviceInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Firebase creates and calls this service, so every entry point is onMessageReceived or
 * onNewToken, and each one runs to the end inside its try block or its callbacks.
 */
class FCMListenerService : FirebaseMessagingService() {
    /**
     * Holds the DeviceInfo while an advertising id lookup is pending; the callbacks in
     * createDummyUserId read androidID from it, so it must be set before getAdvertisingId is
     * called.
     */
    private var deviceInfo: DeviceInfo? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.DEBUG(TAG, "Message Received")
        super.onMessageReceived(remoteMessage)
        // Freshchat messages are handed over whole and never reach the parsing below, so a
        // Freshchat push can't also show an app notification.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Logger.DEBUG(TAG, "Freshchat Notification")
            Freshchat.handleFcmMessage(this, remoteMessage)
        } else {
            val messageData = remoteMessage.data
            try {
                Logger.DEBUG(TAG, "Message data payload: " + remoteMessage.data)
                // CleverTapAPI.getNotificationInfo takes a Bundle, so each data entry is copied in
                // as a string extra before the check.
                val extras = Bundle()
                for ((key, value) in remoteMessage.data) {
                    extras.putString(key, value)
                }
                val info = CleverTapAPI.getNotificationInfo(extras)
                if (info.fromCleverTap) {
                    // The channel is created first so that the notification the CleverTap handler
                    // posts has the same high-importance "offers" channel that this service's own
                    // notifications use.
                    createCleverTapNotifiocationChannel()
                    CTFcmMessageHandler().createNotification(applicationContext,remoteMessage)
                } else if (messageData.containsKey("ratetheapp")) {
                    Logger.DEBUG(TAG, "Open rating screen")
                    if (!PreferenceKeeper.isAppRated()) {
                        if (AppUtil.isAppRunning(applicationContext)) {
                            Logger.DEBUG(TAG, "App is running")
                            val intent = Intent(this, RateAppDialogsActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra(
                                "source",
                                RateAppDialogsActivity.SOURCE_PUSH_NOTIFICATION
                            )
                            startActivity(intent)
                        } else {
                            Logger.DEBUG(TAG, "App is not running")
                            // When no app task is running, the splash activity is started with the
                            // rate-the-app request code as its "source", rather than opening the
                            // rating dialog directly.
                            val sfIntent = Intent(this, SFActivity::class.java)
                            sfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            sfIntent.putExtra("source", RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP)
                            startActivity(sfIntent)
                        }
                    }
                } else {
                    // Delivery is reported (status 40, type 1) as soon as a messageId exists,
                    // before buildNotification runs, so a push that later proves expired is
                    // reported as both delivered and expired.
                    val messageId = messageData["messageId"]
                    if (messageId != null) callNotificationUpdateApi(messageId, 40, 1, "Delivered", null)
                    buildNotification(remoteMessage)
                }
            } catch (ex: Exception) {
                // Any exception from parsing, expiry conversion or building is recorded in
                // Crashlytics and swallowed, so one bad payload is dropped without crashing the
                // service.
                FirebaseCrashlytics.getInstance().recordException(ex)
                Log.d("CLFCM", ex.message ?: ex.localizedMessage ?: "")
                Log.d("CLFCM", ex.stackTrace.toString())
            }
        }
    }

    /**
     * Builds the same channel that fireNotification builds, with id CHANNEL_ID, name "offers",
     * high importance and the theme light colour; on versions before Android O there are no
     * channels and nothing is done.
     */
    fun createCleverTapNotifiocationChannel(){
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            val channel= NotificationChannel(CHANNEL_ID, "offers", NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = applicationContext.resources.getColor(R.color.theme)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * A new token is pushed at once to Freshchat, preferences and the backend through
     * sendRegistrationToServer.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.DEBUG(TAG, "New Token received")
        sendRegistrationToServer(token)
    }

    /**
     * Turns a parsed payload into a shown notification, or drops it. There is no notification when
     * the payload has no "message", when it has no "messageId", or when it has expired. For
     * example, an expiresAt of "1000" is epoch milliseconds far in the past, so status 110
     * "Expired" is reported and nothing is shown. A value that isn't a decimal long makes toLong
     * throw, and the catch in onMessageReceived ends the message.
     */
    private fun buildNotification(inboundMessage: RemoteMessage) {
        Logger.DEBUG(TAG, "Building notification")
        val messageData = inboundMessage.data
        val notificationData = parseMessageData(messageData)
        if (notificationData != null) {
            if (notificationData.messageID == null) return

            if (notificationData.expiresAt != null) {
                val expireAt = notificationData.expiresAt.toLong()
                if (expireAt < System.currentTimeMillis()) { //Expired
                    callNotificationUpdateApi(notificationData.messageID, 110, 1, "Expired", null)
                    return
                }
            }
            // The tapped activity receives the message id and a push flag. SINGLE_TOP lets an
            // activity already on top take the intent through onNewIntent.
            if (notificationData.intent != null) {
                notificationData.intent.putExtra("notificationID", notificationData.messageID)
                notificationData.intent.putExtra("from_push_notification", true)
                notificationData.intent
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // The request code is always 0 and FLAG_UPDATE_CURRENT rewrites the extras of a
            // matching PendingIntent. Two pushes whose intents are equal apart from their extras
            // therefore share one PendingIntent, and it carries the later notificationID.
            val intent = PendingIntent.getActivity(this, 0, notificationData.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Only a big image without a small push image gets the custom layout
            if (!notificationData.imagePN.isNullOrEmpty() ||
                    (notificationData.imagePN.isNullOrEmpty() && notificationData.imageUrl.isNullOrEmpty())) {
                // The standard builder handles both a push with a small push image and a push with
                // no image at all; which style it uses is decided in makeAndFireNotification.
                makeAndFireNotification(this, intent, notificationData)
            } else if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                makeNotificationSDK21OrHigher(this, intent, notificationData)
            } else {
                makeNotificationSDK16OrHigher(this, intent, notificationData)
            }
        }
    }

    /**
     * The token always goes to Freshchat and to preferences first, so later calls can read it back
     * with getFCMId. With a stored user id, the advertising id is fetched asynchronously and the
     * token update is sent from its callback. Without one, a user id is requested instead, and
     * that request also carries the token.
     */
    private fun sendRegistrationToServer(token: String) {
        Freshchat.getInstance(this).setPushRegistrationToken(token)
        PreferenceKeeper.setFCMId(token)
        if (AppUtil.isNotNullOrEmpty(PreferenceKeeper.getLastKnownUserId())) {
            deviceInfo = DeviceInfo.get(this)
            if (deviceInfo != null) {
                deviceInfo!!.getAdvertisingId(object : DeviceInfo.AdvertisingIdListener {
                    override fun onAdvertisingIdReceived(advertisingId: String) {
                        // The user id is checked again inside the callback because the lookup is
                        // asynchronous and the stored id can change before it returns.
                        if (PreferenceKeeper.getLastKnownUserId() != null) callDeviceTokenUpdateApi(advertisingId)
                    }

                    override fun onAdvertisingIdNotFound() {
                        if (PreferenceKeeper.getLastKnownUserId() != null) callDeviceTokenUpdateApi(null)
                    }
                })
            }
        } else {
            createDummyUserId()
        }
    }

    /**
     * Sends the stored user id, the advertising id (null when none was found), the device maker,
     * whether notifications are enabled, and the stored FCM token. Success and errors are both
     * ignored, so a failed update is not retried here.
     */
    private fun callDeviceTokenUpdateApi(advertisingId: String?) {
        val requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder::class.java, true)
        requestBuilder.updateDeviceToken(PreferenceKeeper.getLastKnownUserId(), advertisingId, Build.MANUFACTURER, AppUtil.getInstance().isNotificationEnabled(this), PreferenceKeeper.getFCMId(), true).enqueue(object : NBResponseListener<Any?>() {
            override fun onError(error: ErrorObject) {

            }

            override fun onSuccess(result: Any?) {}
        })
    }

    /**
     * Runs only while no user id is stored. Both advertising id callbacks build the same
     * CreateUserRequest; the only difference is advId, which is null when no id was found. The FCM
     * token stored by sendRegistrationToServer goes in as deviceToken.
     */
    private fun createDummyUserId() {
        if (PreferenceKeeper.getLastKnownUserId(this) == null) {
            deviceInfo = DeviceInfo.get(this)
            deviceInfo?.getAdvertisingId(object : DeviceInfo.AdvertisingIdListener {
                override fun onAdvertisingIdReceived(advertisingId: String) {
                    val createUserRequest = CreateUserRequest()
                    val customerDeviceInfo = CustomerDeviceInfo()
                    customerDeviceInfo.advId = advertisingId
                    customerDeviceInfo.deviceId = PreferenceKeeper.getDeviceId()
                    customerDeviceInfo.osId = deviceInfo?.androidID
                    customerDeviceInfo.deviceToken = PreferenceKeeper.getFCMId()
                    // Density, height and width go in as strings: density as a double, and height
                    // and width as whole numbers, so a height of 1920.0 is sent as "1920".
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

                override fun onAdvertisingIdNotFound() {
                    val createUserRequest = CreateUserRequest()
                    val customerDeviceInfo = CustomerDeviceInfo()
                    customerDeviceInfo.advId = null
                    customerDeviceInfo.deviceId = PreferenceKeeper.getDeviceId()
                    customerDeviceInfo.osId = deviceInfo?.androidID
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
     * Posts the request and, on success, stores the returned customerId as the last known user id;
     * later token refreshes then go through callDeviceTokenUpdateApi instead. A null request
     * throws at !!, and server errors are ignored.
     */
    fun createUserIdAPI(createUserRequest: CreateUserRequest?) {
        val requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder::class.java, true)
        requestBuilder.createUserId(createUserRequest!!).enqueue(object : NBResponseListener<User?>() {
            override fun onSuccess(user: User?) {
                PreferenceKeeper.setLastKnownUserId(user?.customerId)
            }

            override fun onError(error: ErrorObject) {

            }
        })
    }

    /**
     * Holds one parsed push. The data keys map to these fields: imageUrl comes from "big_image",
     * imagePN from "image_pn", messageID from "messageId", and intent is already built from "cta".
     */
    data class NotificationData(  val title: CharSequence?,
                                  val message: String?,
                                  val subText: String?,
                                  val showTime: Boolean?,
                                  val intent: Intent?,
                                  val imageUrl: String?,
                                  val imagePN: String?,
                                  val summary: String?,
                                  val messageID: String?,
                                  val expiresAt: String?,
                                  val soundLink: String?,
                                  val actionCta: ArrayList<NotificationActions>?,
                                  val actionButtons: NotificationActionButtons?
    )

    /**
     * One entry of the "actionCta" JSON array.
     */
    data class NotificationActions(
            val title: String?,
            val actionType: String?,
            val actionUrl: String?
    )

    /**
     * Reads the string fields straight from the payload map and parses the two JSON fields. The
     * result is null when "message" is missing. A missing "title" becomes the app's label.
     * "showTime" becomes true only for "true" in any letter case; any other present value becomes
     * false, and an absent one stays null.
     */
    private fun parseMessageData(messageData: Map<String, String?>): NotificationData? {
        val message = messageData["message"]
        val cta = messageData["cta"]
        val title = messageData["title"]
        val actionCTAs = if (messageData["actionCta"] != null) AppUtil.parseJsonArray(messageData["actionCta"], NotificationActions::class.java) else null
        val actionBar = AppUtil.parseJson(messageData["actionBar"], NotificationActionButtons::class.java)
        if (message == null) return null

        return NotificationData( title ?: getString(applicationInfo.labelRes),
                                    message, messageData["subText"],
                                    messageData["showTime"]?.toBoolean(),
                                    buildNotificationIntent(this, cta), messageData["big_image"],
                                    messageData["image_pn"], messageData["summary"], messageData["messageId"],
                                    messageData["expiresAt"], messageData["soundLink"],actionCTAs,actionBar)
    }

    /**
     * Wraps the cta in the app's deep link with a source label picked by substring. A cta
     * containing "dealDetail" or "merchantDetail" gets "Notifications LP DD"; one containing
     * "dealList" or "merchantList" gets "Notifications LP DL" and also starts a
     * communication-message session; any other cta gets "Notifications". A null cta falls back to
     * the launcher intent.
     */
    private fun buildNotificationIntent(context: Context, uriText: String?): Intent? {
        val uri: Uri? = if (uriText != null) {
            if (uriText.contains("dealDetail") || uriText.contains("merchantDetail")) {
                Uri.parse(AppUtil.getDeepLink(uriText, "Notifications LP DD", null, null, "Notifications", null, null))
            } else if (uriText.contains("dealList") || uriText.contains("merchantList")) {
                AppUtil.initCommnicationMessageSession()
                Uri.parse(AppUtil.getDeepLink(uriText, "Notifications LP DL", null, null, "Notifications", null, null))
            } else {
                Uri.parse(AppUtil.getDeepLink(uriText, "Notifications", null, null, null, null, null))
            }
        } else null
        return uri?.let { Intent(Intent.ACTION_VIEW, it) } ?: getDefaultIntent(context)
    }

    /**
     * Unlike buildNotificationIntent, the URI is used as it comes, with no deep-link wrapping, and
     * null falls back to the launcher intent.
     */
    private fun buildIntent(context: Context, uriString: String?): Intent? {
        val uri: Uri? = if (uriString != null) Uri.parse(uriString) else null
        return uri?.let { Intent(Intent.ACTION_VIEW, it) } ?: getDefaultIntent(context)
    }

    /**
     * Per PackageManager, this is null when the package has no launcher activity.
     */
    private fun getDefaultIntent(context: Context): Intent? {
        return context.packageManager
                .getLaunchIntentForPackage(context.packageName)
    }

    /**
     * Posts a built notification. On Android O and later it first creates the channel every time,
     * because this method is the one place every non-CleverTap path passes through.
     */
    private fun fireNotification(context: Context, notificationData: NotificationData, notification: android.app.Notification) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            val channel= NotificationChannel(CHANNEL_ID, "offers", NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = context.resources.getColor(R.color.theme)
            notificationManager?.createNotificationChannel(channel)
        }
        // The notification id is messageID parsed as an Int, so "12345" posts as id 12345 and
        // replaces any shown notification with that id. A null messageID, or one that isn't a
        // decimal Int such as "abc" or "9999999999", posts as id 0.
        NotificationManagerCompat.from(context).notify(notificationData.messageID?.toIntOrNull()?:0, notification)
    }

    /**
     * Reports a status change for a message and doesn't wait for the result. Both callbacks only
     * call the base listener, so a failed report is not retried.
     */
    private fun callNotificationUpdateApi(notificationID: String, status: Int, type: Int, message: String, metaData: String?) {
        Logger.DEBUG(TAG, "Updating notification status")
        val requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder::class.java, true)
        requestBuilder.updateNotificationStatus(notificationID, status, type, message, metaData).enqueue(object : NBResponseListener<Any>() {
            override fun onSuccess(result: Any) {
                super.onSuccess(result)
            }

            override fun onError(error: ErrorObject) {
                super.onError(error)
            }
        })
    }

    /**
     * Takes the standard-builder path. With an imagePN, the image loads through Glide and one of
     * the listener callbacks builds and posts the notification. On success it uses a big-picture
     * style with the message as summary; on failure it falls back to big text with the subText as
     * summary. Without an imagePN it posts big text at once. The check is != null, so an empty
     * "image_pn" string also goes to Glide.
     */
    private fun makeAndFireNotification(context: Context, intent: PendingIntent, notificationData: NotificationData?) {
        if (notificationData != null) {
            if (notificationData.imagePN != null) {
                val url = notificationData.imagePN
                val bitmapGlide: FutureTarget<Bitmap>
                bitmapGlide = Glide.with(applicationContext)
                        .load(url)
                        .asBitmap()
                        .listener(object : RequestListener<String?, Bitmap?> {
                            override fun onException(e: Exception?, model: String?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                                Logger.DEBUG(TAG, "Bitmap Exception")
                                if (e != null) {
                                    Logger.WARN(TAG, e.message, e)
                                }

                                val bigText = NotificationCompat.BigTextStyle()
                                bigText.bigText(HtmlCompat.fromHtml(notificationData.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
                                if (!notificationData.subText.isNullOrEmpty()) bigText.setSummaryText(HtmlCompat.fromHtml(notificationData.subText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                setNotificationWithStyle(context, intent, notificationData, bigText)
                                // Returning false leaves Glide's own failure handling in place;
                                // the notification has already been posted by this callback.
                                return false
                            }

                            override fun onResourceReady(resource: Bitmap?, model: String?, target: Target<Bitmap?>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                                Logger.DEBUG(TAG, "Bitmap Ready")
                                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                                bigPictureStyle.bigPicture(resource)
                                // Passing null hides the large icon while the notification is
                                // expanded, so the picture is not shown next to the logo as well.
                                bigPictureStyle.bigLargeIcon(null)
                                bigPictureStyle.setSummaryText(HtmlCompat.fromHtml(notificationData.message.toString(),HtmlCompat.FROM_HTML_MODE_LEGACY))
                                setNotificationWithStyle(context, intent, notificationData, bigPictureStyle)
                                return false
                            }
                        })
                        .into(Int.MIN_VALUE, Int.MIN_VALUE) //Bitmap size
                // Once the load is started, posting is left to the callbacks, and the return keeps
                // the text-only notification below from being posted as well.
                if (bitmapGlide != null) return
            }
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText(HtmlCompat.fromHtml(notificationData.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            setNotificationWithStyle(context, intent, notificationData, bigText)
        }
    }

    /**
     * Builds and posts a notification from the standard template. Title, message and subText are
     * each rendered from HTML only when non-empty. The style passed in decides the expanded look.
     * A soundLink of "nbdefault1" in any letter case plays raw nbdefault1; any other value plays
     * raw nbdefault. Without a soundLink, no sound is set on the builder.
     */
    fun setNotificationWithStyle(context: Context, intent: PendingIntent?, notificationData: NotificationData, style: NotificationCompat.Style?) {
        val options = BitmapFactory.Options()
        // inScaled false decodes the big logo at its stored pixel size instead of scaling it to
        // the screen density.
        options.inScaled = false
        val bigIcon = BitmapFactory.decodeResource(context.resources, R.drawable.nb_logo_big_new, options)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        notificationBuilder.setSmallIcon(R.drawable.nb_logo_small_new)
        notificationBuilder.color = ContextCompat.getColor(context, R.color.theme)
        notificationBuilder.setLargeIcon(bigIcon)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setStyle(style)
        notificationBuilder.setContentIntent(intent)
        if (!notificationData.title.isNullOrEmpty()) notificationBuilder.setContentTitle(notificationData.title.toString().let{HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)})
        if (!notificationData.message.isNullOrEmpty()) notificationBuilder.setContentText(notificationData.message.let {HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)})
        if (!notificationData.subText.isNullOrEmpty()) notificationBuilder.setSubText(notificationData.subText.let{HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)})
        if (notificationData.showTime != null) notificationBuilder.setShowWhen(notificationData.showTime)
        if (notificationData.soundLink != null) {
            val sound = notificationData.soundLink.lowercase(Locale.getDefault())
            when (sound) {
                "nbdefault1" -> notificationBuilder.setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nbdefault1))
                else -> notificationBuilder.setSound(Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nbdefault))
            }
        }
        fireNotification(context, notificationData, notificationBuilder.build())
    }

    /**
     * Only forwards to customViewNotification, the same as makeNotificationSDK21OrHigher.
     */
    @SuppressLint("NewApi")
    @TargetApi(VERSION_CODES.JELLY_BEAN)
    fun makeNotificationSDK16OrHigher(context: Context, intent: PendingIntent, notificationData: NotificationData) {
        customViewNotification(context, notificationData, intent)
    }

    @SuppressLint("NewApi")
    @TargetApi(VERSION_CODES.KITKAT)
    fun makeNotificationSDK21OrHigher(context: Context, intent: PendingIntent, notificationData: NotificationData) {
        customViewNotification(context, notificationData, intent)
    }



    /**
     * Builds the custom-layout path. The collapsed view shows the title, the message and the
     * current time. When imageUrl is set, it also attaches an expanded view with share, like and
     * buy buttons, and posts only after Glide's image load succeeds or fails. Without imageUrl,
     * the standard builder fields are posted and the custom views are not attached.
     */
    @TargetApi(VERSION_CODES.JELLY_BEAN)
    private fun customViewNotification(context: Context, notificationData: NotificationData, notificationIntent: PendingIntent) {

        val contentView = RemoteViews(context.packageName, R.layout.notification)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        notificationBuilder.setContentIntent(notificationIntent)
        notificationBuilder.setSmallIcon(R.drawable.nb_logo_small_new)
        notificationBuilder.color = context.resources.getColor(R.color.theme)

        notificationBuilder.setContentTitle(Html.fromHtml(notificationData.title.toString()))
        notificationBuilder.setContentText(Html.fromHtml(notificationData.message.toString()))
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.nb_logo_small_new))
        notificationBuilder.setAutoCancel(true);
        // With only-alert-once, a repost under the same id doesn't sound again, which matters when
        // Glide updates this notification after the image arrives.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setContentIntent(notificationIntent)
        if (notificationData.subText != null)
            notificationBuilder.setSubText(Html.fromHtml(notificationData.subText))
        if (notificationData.showTime != null)
            notificationBuilder.setShowWhen(notificationData.showTime)
        if (notificationData.soundLink != null) {
            // The sound starts as nbdefault, so "default", "nbdefault" and any unknown name all
            // play it; only "nbdefault1" picks the other file.
            var soundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nbdefault)
            when (notificationData.soundLink.lowercase(Locale.getDefault())) {
                "default" -> soundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nbdefault)
                "nbdefault" -> soundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nbdefault)
                "nbdefault1" -> soundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.nbdefault1)
            }
            notificationBuilder.setSound(soundUri)
        }
        // The time shown is taken when the notification is built, in 12-hour English form, so
        // 14:05 shows as "02:05 PM".
        val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val currentDateandTime = sdf.format(Date())

        // Both message views get the same text, and the title decides which one is shown: with a
        // title, the title and the second message view are shown; without one, the title is hidden
        // and the first message view is shown.
        if (!notificationData.title.isNullOrEmpty())
        {
            contentView.setTextViewText(R.id.tv_notification_title,Html.fromHtml(notificationData.title.toString()))
            contentView.setViewVisibility(R.id.tv_notification_message_two, View.VISIBLE)
        }else{
            contentView.setViewVisibility(R.id.tv_notification_title, View.GONE)
            contentView.setViewVisibility(R.id.tv_notification_message, View.VISIBLE)
        }
        contentView.setTextViewTextSize(R.id.tv_notification_message, TypedValue.COMPLEX_UNIT_SP,14f)
        contentView.setTextViewTextSize(R.id.tv_notification_message_two, TypedValue.COMPLEX_UNIT_SP,14f)
        contentView.setTextViewText(R.id.tv_notification_message,Html.fromHtml(notificationData.message.toString()))
        contentView.setTextViewText(R.id.tv_notification_message_two,Html.fromHtml(notificationData.message.toString()))
        contentView.setTextViewText(R.id.tv_notification_time, currentDateandTime)

        // The notification is built before its content views are set, so the collapsed and
        // expanded RemoteViews are assigned directly on the built object.
        val notification = notificationBuilder.build()
        if (notificationData.imageUrl != null) {
            val expandedView = RemoteViews(context.packageName, R.layout.notification_expanded)
            expandedView.setTextViewText(R.id.textView, Html.fromHtml(notificationData.message.toString()))
            notification.bigContentView = expandedView
            notification.contentView = contentView
            // The button row is hidden when no actionBar was sent, or when all three of its URLs
            // are null; otherwise each button is hidden one by one when its own URL is missing.
            if (notificationData.actionButtons == null || (notificationData.actionButtons.buyUrl == null && notificationData.actionButtons.shareUrl == null && notificationData.actionButtons.dealUrl == null)) {
                expandedView.setViewVisibility(R.id.ll_notification_ctas, View.GONE)
            } else {
                if (notificationData.actionButtons.shareUrl != null) {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    // The shared text is the raw message, not HTML-rendered, then a newline, then
                    // the share URL.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "${notificationData.message}\n${notificationData.actionButtons.shareUrl}")
                    if (PreferenceKeeper.isUserLogedIn()) {
                        // A logged-in user's name goes into the subject, and !! means stored login
                        // state without user details throws here.
                        val user = PreferenceKeeper.getUserDetails()!!
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Checkout ${user.name}\u2019s top recommendations from mellatra")
                    }else {
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Checkout top recommendations from mellatra")
                    }
                    // The chooser intent has action ACTION_CHOOSER, so its PendingIntent never
                    // collides with the ACTION_VIEW ones. Its request code comes from the message
                    // id, so each message keeps its own share text.
                    val sendIntent = Intent.createChooser(shareIntent, "Share")
                    val pi = PendingIntent.getActivity(context, notificationData.messageID.hashCode(), sendIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    expandedView.setOnClickPendingIntent(R.id.tv_cta_share, pi)
                } else {
                    expandedView.setViewVisibility(R.id.tv_cta_share, View.GONE)
                }
                if (notificationData.actionButtons.dealUrl != null) {
                    // The like button opens the raw dealUrl with the extra "fav_from_push". It and
                    // the buy intent both use request code 0, so they stay separate PendingIntents
                    // only while their intents differ apart from extras.
                    val dealDetailIntent = buildIntent(context, notificationData.actionButtons.dealUrl)!!
                    dealDetailIntent.putExtra("fav_from_push", true)
                    val pi = PendingIntent.getActivity(context, 0, dealDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    expandedView.setOnClickPendingIntent(R.id.tv_cta_like, pi)
                } else {
                    expandedView.setViewVisibility(R.id.tv_cta_like, View.GONE)
                }
                if (notificationData.actionButtons.buyUrl != null) {
                    // The buy URL goes through the same deep-link wrapping as the main cta.
                    val buyIntent = buildNotificationIntent(context, notificationData.actionButtons.buyUrl)
                    val pi = PendingIntent.getActivity(context, 0, buyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    expandedView.setOnClickPendingIntent(R.id.tv_cta_buy, pi)
                } else {
                    expandedView.setViewVisibility(R.id.tv_cta_buy, View.GONE)
                }
            }
        // The target posts under the same id as fireNotification, so when Glide sets the image
        // into R.id.imageView it updates the same notification entry.
        val notificationTarget = NotificationTarget(
                    context,
                    expandedView,
                    R.id.imageView,
                    notification, notificationData.messageID?.toIntOrNull() ?: 0)
        val `as` = Glide.with(context.applicationContext)
                .load(notificationData.imageUrl)
                .asBitmap()
        // The placeholder drawable is what the target shows when the image load fails.
        `as`.error(R.drawable.placeholder)
        `as`.listener(object : RequestListener<String?, Bitmap?> {
            override fun onException(e: Exception?, model: String?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                // On failure, the expanded view is dropped and only the collapsed custom view is
                // posted, so no empty image or buttons are shown.
                notification.bigContentView = null
                notification.contentView = contentView
                fireNotification(context, notificationData, notification)
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: String?, target: Target<Bitmap?>, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                // On success, the notification is posted with both custom views; returning false
                // lets the target apply the bitmap to the expanded view as usual.
                fireNotification(context, notificationData, notification)
                return false
            }
        })
        `as`.into(notificationTarget)
    } else {
        fireNotification(context, notificationData, notification)
    }
}

    companion object {
        /**
         * Log tag for every Logger call in this service.
         */
        val TAG  = FCMListenerService::class.java.simpleName
        /**
         * One channel id shared by channel creation and every builder, so all app notifications
         * from this service land in the same "offers" channel.
         */
        private const val CHANNEL_ID = "101"
    }
}
