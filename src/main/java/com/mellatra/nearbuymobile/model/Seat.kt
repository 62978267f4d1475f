/*
 * Holds one seat's area and grid identifiers plus an optional offer id, and makes it Parcelable so
 * it can travel through Android Parcels. The parcel constructor reads the five strings back in the
 * same order that writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class Seat(
    val areaCategoryCode: String?,
    val areaNumber: String?,
    val gridSeatNumber: String?,
    val gridSeatRowId: String?,
    val offerId: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Parcel reads are positional, so this write order must match the secondary constructor
     * exactly. Any of the five strings may be null and round-trips as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCategoryCode)
        parcel.writeString(areaNumber)
        parcel.writeString(gridSeatNumber)
        parcel.writeString(gridSeatRowId)
        parcel.writeString(offerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seat> {
        override fun createFromParcel(parcel: Parcel): Seat {
            return Seat(parcel)
        }

        override fun newArray(size: Int): Array<Seat?> {
            return arrayOfNulls(size)
        }
    }
}
