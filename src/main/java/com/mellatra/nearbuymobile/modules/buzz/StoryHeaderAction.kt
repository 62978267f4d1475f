/*
 * Parcelable pair of icon and deeplink for a story list header action; either may be null.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Icon
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryHeaderAction(
    val icon : Icon?,
    val deeplink : String?
) : Parcelable {
}
