/*
 * Backs a story detail pager by building one growing list of StoryModel items and publishing it
 * through observableStoryList. fetchStoryData picks the source: stories handed over in
 * StoryDataStore when the intent carries an "index" extra, otherwise a network page built from
 * deeplink query parameters, nextOffset and timeStamp. Both paths end in updateStoryData, which
 * may insert an isAwesome marker via checkForAwesome, appends the page and adds a blank end item
 * once no next offset remains. Flags such as awesomeAdded, isAllRead and currentIndex persist
 * across pages and drive that marker logic.
 */
package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.ConfigDataHelper
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.StoryDetailConfigModel
import com.mellatra.nearbuymobile.manager.Logger
import com.mellatra.nearbuymobile.modules.buzz.StoryActionResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryActions
import com.mellatra.nearbuymobile.modules.buzz.StoryDataStore
import com.mellatra.nearbuymobile.modules.buzz.StoryModel
import com.mellatra.nearbuymobile.modules.buzz.StoryResponse
import com.mellatra.nearbuymobile.modules.buzz.StoryViewGaModel
import com.mellatra.nearbuymobile.util.AppUtil

@SuppressLint("LogNotTimber")
class StoryDetailViewModel (private val mainApplication: MainApplication): AppBaseViewModel() {

    val storyDetailPaginationOffset = 5

    /**
     * Holds viewing-time state that updatePreviousSubStoryViewGA updates on pause and resume.
     */
    var storyViewGaModel: StoryViewGaModel? = null
    var isLoading = false

    val observableStoryList = MutableLiveData<ArrayList<StoryModel>>()

    /**
     * A null value stops pagination: fetchStoryData returns early for paginated calls until a
     * response supplies an offset.
     */
    var nextOffset: Int? = null

    var storyResponse: StoryResponse? = null

    var totalStoryCount = 0

    /**
     * Each call returns a new LiveData; when storyId is null no request is made and the returned
     * LiveData never emits.
     */
    fun postStoryAction(storyId: String?, type: StoryActions, subStoryId:String?=null, reactionType:String?=null): LiveData<Result<StoryActionResponse>> {
        val resultLiveData = MutableLiveData<Result<StoryActionResponse>>()
        storyId?.let { it ->
            onIO {
                val result = NetworkHelperKotlin.postStoryAction(it, type.toString(), subStoryId, reactionType)
                onMain {
                    resultLiveData.postValue(result)
                    when (result) {
                        is Result.Success -> {
                            Logger.DEBUG(TAG, "Success for story: $storyId")
                        }
                        is Result.Error -> {
                            Logger.ERROR(TAG, "Action Error: ${result.error.errorMessage}")
                        }
                    }
                }
            }
        }
        return resultLiveData
    }

    /**
     * Same flow as postStoryAction without a reaction type; a null storyId yields a LiveData that
     * never emits.
     */
    fun deleteStoryAction(storyId: String?, type: StoryActions, subStoryId:String?=null): LiveData<Result<StoryActionResponse>> {
        val resultLiveData = MutableLiveData<Result<StoryActionResponse>>()
        storyId?.let { it ->
            onIO {
                val result = NetworkHelperKotlin.deleteStoryAction(it, type.toString(), subStoryId)
                onMain {
                    resultLiveData.postValue(result)
                    when (result) {
                        is Result.Success -> {
                            Logger.DEBUG(TAG, "Success for story: $storyId")
                        }
                        is Result.Error -> {
                            Logger.ERROR(TAG, "Action Error: ${result.error.errorMessage}")
                        }
                    }
                }
            }
        }
        return resultLiveData
    }

    val noInternetObserver = MutableLiveData<Int>()
    val coachmarkObserver = MutableLiveData<Boolean>()

    var selectedIndex: Int? = null
    var awesomeAdded = false
    var isAllRead = false
    var isBookmarksListing = false
    var isParentListing = false
    var listChanged = false

    var containsStoryIds = false

    var currentIndex = 0

    /**
     * Turned false once a response arrives with no next offset, at the same point the blank end
     * item is added.
     */
    var newStoriesLeft = true

