/*
 * Exposes storefront-screen network results to the UI as read-only LiveData, one stream per
 * endpoint plus the shared progress and error streams inherited from AppBaseViewModel. Each fetch
 * method runs its NetworkHelperKotlin call in an onIO block, then switches to an onMain block to
 * unpack the Result. A success posts its data to the endpoint's private MutableLiveData, and an
 * error is tagged with an identifier string and posted to the shared getApiError() stream.
 * getStoreFrontData is the only method that runs two requests together and that drives the
 * progress flag and the isSFApiCalled guard.
 */
package com.mellatra.nearbuymobile.modules.sf_module.sf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.LocationNameResponse
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswer
import com.mellatra.nearbuymobile.feature.user.demographics.DemographicsAnswerResponse
import com.mellatra.nearbuymobile.model.SearchLayoutResponse
import com.mellatra.nearbuymobile.model.SideMenuResponse
import com.mellatra.nearbuymobile.model.apiResponse.InAppNotificationData
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Callers observe through the get… accessors, which return each MutableLiveData upcast to LiveData
 * so that only this class can post values.
 */
class SFViewModel(val application: MainApplication) : AppBaseViewModel() {

    private val _searchResponse = MutableLiveData<SearchLayoutResponse>()
    private val _sfResponse = MutableLiveData<StoreFrontResponse>()
    private val _sideMenuResponse = MutableLiveData<SideMenuResponse>()
    private val _inAppNotificationResponse = MutableLiveData<InAppNotificationData>()
    /**
     * Typed as Any because the device-token and ping responses are only forwarded, never inspected
     * here.
     */
    private val _deviceTokenResponse = MutableLiveData<Any>()
    private val _pingApiResponse = MutableLiveData<Any>()
    private val _demographicsAnswersApiResponse = MutableLiveData<DemographicsAnswerResponse>()
    private val _locationNameApiResponse=MutableLiveData<LocationNameResponse>()
    /**
     * Receives only true; observers treat each emission as a one-shot signal, because nothing in
     * this class posts false.
     */
    private val _isResetTracking=MutableLiveData<Boolean>()
    private val _favModelLiveData=MutableLiveData<FavModel>()

    /**
     * True from the start of a storefront request until its result is handled on the main block.
     * Callers can read it to avoid starting an overlapping storefront fetch.
     */
    var isSFApiCalled=false

    fun setResetTracking(){
        _isResetTracking.postValue(true)
    }

    fun isResetTracking():LiveData<Boolean>{
        return _isResetTracking
    }

    fun getFavModelLiveData():LiveData<FavModel>{
        return _favModelLiveData;
    }

    fun getSearchResponse(): LiveData<SearchLayoutResponse> {
        return _searchResponse
    }

    fun getSFResponse(): LiveData<StoreFrontResponse> {
        return _sfResponse
    }

    fun getSideMenuResponse(): LiveData<SideMenuResponse> {
        return _sideMenuResponse
    }

    fun getInAppNotificationResponse(): LiveData<InAppNotificationData> {
        return _inAppNotificationResponse
    }

    fun getDeviceTokenResponse(): LiveData<Any> {
        return _deviceTokenResponse
    }

    fun getPingApiResponse(): LiveData<Any> {
        return _pingApiResponse
    }

    fun getDemographicsAnswersApiResponse(): LiveData<DemographicsAnswerResponse> {
        return _demographicsAnswersApiResponse
    }

    fun getLocationNameApiResponse(): LiveData<LocationNameResponse> {
        return _locationNameApiResponse
    }

    /**
     * Errors from every method land on the same getApiError() stream, so the identifier set on
     * each error is the only way an observer can tell which request failed.
     */
    fun getSearchData() {
        onIO {
            val result = NetworkHelperKotlin.callSearchLayoutApi()
            onMain { 
            if (result is Result.Success) {
                _searchResponse.postValue(result.data)
            } else if (result is Result.Error) {
                result.error.identifier = "SEARCH"
                getApiError().postValue(result.error)
            }
            }
        }
    }

