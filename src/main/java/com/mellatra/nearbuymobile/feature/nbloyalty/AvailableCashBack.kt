/*
 * Carries a cash-back label text and its color string through a Parcel, writing and reading both
 * nullable strings in one fixed order.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

data class AvailableCashBack(
    val text: String?,
    val color: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCashBack> {
        override fun createFromParcel(parcel: Parcel): AvailableCashBack {
            // Reads text then color, matching the write order; swapping them would put each value
            // into the other field.
            return AvailableCashBack(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AvailableCashBack?> {
            return arrayOfNulls(size)
        }
    }

}
