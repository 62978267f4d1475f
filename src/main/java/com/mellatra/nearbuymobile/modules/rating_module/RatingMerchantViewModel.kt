/*
 * Sends merchant and reward ratings to the server in the background and reports the outcome
 * through LiveData. Each call sets isShowProgress to true, runs the request inside onIO, then uses
 * onMain to clear the flag and post either a message to response or an error to apiError. The
 * reward path can chain a second review request, which uses the rating id returned by the first
 * call, before anything is posted.
 */
package com.mellatra.nearbuymobile.modules.rating_module

import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingRequest
import com.mellatra.nearbuymobile.feature.nbloyalty.RatingResponse
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.RatingMerchantRequest
import com.mellatra.nearbuymobile.model.apiResponse.PostMerchantRatingResponse
import com.mellatra.nearbuymobile.util.KotlinUtils

class RatingMerchantViewModel(val application: MainApplication) :
    AppBaseViewModel() {
    /**
     * Holds the message shown to the user: the server's message on success, and in submitRating
     * also the error text on failure.
     */
    val response = MutableLiveData<String>()

    fun submitRating(request: RatingMerchantRequest) {
        isShowProgress.postValue(true)
        onIO {
            val result = NetworkHelperKotlin.callRatingMerchantSubmitAPI(request)
            onMain {
                isShowProgress.postValue(false)
                when (result) {
                    is Result.Success -> {
                        // If a success carries null data, nothing is posted to response, though
                        // the progress flag is still cleared.
                        val data = (result.data as PostMerchantRatingResponse?)
                        data?.let {
                            response.postValue(data.message)
                        }
                    }
                    is Result.Error -> {
                        // Unlike submitRewardRating, this path reports failures through response
                        // rather than apiError.
                        response.postValue(result.error.errorMessage)
                    }
                }
            }
        }

    }

    fun submitRewardRating(request: RatingRequest, review: String?) {
        isShowProgress.postValue(true)
        onIO {
            val result = NetworkHelperKotlin.submitRewardRating(request, PreferenceKeeper.getAccessToken())
            if(result is Result.Success) {
                // A review is sent only when isAvailable accepts the text; otherwise the rating
                // message is posted at once.
                if (KotlinUtils.isAvailable(review)) {
                    val data = result.data as RatingResponse?
                    val request = RatingRequest(
                            PreferenceKeeper.getCustomerID(),
                            data?.ratingId,
                            review = review
                    )
                    // This runs after the rating call succeeds, so a failed review goes to
                    // apiError even though the rating was already saved.
                    val reviewResponse = NetworkHelperKotlin.submitRewardReview(request, PreferenceKeeper.getAccessToken())
                    onMain {
                        isShowProgress.postValue(false)
                        when (reviewResponse) {
                            is Result.Success -> {
                                // Once the review is saved, the rating call's message is shown
                                val ratingData = (result.data as RatingResponse?)
                                response.postValue(ratingData?.message)
                            }
                            is Result.Error -> {
                                apiError.postValue(reviewResponse.error)
                            }
                        }
                    }
                }else{
                    onMain {
                        isShowProgress.postValue(false)
                        val data = result.data as RatingResponse?
                        response.postValue(data?.message)
                    }
                }
            }else {
                    onMain {
                        isShowProgress.postValue(false)
                        apiError.postValue((result as Result.Error).error)
                    }
                }
        }
    }

}
