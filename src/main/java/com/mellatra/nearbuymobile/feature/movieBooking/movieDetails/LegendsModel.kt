/*
 * Parcelable pair of a legend title and colour string, either of which may be null. Both are
 * written and read in the same order, title first.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

data class LegendsModel(
    var title: String? = null,
    var color: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegendsModel> {
        override fun createFromParcel(parcel: Parcel): LegendsModel {
            // The read is positional: swapping the order here or in writeToParcel would exchange
            // title and color.
            return LegendsModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LegendsModel?> {
            return arrayOfNulls(size)
        }
    }
}
