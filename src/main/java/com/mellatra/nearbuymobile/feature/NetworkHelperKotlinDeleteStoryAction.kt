package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.client.RequestBuilder
import retrofit2.Response

/**
 * @param storyId story id
 * @param type type
 * @param subStoryId sub story id
 * @return deleteStoryAction
 */
internal suspend fun deleteStoryAction(storyId:String,type:String,subStoryId:String): Response<*>?{
    // No user id or token is sent here. Null is returned without a request when no builder is set.
    val requestBuilder: RequestBuilder = NetworkHelperKotlin.requestBuilder?: return null
    return requestBuilder.deleteStoryAction(storyId,type,subStoryId)
}
