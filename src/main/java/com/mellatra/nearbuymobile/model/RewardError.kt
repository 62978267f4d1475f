/*
 * Holds an error message and its description as a Parcelable; msg is written and read before desc,
 * and either may be null.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class RewardError(val msg: String?, val desc: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android's Parcelable lookup can find it when it rebuilds a
     * RewardError.
     */
    companion object CREATOR : Parcelable.Creator<RewardError> {
        override fun createFromParcel(parcel: Parcel): RewardError {
            return RewardError(parcel)
        }

        override fun newArray(size: Int): Array<RewardError?> {
            return arrayOfNulls(size)
        }
    }

}
