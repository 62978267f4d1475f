/*
 * Backs an add-or-edit address screen, turning device location fixes, a stored address, typed
 * search text or a coordinate lookup into LiveData that the screen observes. Construction creates
 * the LocationUtil and clears saved search suggestions, and setLocationCallback must run before
 * fetchLocation for fixes to reach this object. Each network call runs in onIO and posts its
 * outcome from onMain. Most failures go to the inherited apiError, but address loading and
 * suggestion failures have their own streams. The payloads kept from a coordinate lookup are later
 * attached to the address that addAddress sends.
 */
package com.mellatra.nearbuymobile.modules.home_services

import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.manager.LocationUtil
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.manager.PreferenceKeeperKotlin
import com.mellatra.nearbuymobile.model.AutoSuggestListResponse
import com.mellatra.nearbuymobile.model.Coordinate
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.LatLngAddressResponse
import com.mellatra.nearbuymobile.util.KotlinUtils

import java.util.HashMap

import kotlinx.coroutines.Job

class AddAddressViewModel(private val mainApplication: MainApplication) : AppBaseViewModel(),
    LocationUtil.LocationCallBack {

    /**
     * Pairs a coordinate with a map zoom level: 17f for a device fix or a stored address, and 10f
     * or 17f from getAddressFromCoordinates.
     */
    val currentLocation: MutableLiveData<Pair<Coordinate?, Float>> = MutableLiveData<Pair<Coordinate?, Float>>()
    private val _locationResponse: MutableLiveData<LocationResponse> = MutableLiveData<LocationResponse>()
    val locationResponse: LiveData<LocationResponse> = _locationResponse
    lateinit var locationUtil: LocationUtil
    /**
     * Carries the server reply together with the address that was sent, so the observer knows
     * which address the reply belongs to.
     */
    private val addressResponse: MutableLiveData<Pair<AddressResponse, HomeServiceAddress>> = MutableLiveData()
    private val _addressData: MutableLiveData<HomeServiceAddress> = MutableLiveData()
    val addressData: LiveData<HomeServiceAddress> = _addressData
    private val addressError = MutableLiveData<ErrorObject>()
    val addressApiError: LiveData<ErrorObject> = addressError
    /**
     * The Triple holds (came from network, query text, suggestions); false means the list came
     * from the local cache.
     */
    private val _searchSuggestions = MutableLiveData<Triple<Boolean, String, AutoSuggestListResponse>>()
    val searchSuggestions: LiveData<Triple<Boolean, String, AutoSuggestListResponse>> = _searchSuggestions
    private val _searchSuggestionError = MutableLiveData<ErrorObject>()
    val searchSuggestionError: LiveData<ErrorObject> = _searchSuggestionError
    var serachTextJob : Job? = null
        private set
    /**
     * Stays null until getAddressFromCoordinates gets a successful reply with data.
     */
    var latlngPayload: String?=null
    /**
     * Copied onto every address passed to addAddress, so the most recent coordinate lookup decides
     * the payload that is saved.
     */
    var contextPayload: String?=null
    val latlngAddressResponse = MutableLiveData<LatLngAddressResponse>()
    val disableBottomCTA = MutableLiveData<Boolean>()
    var deepLinkParams : HashMap<String, String>?=null

    /**
     * initLocationUtil must run here because the lateinit locationUtil is read by fetchLocation,
     * setLocationCallback and the connect calls.
     */
    init {
        initLocationUtil()
        PreferenceKeeperKotlin.clearSearchSuggestions()
    }
    fun saveAddressResponse(): LiveData<Pair<AddressResponse,HomeServiceAddress>> = addressResponse

    /**
     * Returns early only when both inputs are null; either one alone is enough to query. Progress
     * is switched on before the IO work and off again for both outcomes.
     */
    private fun getLocation(location: Location?=null, pincode: String? = null){
        if (location == null && pincode == null) return
        isShowProgress.postValue(true)
        onIO {
            val apiResponse = NetworkHelperKotlin.getLocation(
                    PreferenceKeeper.getCustomerID(),
                pincode,
                    location?.latitude,
                    location?.longitude,
                    PreferenceKeeper.getAccessToken())
            onMain {
                isShowProgress.postValue(false)
                when (apiResponse) {
                    is Result.Success -> {
                        _locationResponse.postValue(apiResponse.data)
                    }
                    is Result.Error -> {
                        apiError.postValue(apiResponse.error)
                    }
                }
            }
        }
    }



    /**
     * Fixes arrive in onUpdateLocation only if setLocationCallback has registered this view model
     * first.
     */
    fun fetchLocation() {
        locationUtil.startLocationUpdates()
    }

   private fun initLocationUtil(){
        locationUtil = LocationUtil()
        locationUtil.init(mainApplication)
    }

    fun setLocationCallback(){
        locationUtil.setLocationCallBack(this)
    }
    /**
     * The client is checked for null first, so connecting or disconnecting without a client does
     * nothing.
     */
    fun connectGoogleApiClient() {
        if (locationUtil.googleApiClient != null)
            locationUtil.googleApiClient.connect()
    }
    fun disconnectGoogleApiClient() {
        if (locationUtil.googleApiClient != null)
            locationUtil.googleApiClient.disconnect()
    }
    /**
     * Posts the fix at zoom 17 and then stops updates, so each fetchLocation yields at most one
     * fix here. A null location still posts a Coordinate whose latitude and longitude are null.
     */
    override fun onUpdateLocation(location: Location?) {
        Log.d("FFF","location found lat = ${location?.latitude} and lng = ${location?.longitude}")
        currentLocation.postValue(Pair(Coordinate(location?.latitude,location?.longitude),17f))
        locationUtil.stopLocationUpdates()
    }
    /**
     * Reported through the shared apiError with code "100"; currentLocation is left unchanged.
     */
    override fun onLocationNotFound() {
        apiError.postValue(ErrorObject("100", "Location not found"))
        Log.d("FFF","onLocationNotFound: ")
    }

    fun addAddress(address: HomeServiceAddress, queryParams: HashMap<String, String>?) {
        isShowProgress.postValue(true)
        onIO {
            // Set inside the IO block, so the address object is mutated before the request is
            // built, and the same object is returned in the success Pair.
            address.contextPayload = contextPayload
            // A new address has no id yet; an existing one gets updated
            val apiResponse = if(!KotlinUtils.isAvailable(address.addressId)){
                NetworkHelperKotlin.addAddress(
                    PreferenceKeeper.getCustomerID(), address, PreferenceKeeper.getAccessToken(), queryParams)
            }else{
                NetworkHelperKotlin.updateAddress(
                    PreferenceKeeper.getCustomerID(), address, PreferenceKeeper.getAccessToken(), queryParams)
            }
            onMain {
                isShowProgress.postValue(false)
                when (apiResponse) {
                    is Result.Success -> {
                        addressResponse.postValue(Pair(apiResponse.data, address))
                    }
                    is Result.Error -> {
                        apiError.postValue(apiResponse.error)
                    }
                }
            }
        }
    }
    /**
     * Shows no progress indicator, and failures go to addressApiError, not apiError. On success,
     * stored coordinates, when present, also move the map at zoom 17.
     */
    fun getAddress(addressId: String,queryParams: HashMap<String, String>?) {
        onIO {
            val apiResponse = NetworkHelperKotlin.getAddress(
                PreferenceKeeper.getCustomerID(), addressId, PreferenceKeeper.getAccessToken(), queryParams)
            onMain {
                when (apiResponse) {
                    is Result.Success -> {
                        _addressData.postValue(apiResponse.data)
                        apiResponse.data?.coordinates?.let { currentLocation.postValue(Pair(it,17f)) }
                    }
                    is Result.Error -> {
                        addressError.postValue(apiResponse.error)
                    }
                }
            }
        }
    }
    /**
     * A cached hit posts its result and return@onIO skips the network request entirely.
     */
    fun callSearchSuggestionsApi(searchString: String) {
        onIO {
            // Locally cached suggestions are used instead of the API when present
            KotlinUtils.searchSuggestions(searchString)?.let {
                onMain {
                    _searchSuggestions.postValue(Triple(false,searchString, AutoSuggestListResponse(it)))
                }
                return@onIO
            }
            val apiResponse = NetworkHelperKotlin.getAddressSearchSuggestions(searchString,"ADDRESS")

            onMain {
                when (apiResponse) {
                    is Result.Success -> {
                        _searchSuggestions.postValue(Triple(true,searchString, apiResponse.data))
                    }
                    is Result.Error -> {
                        _searchSuggestionError.postValue(apiResponse.error)
                    }
                }
            }
        }
    }
    /**
     * The coordinate may be null, and deepLinkParams are sent with it on every call.
     */
    fun getAddressFromCoordinates(coordinate: Coordinate? = null){
        onIO {
            val apiResponse = NetworkHelperKotlin.getAddressFromCoordinate(coordinate,deepLinkParams)
            onMain {
                // Posted as true for both success and error; nothing in this class posts false.
                disableBottomCTA.postValue(true)
                when (apiResponse) {
                    is Result.Success -> {
                        apiResponse.data?.let {
                            it.coordinates?.let {
                                // The zoom depends on whether a home services address id is saved:
                                // with an id saved the map uses 17f, without one it uses 10f.
                                val zoom = if(PreferenceKeeperKotlin.homeServicesAddressId != null){
                                    17f
                                }else{
                                    10f
                                }
                                currentLocation.postValue(Pair(it,zoom))
                            }
                            // Exactly one stream gets each reply: with coordinates the map moves,
                            // and without them the whole reply goes to latlngAddressResponse.
                            if (it.coordinates == null){
                                latlngAddressResponse.postValue(it)
                            }
                            // Both payloads are overwritten on every reply that has data, even
                            // when the new values are null.
                            latlngPayload = it.payload
                            contextPayload = it.contextPayload
                        }

                    }
                    is Result.Error -> {
                        apiError.postValue(apiResponse.error)
                    }
                }
            }
        }
    }

}
