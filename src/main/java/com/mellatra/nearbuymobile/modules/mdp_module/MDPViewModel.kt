/*
 * Loads a merchant's detail page and publishes it to the screen through LiveData, then handles two
 * actions on the loaded merchant: requesting an offer and toggling its favourite state.
 * getMerchantDetailResponse fetches inside onIO and, back in onMain, stores the response, copies
 * search tracking maps from a payload handed in earlier, builds a photo gallery object and
 * publishes the header, tabs and first description list. callRequestOffer and favMerchant both
 * read id and category from that stored response, so they need a successful load first.
 * favMerchant keeps a local favourites map in step with PreferenceKeeper and broadcasts every
 * outcome on EventBus.
 */
package com.mellatra.nearbuymobile.modules.mdp_module

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantImageCTA
import com.mellatra.nearbuymobile.helper.Event
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.Image
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPItemModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPListViewTypes
import com.mellatra.nearbuymobile.modules.mdp_module.common.MDPResponseModel
import com.mellatra.nearbuymobile.modules.mdp_module.common.SectionModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MDPViewModel(val application: MainApplication) : AppBaseViewModel() {
    val header = MutableLiveData<MDPHeaderModel>()
    val tabSection = MutableLiveData<SectionModel>()
    val makeViewVisible = MutableLiveData<Boolean>()
    var requestOfferResult: MutableLiveData<Result<Description>> = MutableLiveData()
    var trackingObjects: GA_TrackingObjects = GA_TrackingObjects()
    var successObserver: MutableLiveData<Boolean> = MutableLiveData()
    var collapseStatus: MutableLiveData<Int> = MutableLiveData()
    val descriptionListItem = MutableLiveData<ArrayList<MDPItemModel>>()

    private var mdpData: MDPResponseModel? = null
    private var mdpMerchantImageCTA: MerchantImageCTA? = null

    private var gaPayload: ItemModel.GAPayload? = null
    /**
     * Supplied by the caller before loading; only its two search maps are used, copied onto the
     * payload that comes back from the server.
     */
    private var passedGaPayload: ItemModel.GAPayload? = null
    /**
     * Passed unchanged to getMerchantDetail, so it must be set before getMerchantDetailResponse is
     * called to affect the request.
     */
    private var queryHashMap: HashMap<String, String>? = null
    /**
     * Read once at construction and again after every favourite toggle; favMerchant checks it
     * before the response's own favourite object.
     */
    internal var favDeals: HashMap<String, Event.FavUnFavEvent>? = PreferenceKeeper.getFavDealsMap()


    fun getQueryHashMap(): HashMap<String, String>? {
        return queryHashMap
    }

    fun setQueryHashMap(queryHashMap: HashMap<String, String>?) {
        this.queryHashMap = queryHashMap
    }


    fun getGaPayload(): ItemModel.GAPayload? {
        return gaPayload
    }

    fun setGaPayload(gaPayload: ItemModel.GAPayload?) {
        this.gaPayload = gaPayload
    }


    fun getMdpData(): MDPResponseModel? {
        return mdpData
    }

    fun setMdpData(mdpData: MDPResponseModel?) {
        this.mdpData = mdpData
    }

    fun getMdpMerchantImageCTA(): MerchantImageCTA? {
        return mdpMerchantImageCTA
    }

    fun setMdpMerchantImageCTA(mdpMerchantImageCTA: MerchantImageCTA?) {
        this.mdpMerchantImageCTA = mdpMerchantImageCTA
    }


    fun getPassedGaPayload(): ItemModel.GAPayload? {
        return passedGaPayload
    }

    fun setPassedGaPayload(passedGaPayload: ItemModel.GAPayload?) {
        this.passedGaPayload = passedGaPayload
    }


    /**
     * Passing showProgress as false lets a refresh run without showing the loader, though the
     * delayed block below still clears it.
     */
    fun getMerchantDetailResponse(merchantId: String?, showProgress: Boolean = true) {
        isShowProgress.value = showProgress

        onIO {
            val apiResult = NetworkHelperKotlin.getMerchantDetail(merchantId, queryHashMap)
            onMain {
                // Hide the loader and reveal the content after a short delay
                Handler().postDelayed({
                    // This runs 1000 ms after the response arrives, on both the success and the
                    // error path.
                    isShowProgress.value = false
                    makeViewVisible.postValue(true)
                }, 1000)
                if (apiResult is Result.Success) {

                    apiResult.data?.let { resultData ->
                        successObserver.value = true
                        // Launched as a separate coroutine, so storing mdpData and building the
                        // gallery are not guaranteed to finish before the header and lists below
                        // are published.
                        launch {
                            setMdpData(resultData)
                            setGaPayload(mdpData?.gaPayload)

                            // Copying happens only when both payloads exist; otherwise the fetched
                            // payload keeps its own search maps, or gaPayload stays null.
                            if (getGaPayload() != null && getPassedGaPayload() != null) {
                                getGaPayload()!!.gaSearchCdMap = getPassedGaPayload()!!.gaSearchCdMap
                                getGaPayload()!!.gaSearchProductCdMap =
                                    getPassedGaPayload()!!.gaSearchProductCdMap
                            }
                            successObserver.value = true
                            val description = resultData.descriptionSection
                            var imagesList: ArrayList<Image>? = null
                            if (description?.tabs != null) {
                                // Gallery images come only from the first tab's first item of type
                                // IMAGE; with no such item, or no merchantImages on it, imagesList
                                // stays null.
                                imagesList = description.tabs.getOrNull(0)?.items?.firstOrNull {
                                    it.type == MDPListViewTypes.IMAGE
                                }?.merchantImages?.map {
                                    Image().apply {
                                        url = it.imageUrl
                                        // A missing height or width leaves the Image's own default
                                        // in place.
                                        it.height?.let { imageHeight -> height = imageHeight.toInt() }
                                        it.width?.let { imageWidth -> width = imageWidth.toInt() }
                                    }
                                }?.toCollection(ArrayList())
                            }
                            val merchantImageCTA = MerchantImageCTA().apply {
                                clickedPosition = 5
                                heading = "Photos"
                                subHeading = resultData.name
                                images = imagesList
                            }
                            setMdpMerchantImageCTA(merchantImageCTA)

                        }

                        header.value = MDPHeaderModel(
                            resultData.name,
                            resultData.favourite,
                            resultData.socialShare
                        )
                        tabSection.value = resultData.tabSection
                        // If the first tab has no items, descriptionListItem keeps whatever value
                        // it held before.
                        resultData.descriptionSection?.tabs?.getOrNull(0)?.items?.let {
                            descriptionListItem.value = it
                        }
                    }
                } else if (apiResult is Result.Error) {
                    apiError.value = apiResult.error

                    // A failed first load closes the screen, while a failed refresh after an
                    // earlier success keeps the shown data and only reports the error.
                    if (getMdpData() == null) {
                        finishActivity.value = true
                    }
                }
            }
        }
    }

    fun callRequestOffer() {
        isShowProgress.value = true
        onIO {
            // Both values come from the last successful load; when either is missing no request is
            // made and no result is posted.
            val offerId = mdpData?.id
            val category = mdpData?.category
            if (offerId != null && category != null) {
                val result = NetworkHelperKotlin.requestOffer(offerId, category)
                // postValue is used because this block runs inside onIO rather than onMain.
                isShowProgress.postValue(false)
                requestOfferResult.postValue(result)
            }
        }
    }

    fun favMerchant() {
        onIO {
            var isFav = false
            var favCount = 0
            // Without a loaded merchant id there is nothing to toggle, so no request is sent.
            if (mdpData?.id == null) return@onIO
            // The requested state is the opposite of the currently known one
            if (favDeals?.containsKey(mdpData?.id) == true) {
                // A toggle recorded in the local map after the page loaded takes precedence over
                // the favourite object in the response.
                val event = favDeals?.get(mdpData?.id)
                if (event != null) {
                    favCount = event.favCount
                    isFav = !event.isFav
                }
            } else {
                val favObj = mdpData?.favourite
                if (favObj != null) {
                    // The response carries the count as a string; a null count is treated as 0.
                    favCount = if (favObj.favCount != null) favObj.favCount.toInt() else 0
                    isFav = !favObj.isFav
                }
            }
            val merchantId = mdpData?.id
            val category = mdpData?.category
            // At this point isFav holds the requested state, so true calls the fav endpoint and
            // false the unfav one.
            val result = if (isFav) NetworkHelperKotlin.makeMerchantFav(
                merchantId,
                category
            ) else NetworkHelperKotlin.makeMerchantUnFav(merchantId, category)
            onMain {
                if (result is Result.Success) {
                    var event: Event.FavUnFavEvent? = null
                    // The server's count wins when present; otherwise the locally known count is
                    // incremented or decremented to match the requested state.
                    if (result.data?.result?.favCount != null) {
                        favCount = result.data.result.favCount.toInt()
                        event = Event.FavUnFavEvent(
                            mdpData?.id,
                            favCount,
                            isFav,
                            -1
                        )
                    } else {
                        // For example, a known count of 4 becomes 5 on a successful fav and 3 on a
                        // successful unfav when the server sends no count.
                        if (isFav) favCount++ else favCount--
                        event = Event.FavUnFavEvent(
                            mdpData?.id,
                            favCount,
                            isFav,
                            -1
                        )
                    }
                    // Only a successful toggle is saved to preferences; the error path just
                    // broadcasts.
                    PreferenceKeeper.addRemoveFavDeal(event)
                    EventBus.getDefault().post(event)
                    isMerchantFav.value = isFav
                } else if (result is Result.Error) {
                    // isFav flips back to the state before the request, and favCount was never
                    // changed, so listeners receive the unchanged state: a merchant at 4 that
                    // fails to become a favourite is broadcast as 4 and not favourite.
                    isFav = !isFav
                    val event = Event.FavUnFavEvent(
                        mdpData?.id,
                        favCount,
                        isFav,
                        -1
                    )
                    EventBus.getDefault().post(event)
                    isMerchantFav.value = isFav
                }
                // Reloading the map from preferences means the next toggle starts from the saved
                // state rather than the copy taken at construction.
                favDeals = PreferenceKeeper.getFavDealsMap()
                // Writing the final count and state into the stored response keeps it consistent
                // with the map, since favMerchant falls back to this object for merchants absent
                // from favDeals.
                mdpData?.favourite?.apply {
                    this.favCount = favCount.toString()
                    this.isFav = isFav
                }
            }
        }
    }
}
