/*
 * Fetches a user's reservation list off the main thread and publishes the outcome through
 * LiveData. A call raises the progress flag, runs the network request on IO, then switches to
 * main, clears the flag and posts either the response data or the error.
 */
package com.mellatra.nearbuymobile.modules.reservations_module.reservation_listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.model.ReservationListResponse

class ReservationListingViewModel(val application: MainApplication) : AppBaseViewModel(){
    val response = MutableLiveData<ReservationListResponse>()
    val responseLiveData: LiveData<ReservationListResponse>
        get() = response

    fun callGetReservationListApi(
        userId: String,
        authToken: String,
        queryParam: HashMap<String, String> = HashMap()
    ) {
        isShowProgress.postValue(true)

        onIO {
            val result = NetworkHelperKotlin.callReservationListAPI(userId, authToken, queryParam)
            onMain {
                // The progress flag is cleared before either outcome is posted, so observers see
                // loading end on success and on error alike.
                isShowProgress.postValue(false)
                when (result) {
                    is Result.Success -> {
                        response.postValue(result.data)
                    }
                    is Result.Error -> {
                        apiError.postValue(result.error)
                    }
                }}
        }
    }
}
