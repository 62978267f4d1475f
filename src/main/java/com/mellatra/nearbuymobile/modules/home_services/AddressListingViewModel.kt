/*
 * Loads, deletes and checks serviceability of home-service addresses. Each call raises
 * isShowProgress, runs a NetworkHelperKotlin request inside onIO, and posts the result to a
 * private MutableLiveData that is exposed as read-only LiveData, or posts the error to the
 * inherited apiError. List and delete requests pass the customer ID and access token from
 * PreferenceKeeper. checkServiceability sends queryParams, which must be set first.
 */
package com.mellatra.nearbuymobile.modules.home_services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.DialogModel

class AddressListingViewModel(val mainApplication: MainApplication) :
    AppBaseViewModel() {
    private val addressListingRes = MutableLiveData<AddressesListing>()
    private val isDeleteSuccess =
        MutableLiveData<Pair<Boolean, String>>()
    private val onCheckServiceability =
        MutableLiveData<Pair<HomeServiceAddress, DialogModel?>>()

    fun getListingResponse(): LiveData<AddressesListing> = addressListingRes
    fun getDeleteResponse(): LiveData<Pair<Boolean, String>> = isDeleteSuccess
    fun onCheckServiceability(): LiveData<Pair<HomeServiceAddress, DialogModel?>> =
        onCheckServiceability

    /**
     * This map is shared and mutated in place by checkServiceability, so a contextPayload added
     * for one address stays in it for later calls unless a new one overwrites it.
     */
    var queryParams: HashMap<String, String>? = null

    fun getAddressList(queryMap: HashMap<String, String>) {
        isShowProgress.postValue(true)
        onIO {
            val result = NetworkHelperKotlin.getAddressList(
                PreferenceKeeper.getCustomerID(),
                PreferenceKeeper.getAccessToken(),
                queryMap
            )
            onMain {
                isShowProgress.postValue(false)
                when (result) {
                    is Result.Success ->
                        addressListingRes.postValue(result.data)
                    is Result.Error -> apiError.postValue(result.error)
                }
            }
        }
    }

    fun deleteAddress(addressId: String?, queryParams: HashMap<String, String>) {
        // A null id returns before any progress indicator is shown or any request is made.
        if (addressId == null)
            return

        isShowProgress.postValue(true)
        onIO {
            val result = NetworkHelperKotlin.deleteAddress(
                PreferenceKeeper.getCustomerID(), addressId, PreferenceKeeper.getAccessToken()
            )

            if (result is Result.Success) {
                // On success, the deleted id is posted paired with true.
                isDeleteSuccess.postValue(Pair(true, addressId))
            } else onMain {
                isShowProgress.postValue(false)
                // Any result that is not Success is cast to Result.Error here.
                apiError.postValue((result as Result.Error).error)
            }
        }
    }

    fun checkServiceability(data: HomeServiceAddress) {
        isShowProgress.postValue(true)
        onIO {
            // contextPayload is added only when the address has one and queryParams is non-null.
            data.contextPayload?.run {
                queryParams?.put("contextPayload", this)
            }
            val result = NetworkHelperKotlin.checkServiceability(queryParams)
            if (result is Result.Success) {
                isShowProgress.postValue(false)
                // Observers receive the tapped address together with the optional popUp from the
                // response.
                onCheckServiceability.postValue(Pair(data, result.data?.popUp))
            } else if (result is Result.Error) {
                isShowProgress.postValue(false)
                apiError.postValue(result.error)
            }
        }
    }

}
