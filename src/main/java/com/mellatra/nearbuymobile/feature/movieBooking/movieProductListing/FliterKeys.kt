/*
 * Parcelable holder for an optional array of language strings, written and read as a single string
 * array.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.os.Parcel
import android.os.Parcelable

data class FliterKeys(
    var language: Array<String>? = null
) : Parcelable {
    /**
     * Reads back what writeToParcel wrote, and a null array comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArray()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FliterKeys> {
        override fun createFromParcel(parcel: Parcel): FliterKeys {
            return FliterKeys(parcel)
        }

        override fun newArray(size: Int): Array<FliterKeys?> {
            return arrayOfNulls(size)
        }
    }
}
