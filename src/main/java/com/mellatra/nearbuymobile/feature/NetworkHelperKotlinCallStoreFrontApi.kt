/*
 * Sends a composite storefront request built from the vertical, paging positions, deep-link and
 * request-model inputs and the stored access token through the shared request builder. A null
 * result means no builder was set.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontRequestModel
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import retrofit2.Response

/**
 * @return CompositeStoreFrontResponse
 */
internal suspend fun callStoreFrontApi(vertical: String?, isHeaderRequired: Boolean, isCategoryDataRequired: Boolean,
                                       lastRetrievedSectionId: Int?, storeFrontId: Int?, recentlyViewed: ArrayList<String>?,
                                       deepLinkParam: HashMap<String, Any>?, storeFrontRequestModel: StoreFrontRequestModel?,
                                       lastFetchedSectionPosition: Int?, lastFetchedItemPosition: Int?): Response<*>?{
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    // The token is read only after the builder check, so preferences are not touched when the call
    // returns early.
    val authToken=PreferenceKeeper.getAccessToken()
    // The safe call turns recentlyViewed into an array, and a null list stays null; the token goes
    // in as the second argument, after vertical.
    return requestBuilder.getCompositeStorefrontData(vertical,authToken,isHeaderRequired,isCategoryDataRequired,
            lastRetrievedSectionId,storeFrontId,recentlyViewed?.toTypedArray(),deepLinkParam,storeFrontRequestModel,
            lastFetchedSectionPosition,lastFetchedItemPosition
    )
}
