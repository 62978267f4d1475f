/*
 * Parcelable result of a story action call; both message and isSuccess may be null.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryActionResponse(
    val message: String?,
    val isSuccess: Boolean?
) : Parcelable {

}
