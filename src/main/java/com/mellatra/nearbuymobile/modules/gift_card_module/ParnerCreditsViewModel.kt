/*
 * Fetches partner credits and publishes them through LiveData. callPartnerCreditsAPI turns
 * progress on, calls the network helper inside onIO, then in onMain turns progress off and handles
 * the result. A success is flattened into one list in which each PARTNER_CREDITS section becomes
 * its header followed by its credits, while other sections pass through unchanged. Missing data or
 * an error result goes to apiError instead.
 */
package com.mellatra.nearbuymobile.modules.gift_card_module

import androidx.lifecycle.MutableLiveData

import com.mellatra.nearbuymobile.MainApplication
import com.mellatra.nearbuymobile.appDi.AppBaseViewModel
import com.mellatra.nearbuymobile.config.GiftCardsSectionTypes
import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin
import com.mellatra.nearbuymobile.feature.Result
import com.mellatra.nearbuymobile.feature.discovery.ItemModel
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.GiftCardsSectionModel

import java.util.ArrayList

class ParnerCreditsViewModel(val application: MainApplication) : AppBaseViewModel() {

    val creditsList : MutableLiveData<ArrayList<GiftCardsSectionModel>> = MutableLiveData()
    /**
     * Set from the credits of each PARTNER_CREDITS section, so sections of 3 and then 2 credits
     * leave it at 2. It is never reset, and it stays 0 until such a section arrives.
     */
    var partnerWalletCount = 0
    val headerTitle : MutableLiveData<String> = MutableLiveData()
    val gaPayload : MutableLiveData<Pair<ItemModel.GAPayload?, Int>> = MutableLiveData()

    fun callPartnerCreditsAPI(){
        isShowProgress().postValue(true)
        onIO {
            val result = NetworkHelperKotlin.callPartnerCreditsAPI()
            onMain {
                isShowProgress().postValue(false)
                when (result) {
                    is Result.Success -> {
                        result.data?.let {
                            val giftCardSectionList = arrayListOf<GiftCardsSectionModel>()
                            it.headerTitle?.let {
                               headerTitle.postValue(it)
                            }
                            // Partner credit sections are flattened into a header followed by the individual credits
                            it.sections?.forEach { giftCardsSection ->
                                when (giftCardsSection.type) {
                                    GiftCardsSectionTypes.PARTNER_CREDITS -> {
                                        // The header object from the response is retyped in place
                                        // so the list can tell it apart from credit rows. For
                                        // example, [PARTNER_CREDITS(header H, credits a, b), X]
                                        // flattens to [H, a, b, X].
                                        giftCardsSection.header?.apply {
                                            type = GiftCardsSectionTypes.PARTNER_CREDITS_HEADER
                                            giftCardSectionList.add(this)
                                        }
                                        giftCardsSection.partnerCredits?.let {
                                            partnerWalletCount = it.size
                                            giftCardSectionList.addAll(it)
                                        }
                                    }
                                    else -> {
                                        giftCardSectionList.add(giftCardsSection)
                                    }
                                }
                            }
                            // Posted before the list, this pairs the payload with the count as it
                            // stands after the loop.
                            gaPayload.postValue(Pair(it.gaPayload, partnerWalletCount))
                            creditsList.postValue(giftCardSectionList)
                        } ?: run {
                            // A success without data is reported as error code "101".
                            apiError.postValue(ErrorObject("101", "Wrong Data in API")) }
                    }
                    is Result.Error -> {
                        apiError.postValue(result.error)
                    }
                }
            }
        }
    }

}
