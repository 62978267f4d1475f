package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import retrofit2.Response

/**
 * @param userId user id
 * @param id address id
 * @param token auth token
 * @return deleteAddress
 */
internal suspend fun deleteAddress(userId:String,id:String,token:String): Response<*>?{
    // The token comes from the caller, not from PreferenceKeeper. Null is returned unsent when no
    // builder is set.
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    return requestBuilder.deleteAddress(userId,id,token)
}
