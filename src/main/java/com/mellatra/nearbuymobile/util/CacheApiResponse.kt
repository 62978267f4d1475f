package com.mellatra.nearbuymobile.util

import com.google.gson.GsonBuilder
import com.mellatra.nearbuymobile.client.ClientGenerator
import com.mellatra.nearbuymobile.client.NBResponseListener
import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import com.mellatra.nearbuymobile.model.ErrorObject
import com.mellatra.nearbuymobile.model.apiResponse.VoucherListResponse

/**
 * Refreshes the offline copy of the user's purchases after a new one: the first page of every
 * purchases tab is fetched and stored where the purchases screen reads it when offline.
 */
object CacheApiResponse {

    @JvmStatic
    fun callVoucherListApiForCaching() {
        val customerId = PreferenceKeeper.getCustomerID() ?: return
        val tabs = StaticStringPrefHelper.getInstance().voucherListScreen?.tabs ?: return
        val gson = GsonBuilder().registerTypeAdapter(VoucherListResponse::class.java, VoucherListResponseDeserialiser()).create()
        val requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder::class.java, true, gson)
        for (tab in tabs) {
            val tabId = tab.id ?: continue
            requestBuilder.callVoucherListApi(customerId, 0, tabId, "", PreferenceKeeper.getAccessToken())
                .enqueue(object : NBResponseListener<VoucherListResponse>() {
                    override fun onSuccess(response: VoucherListResponse?) {
                        response.buildAndSaveOfflineDetailData()
                        PreferenceKeeper.setMyOrdersList(customerId, response, tabId)
                    }

                    override fun onError(errorObject: ErrorObject?) {
                        // The previous offline copy stays.
                    }
                })
        }
    }
}
