/*
 * Parcelable, mutable like count for a story that defaults to zero but may be null.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryLikesModel(
    var count : Long? = 0L
) : Parcelable {
}
