/*
 * Fetches loyalty information for the given query parameters and publishes it through tokenInfo,
 * using the base class's progress and error LiveData.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.model.NbLoyaltyInformationResponse
import java.util.HashMap

/**
 * Loads the reward token's loyalty information (POST nbrewards) for RewardTokenInfoActivity.
 */
class RewardTokenInfoViewModel(val mainApplication: MainApplication, private val loyaltyRepository: LoyaltyRepository) : AppBaseViewModel() {

	private val mutableTokenInfo = MutableLiveData<NbLoyaltyInformationResponse>()
	val tokenInfo: LiveData<NbLoyaltyInformationResponse>
		get() = mutableTokenInfo

	fun callApi(queryParams: HashMap<String, String>) {
		// Progress goes on before the repository call and off once its result is handled, for
		// Success and Error alike. Success data goes to tokenInfo and an Error goes to
		// getApiError.
		isShowProgress().postValue(true)
		onIO {
			val result = loyaltyRepository.getLoyaltyInfo(queryParams)
			onMain {
				isShowProgress().postValue(false)
				when (result) {
					is Result.Success -> mutableTokenInfo.postValue(result.data)
					is Result.Error -> getApiError().postValue(result.error)
				}
			}
		}
	}
}
