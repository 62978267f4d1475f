/*
 * Loads a paged list of stories, from the network or from a StoryResponse parceled in the
 * launching intent, and publishes the list, header, banners and screen signals through LiveData.
 * fetchStoryData checks connectivity, resets paging state on a fresh load and reads deeplink query
 * parameters. It then runs the request on an IO job whose result is applied on the main thread by
 * updateStoryData. updateStoryData merges each page into the list already held by
 * observableStoryList and records the next offset. refreshListing cancels and waits for any
 * running request before starting a fresh load.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_list

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.ConfigDataHelper
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.StoryListConfigModel
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.GAEntity
import com.mellatra.nearbuymobile.modules.buzz.StoryListHeader
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.modules.buzz.StoryResponse
import com.mellatra.nearbuymobile.util.AppUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import timber.log.Timber

class StoryListViewModel constructor(private val mainApplication: MainApplication) : AppBaseViewModel() {
    val TAG = StoryListViewModel::class.java.simpleName
    val storyListPaginationOffset = 15
    val paginationThreshold = 0.6
    val observableStoryList = MutableLiveData<ArrayList<StoryModel>>()
    val observableHeader = MutableLiveData<StoryListHeader>()
    val observableBanners = MutableLiveData<ArrayList<ItemModel>>()
    val trackScreenObserver = MutableLiveData<Int>()
    val noInternetObserver = MutableLiveData<Int>()
    val gaEntities = ArrayList<GAEntity>()
    var storyResponse: StoryResponse? = null
    var configModel: StoryListConfigModel? = ConfigDataHelper.getStoryListConfigData()
    var isLoading = false
    var allStoriesFetched = false
    var callingActivity: String? = null
    var isBookmarksPage = false
    var savedStoriesChanged = false
    /**
     * Offset sent with the next page request; it is null before the first response and after the
     * last page.
     */
    var nextOffset: Int? = null
    private var totalStoryCount = 0
    /**
     * Set once per fresh load and sent with every page request of that load, so all pages share
     * one value.
     */
    var timeStamp: String? = null
    var trackingObjects: GA_TrackingObjects = GA_TrackingObjects()
    private var currentJob: Job? = null

    /**
     * Builds a map of every query parameter on the intent's data URI; with no intent or no URI the
     * map is empty.
     */
    private fun getDeeplinkParams(intent: Intent?): HashMap<String, String?> {
        val deeplinkData = HashMap<String, String?>()
        intent?.data?.let { deeplinkUri ->
            deeplinkUri.queryParameterNames?.let { queryParams ->
                queryParams.forEach { key ->
                    deeplinkData[key] = intent.data?.getQueryParameter(key)
                }
            }
        }
        return deeplinkData
    }

    fun fetchStoryData(intent: Intent? = null, isPagination: Boolean = false) {
        val isNetworkAvailable = AppUtil.getInstance().isNetworkAvailable(mainApplication)
        if (!isNetworkAvailable) {
            noInternetObserver.postValue(0)
            isLoading = false
            return
        }
        // Paging stops when either the stored response or the field has no next offset, so a
        // finished list makes further calls no-ops.
        if (isPagination && (storyResponse?.nextOffset == null || nextOffset == null))
            return

        // This is the same instance held by observableStoryList and is changed in place; pages of
        // 15 and then 10 stories give 25 entries.
        val storyList = observableStoryList.value ?: ArrayList()

        if(!isPagination) {
            nextOffset = null
            allStoriesFetched = false
            timeStamp = System.currentTimeMillis().toString()
        }

        // On a fresh load, a response passed under "storyData" is shown as is and no request is
        // made.
        if(!isPagination && intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("storyData")) {
                val storyData: StoryResponse? = bundle.getParcelable("storyData")
                updateStoryData(storyData, storyList, isPagination)
                return
            }
        }

        Log.d(TAG, "nextOffset: $nextOffset")
        Log.d(TAG, "response: $storyResponse")
        isLoading = true
        isShowProgress.postValue(!isPagination)
        val deeplinkParams = getDeeplinkParams(intent)

        // If the deeplink carries its own timeStamp parameter, the client timestamp is not sent.
        if (deeplinkParams.containsKey("timeStamp")) {
            timeStamp = null
        }
        // Only a value of "true", in any letter case, opens the bookmarks mode; a missing key
        // gives false.
        isBookmarksPage = deeplinkParams["isBookmarked"]?.toBoolean() ?: false
        callingActivity = deeplinkParams["callingActivity"]

        currentJob = onIO {
            try {
                val response = NetworkHelperKotlin.getStoryData(@Suppress("UNCHECKED_CAST") (deeplinkParams as HashMap<String, String>), nextOffset, timeStamp)
                // After a cancel from refreshListing this is false, so the stale response is
                // dropped instead of changing the new list.
                if (isActive) {
                    onMain {
                        Log.d(TAG, response.toString())
                        isShowProgress.postValue(false)
                        isLoading = false
                        when (response) {
                            is Result.Success -> {
                                updateStoryData(response.data, storyList, isPagination)
                            }
                            is Result.Error -> {
                                apiError.postValue(response.error)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e.message)
            }
        }
    }

    private fun updateStoryData(storyData: StoryResponse?, storyList: ArrayList<StoryModel>, isPagination: Boolean) {
        // This local copy shadows the field, so the field is set explicitly below.
        var nextOffset: Int? = null
        if(!isPagination) {
            trackScreenObserver.postValue(0)
            storyList.clear()
        }

        storyData?.let { responseData ->
            responseData.stories?.let {
                storyList.addAll(it)
                // Without a storyCount in the response, the total falls back to the number of
                // stories loaded so far.
                totalStoryCount = responseData.storyCount ?: storyList.size
            }
            nextOffset = responseData.nextOffset
            this.nextOffset = nextOffset
            if (!isPagination) {
                responseData.header?.let { header ->
                    observableHeader.postValue(header)
                }
                responseData.banners?.let { banners ->
                    observableBanners.postValue(banners)
                }
            } else if(nextOffset == null) {
                allStoriesFetched = true
            }
            responseData.stories = storyList
            this.storyResponse = responseData
        }
        // This also runs when storyData is null, so the stored response points at the list that
        // was just cleared or extended.
        storyResponse?.stories = storyList
        observableStoryList.postValue(storyList)
    }

    fun onStoryListUpdate(_storyResponse: StoryResponse?) {
        // An empty or null update is ignored, except on the bookmarks page, where it is still
        // applied.
        if(_storyResponse?.stories.isNullOrEmpty() && !isBookmarksPage)
            return

        storyResponse = _storyResponse
        _storyResponse?.stories?.let { stories ->
            observableStoryList.postValue(stories)
        }
    }

    fun refreshListing(intent: Intent) {
        onMain {
            cancelCurrentJob()
            fetchStoryData(intent)
        }
    }

    /**
     * cancelAndJoin waits until the old job has finished, so it cannot post results after the new
     * fetch starts.
     */
    private suspend fun cancelCurrentJob() {
        currentJob?.cancelAndJoin()
        currentJob = null
    }
}
