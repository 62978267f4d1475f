/*
 * Wraps a single optional deep-link string, parcelled as one string, so a null value round-trips
 * without an extra presence int.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * deepLink is mutable and defaults to null, so a response can be created empty and set afterwards.
 */
data class DeeplinkFinderResponse(var deepLink:String?=null):Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkFinderResponse> {
        override fun createFromParcel(parcel: Parcel): DeeplinkFinderResponse {
            return DeeplinkFinderResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeeplinkFinderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
