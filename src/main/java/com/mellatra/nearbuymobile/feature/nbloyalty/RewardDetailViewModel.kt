/*
 * Fetches a reward detail by mid from LoyaltyRepository inside onIO and publishes it through
 * read-only LiveData. The inherited progress flag is posted true before the call and false after
 * it.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.Result

class RewardDetailViewModel(val mainApplication: MainApplication, private val loyaltyRepository: LoyaltyRepository) : AppBaseViewModel() {

	private val mutableDetailResponse = MutableLiveData<RewardDetail>()
	val detailResponse: LiveData<RewardDetail>
	 get() = mutableDetailResponse

	fun callGetDetailApi(mid: String) {
		isShowProgress().postValue(true)
		onIO {
			val result = loyaltyRepository.getRewardDetail(mid)
			onMain {
				isShowProgress().postValue(false)
				// A success replaces the detail. An error leaves the last detail untouched and
				// goes to the inherited API-error LiveData.
				result.let {
					when (it) {
						is Result.Success -> {
							mutableDetailResponse.postValue(it.data)
						}
						is Result.Error -> getApiError().postValue(it.error)
					}
				}

			}
		}
	}
}
