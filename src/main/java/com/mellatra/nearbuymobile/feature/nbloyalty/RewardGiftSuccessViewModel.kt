/*
 * Loads one gift's details: callGetGiftDetail shows progress, queries the repository off the main
 * thread, then hides progress and posts the data to detailResponse or the error to apiError.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.Result

class RewardGiftSuccessViewModel(
        val mainApplication: MainApplication,
        private val loyaltyRepository: LoyaltyRepository) : AppBaseViewModel() {

    /**
     * Mutable backing field kept private so observers only get the read-only detailResponse.
     */
    private val giftDetailResponse = MutableLiveData<GiftingSuccess>()

    val detailResponse : LiveData<GiftingSuccess>
    get() = giftDetailResponse

    fun callGetGiftDetail(giftId: String) {

        isShowProgress().postValue(true)
        onIO()
        {
            val result = loyaltyRepository.getGiftDetail(giftId)
            onMain()
            {
                // Progress is cleared before branching, so it turns off on both success and error.
                isShowProgress().postValue(false)
                when(result){
                    is Result.Success -> {
                        giftDetailResponse.postValue(result.data)
                    }
                    is Result.Error ->{
                        apiError.postValue(result.error)
                    }
                }

            }
        }
    }
}
