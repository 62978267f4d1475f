/*
 * Parcels a reservation's deep link and optional booking id. The string is written directly, and
 * the Int goes behind a 1 or 0 flag so that a null id survives the round trip.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class CreateReservationResponse(
    var deepLink: String? = null,
    var bookingId: Int? = null
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(deepLink)
            // Copies bookingId into a local because Kotlin cannot smart-cast a mutable property to
            // non-null, and the local keeps the checked value and the written value the same.
            val id = bookingId
            if (id != null) {
                writeInt(1)
                writeInt(id)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<CreateReservationResponse> {
        override fun createFromParcel(parcel: Parcel): CreateReservationResponse {
            return parcel.run {
                // Kotlin evaluates arguments left to right, so readString consumes deepLink before
                // the flag and the id are read, matching the write order.
                CreateReservationResponse(readString(),
                    if (readInt() == 0 ) null else readInt())
            }
        }

        override fun newArray(size: Int): Array<CreateReservationResponse?> = arrayOfNulls(size)

    }

}
