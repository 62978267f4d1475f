/*
 * Holds a rating's source, which defaults to "app", and an optional rating id, and flattens both
 * into a Parcel.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class NBRating(val source: String = "app", var ratingId: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        // A leading 1/0 flag marks whether a rating id follows
        ratingId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<NBRating> {
        override fun createFromParcel(parcel: Parcel): NBRating {
            return NBRating(
                source = parcel.readString()!!,
                ratingId = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<NBRating?> {
            return arrayOfNulls(size)
        }
    }
}
