/*
 * Shared story helpers: taking the last path segment of a video URL, uploading queued story
 * events, gating an action behind login and forwarding analytics events. Pending events are read
 * from PreferenceKeeperKotlin and sent together in one request. The isUpdatingStoryEvents flag
 * there blocks a second upload until the first one answers. On success, the number of events sent
 * is passed back to clear them from the queue.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.client.ClientGenerator
import com.mellatra.nearbuymobile.client.NBResponseListener
import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.AppTracker
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.StoryEventRequestModel

val REFRESH_LISTING = 301

val REQUEST_STORY_DETAIL = 101

val REQUEST_SAVED_STORIES = 102

private const val TAG = "StoryHelper"

/**
 * Returns only the final path segment, so an id carried in a query parameter is not found. The
 * result is null when the URL has no path segments.
 */
fun getYoutubeId(youtubeUrl: String): String? {
    val uri = Uri.parse(youtubeUrl)
    return uri.getLastPathSegment()
}

fun processPendingStoryEvents() {

    Logger.DEBUG(TAG, "Processing Pending Story Events")

    val pendingEvents = PreferenceKeeperKotlin.getPendingStoryEvents()

    Logger.DEBUG(TAG,"Pending events size: " + pendingEvents.size)

    // The flag is set before enqueueing and cleared in both callbacks, so calls made while a
    // request is in flight send nothing.
    if (!PreferenceKeeperKotlin.isUpdatingStoryEvents && pendingEvents.isNotEmpty()) {
        Logger.DEBUG(TAG,"Updating pending events")
        PreferenceKeeperKotlin.isUpdatingStoryEvents = true
        val requestModel = StoryEventRequestModel(pendingEvents)

        val requestBuilder = ClientGenerator.getInstance()
            .createService(RequestBuilder::class.java, true)

        requestBuilder.publishStoryEvents(requestModel).enqueue(object : NBResponseListener<StoryActionResponse>(){
            override fun onSuccess(storyActionResponse: StoryActionResponse) {

                PreferenceKeeperKotlin.isUpdatingStoryEvents = false

                // A null or false isSuccess leaves the events queued for a later call to send
                // again.
                if(storyActionResponse.isSuccess == true) {
                    Logger.DEBUG(TAG,"Pending events updated")
                    // Passes the count that was sent rather than the current queue, because more
                    // events may have been queued while the request was pending.
                    PreferenceKeeperKotlin.clearPendingStoryEvents(pendingEvents.size)
                }
            }

            override fun onError(error: ErrorObject) {
                PreferenceKeeperKotlin.isUpdatingStoryEvents = false
                Logger.ERROR(TAG, error.errorMessage)
            }

        })
    }
}

/**
 * Runs callback at once when the user is logged in. Otherwise it opens login for a result and does
 * not run callback, so the caller must resume in its result handling. With a null activity, a
 * logged-out user gets no effect at all.
 */
fun checkForLogin(activity: Activity?, requestCode : Int, callback : () -> Unit) {
    if(PreferenceKeeper.isUserLogedIn()) {
        callback();
    } else {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("donotshowskip", true)
        intent.putExtra("requestCode", requestCode)

        activity?.startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }
}

fun trackEvent(context: Activity?, category: String?, action: String?, label: String?, cdMap: HashMap<Int, String>?) {
    AppTracker.getTracker(context)
        .trackEvent(category, action, label, null, cdMap, false)
}

/** The CREATOR that @Parcelize generates for T, which Kotlin source cannot name directly. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : android.os.Parcelable> creatorOf(): android.os.Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as android.os.Parcelable.Creator<T>
