/*
 * Keeps app-wide settings in the default SharedPreferences and in a separate search-cache file,
 * and schedules two delayed WorkManager cleanup jobs. It relies on `context` being assigned before
 * use: most functions quietly do nothing or return null or empty results when it is null. The
 * lazily created preference handles capture whatever context exists when they are first accessed.
 * Changing the home-services address id also sets refresh flags, and clearing it also clears the
 * location name. Pending story events are stored as one JSON list that is read, changed and
 * rewritten in full on every add or clear.
 */
package com.mellatra.nearbuymobile.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.reflect.TypeToken
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.model.AutosuggestLocationModel
import com.mellatra.nearbuymobile.model.StoryEventModel
import com.mellatra.nearbuymobile.service.FavoritClearingWorker
import com.mellatra.nearbuymobile.service.RequestOfferClearingWorker
import com.mellatra.nearbuymobile.util.AppUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.collections.drop

/**
 * Name of the separate preferences file for search suggestions, so clearSearchSuggestions can wipe
 * it without touching other settings.
 */
const val SEARCH_CACHE_PREF = "search_cache"

@SuppressLint("StaticFieldLeak")
object PreferenceKeeperKotlin{

    /**
     * Must be assigned before any other member is used; both lazy preference handles read it only
     * on first access.
     */
    var context : Context? = null


