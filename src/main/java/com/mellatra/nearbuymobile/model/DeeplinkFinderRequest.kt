/*
 * Wraps a single optional URL string and parcels it directly with writeString and readString,
 * which carry null without a separate presence flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * url is a var with a null default, so an empty request can be built and filled later.
 */
data class DeeplinkFinderRequest (var url:String? = null) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkFinderRequest> {
        override fun createFromParcel(parcel: Parcel): DeeplinkFinderRequest {
            return DeeplinkFinderRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeeplinkFinderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
