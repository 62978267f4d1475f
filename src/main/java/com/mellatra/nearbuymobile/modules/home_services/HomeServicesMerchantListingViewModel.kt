/*
 * Fetches home-services service detail and merchant listings over the network, using the shared
 * queryHashMap as request parameters, and publishes results, errors and loading state through
 * LiveData. Both requests run inside onIO and hand their values to observers with postValue.
 * getMerchantListing also derives the preselected merchant from the response. Callers fill
 * queryHashMap before calling either method, because both requests read it as it is at call time.
 */
package com.mellatra.nearbuymobile.modules.home_services

import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.HSMerchant
import com.mellatra.nearbuymobile.model.HSMerchantListingResponse
import com.mellatra.nearbuymobile.model.HSServiceDetailResponse

class HomeServicesMerchantListingViewModel(private val mainApplication: MainApplication) :
    AppBaseViewModel() {
    val serviceDetailLiveData = MutableLiveData<HSServiceDetailResponse>()
    val merchantListLiveData = MutableLiveData<HSMerchantListingResponse>()
    val selectedMerchant = MutableLiveData<HSMerchant>()
    val userMerchantSelect = MutableLiveData<HSMerchant>()
    val merchantListApiError = MutableLiveData<ErrorObject>()
    /**
     * First value is the isFromDateFilter flag of the call; second is true while the request is
     * running.
     */
    val showProgress = MutableLiveData<Pair<Boolean, Boolean>>()
    var serviceDetail: HSServiceDetailResponse? = null
    var merchantList: Result<HSMerchantListingResponse>? = null
    var queryHashMap: HashMap<String, String> = HashMap()
    fun getHSServiceDetail() {
        // A non-null serviceDetail is posted as is, and no request is made.
        serviceDetail?.let {
            serviceDetailLiveData.postValue(serviceDetail!!)
            return
        }
        onIO {
            val serviceDetailList = NetworkHelperKotlin.getHSServiceDetail(queryHashMap)
            if (serviceDetailList is Result.Success) {
                serviceDetailLiveData.postValue(serviceDetailList.data)
            } else if (serviceDetailList is Result.Error) {
                // Service-detail errors go to the inherited apiError, while listing errors use
                // merchantListApiError.
                apiError.postValue(serviceDetailList.error)
            }
        }
    }

    fun getMerchantListing(isFromDateFilter: Boolean = false) {
        onIO {
           showProgress.postValue(Pair(isFromDateFilter, true))
            val merchantList = NetworkHelperKotlin.getHSMerchantListing(queryHashMap)
            showProgress.postValue(Pair(isFromDateFilter, false))
            onMain {
                if (merchantList is Result.Success) {
                    merchantListLiveData.postValue(merchantList.data)
                    // Posts the first merchant flagged isSelected, or null when none is flagged or
                    // the list is absent.
                    selectedMerchant.postValue(merchantList.data?.merchants?.firstOrNull { it.isSelected })

                } else if (merchantList is Result.Error) {
                    merchantListApiError.postValue(merchantList.error)
                }
            }
        }
    }
}