    /**
     * Created once and reused, so reassigning context later does not change which preferences this
     * handle uses.
     */
    private val sharedPreferences by lazy{
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    val searchPreference: SharedPreferences? by lazy {
        context?.getSharedPreferences(SEARCH_CACHE_PREF, Context.MODE_PRIVATE)
    }

    /**
     * Setting up worker to delete old fav merchants
     */
    fun startFavClearingWorker() {
        // With no context, nothing is scheduled.
        context?.let {
            val deleteOldFavRequest = OneTimeWorkRequestBuilder<FavoritClearingWorker>()
                .setInitialDelay(10, TimeUnit.MINUTES).build()
            // Unique work name with REPLACE: calling again before the job runs cancels the pending
            // request and restarts the 10-minute delay.
            WorkManager.getInstance(it)
                .enqueueUniqueWork(
                    "FavClearingWorker",
                    ExistingWorkPolicy.REPLACE,
                    deleteOldFavRequest
                )
        }
    }

    /**
     * Setting up worker to delete old request offers
     */
    fun startRequestOfferClearingWorker() {
        context?.let {
            val deleteOldFavRequest = OneTimeWorkRequestBuilder<RequestOfferClearingWorker>()
                .setInitialDelay(10, TimeUnit.MINUTES).build()
            // Same replace-and-restart behaviour as the favourites job, under its own unique name.
            WorkManager.getInstance(it)
                .enqueueUniqueWork(
                    "RequestOfferClearingWorker",
                    ExistingWorkPolicy.REPLACE, deleteOldFavRequest
                )
        }
    }



    /**
     * The setter saves the choice and rebuilds the network request builders; the getter always
     * reads storage and falls back to "prod" when nothing is stored.
     */
    var currentActiveAPIEnvironment: String = "prod"
        set(value) {
            field = value
           sharedPreferences?.edit()?.let {
                it.putString("current_api_environment", value).apply()
            }
            NetworkHelperKotlin.resetRequestBuildersBasedOnVersion()
        }
        get() {
            return sharedPreferences?.getString("current_api_environment", "prod") ?: "prod"
        }


    /**
     * Get recent address searches from shared preferences.
     */
    fun getPrefAddressRecentSearches(): HashMap<String, AutosuggestLocationModel>? {
        context?.let {
            // A missing key falls back to an empty string rather than null, so the non-null
            // assertion below holds.
            val autosuggestLocationAddressStr = PreferenceManager.getDefaultSharedPreferences(it).getString("prefAddressRecentSearches", "")

            return AppUtil.parseJson(
                autosuggestLocationAddressStr!!,
                object : TypeToken<HashMap<String, AutosuggestLocationModel>?>() {}.type
            ) as HashMap<String, AutosuggestLocationModel>?

        }
        return null
    }

    /**
     * Saves recent searches to shared preferences.
     */
    fun setPrefAddressRecentSearches(data: HashMap<String, AutosuggestLocationModel>?) {
        context?.let {
            PreferenceManager.getDefaultSharedPreferences(it)
                .edit().putString("prefAddressRecentSearches", data?.let { AppUtil.getJson(it) }).apply()
        }
    }


    var homeServicesAddressId: String? = null
        get() = sharedPreferences?.getString("hs_address_id", null)
        set(value) {
            field = value
            // Compares the new value with the stored one before writing, so only a real change
            // sets both refresh flags; setting the same id twice triggers nothing.
            if (value != sharedPreferences?.getString("hs_address_id", null)) {
                PreferenceKeeper.setStoreFromRequiredToUpdate(true)
                isMerchantListingUpdateRequired=true

            }
            // Clearing the address also clears its display name.
            if (value == null) {
                homeServicesLocationName = null
            }
            // Written after the comparison, which would otherwise always see equal values.
            sharedPreferences?.edit()?.putString("hs_address_id", value)?.apply()

        }


    var homeServicesLocationName: String? = null
        get() = sharedPreferences?.getString("hs_location_name", null)
        set(value) {
            field = value
            sharedPreferences?.edit()?.putString("hs_location_name", value)?.apply()

        }

    /**
     * To check events of story in progress
     */

    var isUpdatingStoryEvents: Boolean
        get() = sharedPreferences.getBoolean("isUpdatingStoryEvents", false)
        set(value) {
            sharedPreferences.edit().putBoolean("isUpdatingStoryEvents", value).apply()
        }

    /**
     * Set to true by homeServicesAddressId whenever the stored address id changes.
     */
    var isMerchantListingUpdateRequired: Boolean
        get() = sharedPreferences.getBoolean("isMerchantListingUpdateRequired", false)
        set(value) {
            sharedPreferences.edit().putBoolean("isMerchantListingUpdateRequired", value).apply()
        }

    /**
     * To get pending story events
     */
    fun getPendingStoryEvents(): ArrayList<StoryEventModel> {
        context?.let {
            // The "[]" default makes a missing key parse to an empty list.
            val eventsStr = PreferenceManager.getDefaultSharedPreferences(it).getString("pendingStoryEvents", "[]")
            val typeObject = object : TypeToken<ArrayList<StoryEventModel?>?>() {}
            return AppUtil.parseJson(eventsStr, typeObject.type) as ArrayList<StoryEventModel>

        }
        return arrayListOf()
    }

    /**
     * To push pending story events
     */
    fun addPendingStoryEvents(storyEvent: StoryEventModel?) {
        context?.let {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(it)
            // Rewrites the whole list; a null event still writes back the unchanged list.
            val events = getPendingStoryEvents()
            storyEvent?.let { event -> events.add(event) }
            sharedPref.edit().putString("pendingStoryEvents", AppUtil.getJson(events)).apply()
        }
    }

    /**
     * To clear the queue of processed story events
     */

    fun clearPendingStoryEvents(offset: Int) {
        context?.let {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(it)
            val events = getPendingStoryEvents()
            // An empty queue skips the write entirely.
            if (events.isNotEmpty()) {
                // Drops the first offset entries, which are the oldest because add appends. For
                // example, 5 stored events with offset 3 leave the last 2, and an offset of at
                // least the list size leaves an empty list. A negative offset makes drop throw
                // IllegalArgumentException.
                val remainEvents = events.drop(offset)
                sharedPref.edit().putString("pendingStoryEvents", AppUtil.getJson(remainEvents))
                    .apply()
            }
        }
    }

    /**
     * search cache clearing logic
     */

    fun clearSearchSuggestions() = searchPreference?.edit()?.clear()?.apply()

}
