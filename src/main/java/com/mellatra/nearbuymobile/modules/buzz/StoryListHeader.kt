/*
 * Parcelable header for the story list: a title, an optional storefront user message and an
 * optional header action, each of which may be null.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.storefront.StoreFrontResponse
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryListHeader(
    val title: String?,
    val notification: StoreFrontResponse.UserMessages?,
    val action: StoryHeaderAction?
) : Parcelable {
}
