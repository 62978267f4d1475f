/*
 * Loads reviews from the network, using parameters read from the intent's deep link, and pages
 * through them by offset. fetchReviews checks for a connection, takes merchantId and categoryId
 * out of the parameter map, and passes the rest as extra parameters. The request runs on IO. On
 * main, it then either replaces or extends the accumulated list, or posts apiError. isLoading and
 * nextOffset are read by the activity to decide when to ask for another page.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.activities

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.ReviewResponse
import com.mellatra.nearbuymobile.util.AppUtil
import com.mellatra.nearbuymobile.util.KotlinUtils
import com.mellatra.nearbuymobile.util.TextModel
import kotlinx.coroutines.isActive

class ReviewListViewModel(private val mainApplication: MainApplication) : AppBaseViewModel() {

    val noInternetObserver = MutableLiveData<Boolean>()
    val liveReviewList = MutableLiveData<ArrayList<MDPItemModel>>()
    val liveHeader = MutableLiveData<TextModel>()
    /**
     * Holds reviews across pages. The same instance is posted each time.
     */
    private val reviewList = ArrayList<MDPItemModel>()

    var isLoading = false
    var nextOffset: Int? = null
    val paginationThreshold = 0.7

    fun fetchReviews(intent: Intent? = null, isPagination: Boolean = false) {
        // Returns before isLoading is set or progress is shown, so an offline call changes no
        // paging state.
        if (!AppUtil.getInstance().isNetworkAvailable(mainApplication)) {
            noInternetObserver.postValue(true)
            return
        }

        // A paging call with no known next offset does nothing. A first-page call always proceeds.
        if (isPagination) {
            if (nextOffset == null)
                return
        }

        val deeplinkData = intent?.let {
            KotlinUtils.getDeepLinkParams(it)
        }

        val merchantId = deeplinkData?.get("merchantId")
        // Removed so the remaining map carries only the extra parameters, while these two go as
        // their own arguments.
        deeplinkData?.remove("merchantId")

        val categoryId = deeplinkData?.get("categoryId")
        deeplinkData?.remove("categoryId")

        isLoading = true
        // The full-screen progress is shown only for the first page. It is set with value, so it
        // changes at once on the calling thread.
        isShowProgress.value = !isPagination

        onIO {
            // The first page sends a null offset. Later pages send the offset returned by the
            // previous response.
            val result = NetworkHelperKotlin.getReviews(merchantId, categoryId, if (isPagination) nextOffset else null, deeplinkData)
            // If the scope is no longer active, the result is dropped without touching any state.
            if (isActive) {
                onMain {
                    isShowProgress.postValue(false)
                    isLoading = false

                    when (result) {
                        is Result.Success -> updateReviewList(result.data, isPagination)

                        is Result.Error -> apiError.postValue(result.error)
                    }
                }
            }
        }
    }

    private fun updateReviewList(result: ReviewResponse?, isPagination: Boolean) {
        result?.let {
            // Updated before the empty check, so an empty page that returns a null offset still
            // stops further paging.
            nextOffset = result.nextOffset

            if (!isPagination) {
                result.header?.let {
                    liveHeader.postValue(it)
                }
            }

            // An empty page posts nothing and, even on a first load, leaves the earlier list
            // untouched.
            if (it.items.isNullOrEmpty()) {
                return
            }

            if (!isPagination) {
                reviewList.clear()
            }
            reviewList.addAll(it.items)
            liveReviewList.postValue(reviewList)
        }
    }
}