    /**
     * Set on each fresh load and sent unchanged with every following page request; cleared when
     * the deeplink has its own timeStamp parameter.
     */
    var timeStamp: String? = null

    /**
     * Posted after every successful network load, paginated ones included.
     */
    val trackScreenObserver = MutableLiveData<Int>() // 1 for screen tracking

    /**
     * Paginated calls need both nextOffset and storyResponse.nextOffset to be non-null, otherwise
     * nothing is loaded.
     */
    fun fetchStoryData(intent: Intent? = null, isPagination: Boolean = false) {
        if(isPagination && nextOffset == null) {
            return
        }
        // Reuses the list instance already held by observableStoryList, so later pages are
        // appended to the same object observers received.
        var storyList: ArrayList<StoryModel> = observableStoryList.value ?: ArrayList()
        if(isPagination && storyResponse?.nextOffset == null) {
            return
        }
        if (!isPagination) {
            // A fresh load clears the observed list in place and resets the offset and marker flag
            // before any new data arrives.
            storyList.clear()
            nextOffset = null
            awesomeAdded = false
            timeStamp = System.currentTimeMillis().toString()
            // With an "index" extra, the stories come from StoryDataStore, which is nulled right
            // after copying so a later fresh load cannot take the same data; no network call
            // follows.
            if (intent != null && intent.extras != null && intent.extras!!.containsKey("index")) {
                isParentListing = true
                val storyData = StoryDataStore.storyData?.copy()
                StoryDataStore.storyData = null
                isBookmarksListing = intent.getBooleanExtra("isBookmarksPage", false)
                selectedIndex = intent.extras?.getInt("index")
                Log.d(TAG, "selectedIndex: $selectedIndex")
                currentIndex = selectedIndex ?: 0
                updateStoryData(storyData, storyList, false)
                return
            }
        }
        isParentListing = false
        // When offline, 0 is posted and isLoading stays false, so no request is made.
        if(!AppUtil.getInstance().isNetworkAvailable(mainApplication)){
            noInternetObserver.postValue(0)
            return
        }
        isLoading = true
        // The progress indicator is shown only for the first page, not for pagination.
        isShowProgress.postValue(!isPagination)
        val deeplinkParams = getDeeplinkParams(intent)
        if(deeplinkParams.containsKey("storyIds")){
            containsStoryIds = true
        }
        if(deeplinkParams.containsKey("timeStamp")) {
            timeStamp = null
        }

        onIO {
            val result = NetworkHelperKotlin.getStoryData(@Suppress("UNCHECKED_CAST") (deeplinkParams as HashMap<String, String>), nextOffset, timeStamp)
            onMain {
                isShowProgress.postValue(false)
                isLoading = false
                when (result) {
                    is Result.Success -> {
                        trackScreenObserver.postValue(1)
                        updateStoryData(result.data, storyList, true)
                    }
                    is Result.Error -> {
                        Logger.DEBUG(TAG, "On Error")
                        // Reposts the unchanged list so observers still receive a value alongside
                        // the error.
                        observableStoryList.postValue(storyList)
                        apiError.postValue(result.error)
                    }
                }
            }
        }

    }

    /**
     * When the response has no stories list, only storyResponse is replaced; its stories become
     * the accumulated list.
     */
    internal fun updateStoryData(storyData: StoryResponse?, storyList: ArrayList<StoryModel>, isApiCalled: Boolean){
        var tempList = storyList
        storyData?.let{
            it.stories?.let {
                noStoriesFound = false
                nextOffset = storyData.nextOffset
                // Falls back to the list size before this page is appended, e.g. 10 if ten items
                // were already loaded.
                totalStoryCount = storyData.storyCount ?: tempList.size
                // Runs before addAll, so a marker index refers to a position inside the new page.
                checkForAwesome(it, tempList, isApiCalled)
                tempList.addAll(it)
                if(nextOffset == null) {
                    Log.d(TAG, "Adding blank page")
                    newStoriesLeft = false
                    // An empty StoryModel acts as the final page of the pager.
                    tempList.add(StoryModel())
                }
            }
            // The stored response then holds the whole accumulated list, not just this page.
            it.stories = tempList
            storyResponse = it
        }
        observableStoryList.postValue(tempList)
    }
    var noStoriesFound = false

