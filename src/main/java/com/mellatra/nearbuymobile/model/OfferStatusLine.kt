/*
 * Parcels the color of an offer status line as one nullable string.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class OfferStatusLine(
    val color: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only field; createFromParcel reads it back with readString, and a null color
        // round-trips as null.
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferStatusLine> {
        override fun createFromParcel(parcel: Parcel): OfferStatusLine {
            return OfferStatusLine(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferStatusLine?> {
            return arrayOfNulls(size)
        }
    }
}