    /**
     * Calls the storefront API and, unless paginating, the location name API in parallel,
     * then posts both results.
     */
    fun getStoreFrontData(showProgress:Boolean,vertical:String,callForPagination:Boolean,isHeaderRequired:Boolean,isCategoryDataRequired:Boolean,lastRetrievedSectionId:Int?,storeFrontId:Int?,recentlyViewedIds:ArrayList<String>?,deepLinkParams:HashMap<String,Any>,storeFrontRequestModel: StoreFrontRequestModel,lastFetchedSectionPosition:Int?,lastFetchedItemPosition:Int?) {
        // Set before the coroutine starts, so a check made right after this call already sees the
        // request as running.
        isSFApiCalled=true
        isShowProgress().postValue(showProgress)
        onIO {
            // Started as a child of the onIO scope so that the location-name request below can run
            // at the same time instead of waiting for it.
            val asyncJob = async {
                NetworkHelperKotlin.callStoreFrontApi(vertical, callForPagination, isHeaderRequired, isCategoryDataRequired, lastRetrievedSectionId,storeFrontId,recentlyViewedIds,deepLinkParams, storeFrontRequestModel,lastFetchedSectionPosition,lastFetchedItemPosition)
            }
            // Stays null when paginating, since a page load only appends sections and the location
            // name is already shown.
            var locationNameDeferred: Deferred<Result<LocationNameResponse>?>? = null
            if (!callForPagination) {
                locationNameDeferred = this.async { NetworkHelperKotlin.callLocationNameApi(deepLinkParams) }
            }
            // Only the storefront result is awaited here; the location-name result is awaited
            // later, after the storefront result has been posted, so the storefront data is never
            // held back by the second call.
            val result = asyncJob.await()
            onMain {
                // Cleared on both success and error, so a failed request does not block later
                // storefront fetches.
                isSFApiCalled=false

                isShowProgress().postValue(false)
                if (result is Result.Success) {
                    _sfResponse.postValue(result.data)
                } else if (result is Result.Error) {
                    result.error.identifier = "SF_DATA"
                    // Lets the error observer tell a failed page load apart from a failed first
                    // load. For example, callForPagination = true gives an SF_DATA error with
                    // isCallForPagination = true and no location-name request at all.
                    result.error.isCallForPagination = callForPagination
                    getApiError().postValue(result.error)
                }

                if (!callForPagination) {
                    val locationNameData=locationNameDeferred?.await()
                    // A null result from the location-name call is ignored: it posts neither data
                    // nor an error.
                    if (locationNameData!=null) {
                        if (locationNameData is Result.Success) {
                            _locationNameApiResponse.postValue(locationNameData.data)
                        } else if (locationNameData is Result.Error) {
                            locationNameData.error.identifier = "LOCATION_NAME"
                            getApiError().postValue(locationNameData.error)
                        }
                    }
                }
            }
        }
    }

    fun getSideMenuData() {
        onIO {
            val result = NetworkHelperKotlin.callSideMenuApi()
            onMain {
            if (result is Result.Success) {
                _sideMenuResponse.postValue(result.data)
            } else if (result is Result.Error) {
                result.error.identifier = "SIDE_MENU"
                getApiError().postValue(result.error)
            }
        }
        }
    }

    fun getInAppNotificationData() {
        onIO {
            val result = NetworkHelperKotlin.callInAppNotificationApi()
            onMain {
            if (result is Result.Success) {
                _inAppNotificationResponse.postValue(result.data)
            } else if (result is Result.Error) {
                result.error.identifier = "IN_APP"
                getApiError().postValue(result.error)
            }
            }
        }
    }

    /**
     * Returns the Job from onIO so callers can wait for or cancel the token update. The result
     * still reaches observers only through the LiveData and error streams.
     */
    fun callDeviceTokenAPI(advId: String?, notificationEnabled: Boolean, fcmId: String?, isUpdatedToken: Boolean): Job {
        return onIO {
            val result = NetworkHelperKotlin.callDeviceTokenUpdateApi(advId, notificationEnabled, fcmId, isUpdatedToken)
            onMain {
            if (result is Result.Success) {
                _deviceTokenResponse.postValue(result.data)
            } else if (result is Result.Error) {
                result.error.identifier = "DEVICE_TOKEN"
                getApiError().postValue(result.error)
            }
            }
        }
    }

    /**
     * Like the device-token call, the Job is returned while the response body goes only to
     * getPingApiResponse observers.
     */
    fun pingApiCall(): Job {
        return onIO {
            val result = NetworkHelperKotlin.getPingRequest()
            onMain { 
            if (result is Result.Success) {
                _pingApiResponse.postValue(result.data)
            } else if (result is Result.Error) {
                result.error.identifier = "PING"
                getApiError().postValue(result.error)
            }
            }
        }
    }

    fun demographicsAnswersApiCall(demographicsAnswer: DemographicsAnswer): Job {
        return onIO {
            val result = NetworkHelperKotlin.callDemographicsAnswersApiCall(demographicsAnswer)
            onMain { 
            if (result is Result.Success) {
                _demographicsAnswersApiResponse.postValue(result.data)
            } else if (result is Result.Error) {
                result.error.identifier = "DEMOGRAPHICS"
                getApiError().postValue(result.error)
            }
            }
        }
    }

    /**
     * Standalone location-name fetch. It posts to the same LiveData, with the same LOCATION_NAME
     * error tag, as the non-paginated branch of getStoreFrontData, so observers cannot tell which
     * call produced a value.
     */
    fun getLocationNameApi(queryHashMap: HashMap<String, Any>): Job {
        return onIO {
            val result = NetworkHelperKotlin.callLocationNameApi(queryHashMap)
            onMain {
                if (result is Result.Success) {
                    _locationNameApiResponse.postValue(result.data)
                } else if (result is Result.Error) {
                    result.error.identifier = "LOCATION_NAME"
                    getApiError().postValue(result.error)
                }
            }
        }
    }

    fun callFavUnfavApi(favModel: FavModel?){
        // A null model returns at once, before any request starts.
        favModel?:return
        onIO {
            // The request sent here is the ping request, and its result is not examined before the
            // toggle below.
            val result = NetworkHelperKotlin.getPingRequest()
            onMain {
                // Flips the flag on the caller's own FavModel instance and posts that same object,
                // so anyone holding the reference sees the change even before observing.
                favModel.isFav=!favModel.isFav
                _favModelLiveData.postValue(favModel)
            }
        }
    }
}