    /**
     * Collects each query parameter of the intent data URI; returns an empty map when the intent
     * or its data is null.
     */
    private fun getDeeplinkParams(intent: Intent?): HashMap<String, String?> {
        val deeplinkParams = HashMap<String, String?>()
        intent?.data?.let { stringData ->
            stringData.queryParameterNames?.forEach { key ->
                deeplinkParams[key] = intent.data?.getQueryParameter(key)
            }
        }
        return deeplinkParams
    }

    var viewPagerUpdateIndex = MutableLiveData<Int>()

    fun updateViewPagerIndex(index: Int){
        viewPagerUpdateIndex.postValue(index)
    }

    /**
     * Inserts at most one isAwesome marker into the incoming page per fresh load, skipped for
     * storyIds deeplinks, bookmark listings or once all stories are read. For network pages the
     * marker goes before the page's first unread story, but only when no unread story sits before
     * currentIndex in the list so far.
     */
    private fun checkForAwesome(
        stories: ArrayList<StoryModel>,
        storyList: ArrayList<StoryModel>,
        isApiCalled: Boolean
    ) {
        Log.d(TAG, "Checking for awesome")
        if (!awesomeAdded && !containsStoryIds && !isAllRead && !isBookmarksListing) {
            var awesomeIndex: Int? = null
            if(isApiCalled) {
                if(!isUnreadLeft(storyList)) {
                    awesomeIndex = stories.indexOfFirst { it.isViewed != true }
                        .takeIf { it != -1 }
                }
            } else {
                // For handed-over data, a page with zero unread stories marks everything read and
                // inserts nothing.
                if(getUnreadCount(stories) == 0) {
                    isAllRead = true
                    return@checkForAwesome
                }
                if(!isUnreadLeft(stories)) {
                    // Walks back from the end over viewed stories, stopping at currentIndex.
                    // Example: viewed flags [false, true, true, true] with currentIndex 0 stop at
                    // i = 0, giving a marker at index 1; an unread last story leaves i at
                    // lastIndex and adds no marker.
                    var i = stories.lastIndex
                    while (i>currentIndex && stories[i].isViewed == true){
                        i--
                    }
                    if(i < stories.lastIndex) {
                        awesomeIndex = i+1
                    }
                }
            }

            awesomeIndex?.let {
                stories.add(
                    it,
                    StoryModel(isAwesome = true)
                )
                awesomeAdded = true
            }
        }
    }

    /**
     * True only when the first unread story lies before currentIndex; a null isViewed counts as
     * unread.
     */
    private fun isUnreadLeft(stories: List<StoryModel>): Boolean{
        val isLeftIndex = stories.indexOfFirst { it.isViewed != true }.takeIf { it != -1 }
        Log.d(TAG, "isLeft: $isLeftIndex")
        val isUnreadLeft = isLeftIndex != null && (isLeftIndex<currentIndex)
        Log.d(TAG, "Unread left: $isUnreadLeft")
        return isUnreadLeft
    }

    private fun getUnreadCount(stories: List<StoryModel>): Int{
        return stories.count { it.isViewed != true }
    }

    override fun onCleared() {
        Log.d(TAG, "Cleared")
        super.onCleared()
    }

    /**
     * Read once when the ViewModel is created.
     */
    var configModel: StoryDetailConfigModel? = ConfigDataHelper.getStoryDetailConfigData()

    val TAG = StoryDetailViewModel::class.java.simpleName

    /**
     * Pausing stores the time since the last resume, e.g. resumed at 1000 and paused at 4000 gives
     * 3000, or 0 when no resume time exists; resuming records a new start time.
     */
    fun updatePreviousSubStoryViewGA(isPaused: Boolean){
        storyViewGaModel?.let { model ->
            if(isPaused) {
                model.previousDuration = model.timeStamp?.let { System.currentTimeMillis() - it } ?: 0L
                model.timeStamp = null
            } else {
                model.timeStamp = System.currentTimeMillis()
            }
        }
    }

    /**
     * A change is recorded only when the screen shows the bookmarks listing.
     */
    fun markListAsChanged(){
        if(isBookmarksListing) {
            listChanged = true
        }
    }
}
