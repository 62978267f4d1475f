/*
 * Fetches loyalty gift data and sends loyalty gifts through LoyaltyRepository, publishing each
 * outcome to LiveData that screens observe. Each of the three calls raises the shared progress
 * flag and runs its repository request in an onIO block. It then clears the flag in an onMain
 * block and posts either the success data to its own LiveData or the error to the shared
 * getApiError stream. callGetGiftApi and callGetAmountApi make the same repository request but
 * deliver to separate LiveData, so an observer of one never receives the other's result.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.Result

class RewardSendCashBackViewModel(
    val mainApplication: MainApplication,
    private val loyaltyRepository: LoyaltyRepository
) : AppBaseViewModel() {

    /**
     * Public read-only views of the private mutable holders below, so only this class can post
     * values to them.
     */
    val giftResponse: LiveData<GiftResponse>
        get() {
            return giftResponseData
        }
    val amountResponse: LiveData<GiftResponse>
        get() {
            return enterAmountResponseData
        }
    val sendAmountResponse: LiveData<SendAmountResponse>
        get() {
            return sendAmountResponseData
        }
    private val giftResponseData: MutableLiveData<GiftResponse> =
        MutableLiveData()
    private val enterAmountResponseData: MutableLiveData<GiftResponse> =
        MutableLiveData()
    private val sendAmountResponseData: MutableLiveData<SendAmountResponse> =
        MutableLiveData()

    fun callGetGiftApi(map: HashMap<String, String>) {
        isShowProgress().postValue(true)
        onIO {
            val result = loyaltyRepository.getLoyaltyGift(map)
            onMain {
                // The flag is cleared before the branch, so it goes false on both success and
                // error.
                isShowProgress().postValue(false)
                when (result) {
                    is Result.Success -> giftResponseData.postValue(result.data)
                    is Result.Error -> getApiError().postValue(result.error)
                }
            }
        }
    }

    /**
     * The request matches callGetGiftApi, but a success lands in amountResponse instead of
     * giftResponse.
     */
    fun callGetAmountApi(map: HashMap<String, String>) {
        isShowProgress().postValue(true)
        onIO {
            val result = loyaltyRepository.getLoyaltyGift(map)
            onMain {
                isShowProgress().postValue(false)
                when (result) {
                    is Result.Success -> enterAmountResponseData.postValue(result.data)
                    is Result.Error -> getApiError().postValue(result.error)
                }
            }
        }
    }

    /**
     * mid and model go unchanged to sendLoyaltyGift, and a success is posted to
     * sendAmountResponse.
     */
    fun sendAmountApi(mid: String, model: SendRewardModel) {
        isShowProgress().postValue(true)
        onIO {
            val result = loyaltyRepository.sendLoyaltyGift(mid, model)
            onMain {
                isShowProgress().postValue(false)
                when (result) {
                    is Result.Success -> sendAmountResponseData.postValue(result.data)
                    is Result.Error -> getApiError().postValue(result.error)
                }
            }
        }
    }
}
