/*
 * Posts a reaction or other action on a story or sub-story; it is the only call here that sends no
 * stored customer ID or token.
 */
package com.mellatra.nearbuymobile.feature

import com.mellatra.nearbuymobile.feature.NetworkHelperKotlin.requestBuilder
import com.mellatra.nearbuymobile.modules.buzz.StoryActionResponse
import retrofit2.Response

internal suspend fun postStoryAction(
    storyId: String?,
    type: String?,
    subStoryId: String?,
    reactionType: String?
): Response<StoryActionResponse>? {
    // Null when requestBuilder is unset.
    return requestBuilder
        ?.postStoryAction(storyId, type, subStoryId, reactionType)
}
