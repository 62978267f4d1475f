/*
 * Holds an optional heading and description, and lets Android pass them between components as a
 * Parcel by writing and reading the two strings in one fixed order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class DescriptionList(
     val heading: String?=null,
     val description: String?=null,

) : Parcelable {
    /**
     * Reads heading and then description, matching writeToParcel; reversing either order would
     * swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionList> {
        override fun createFromParcel(parcel: Parcel): DescriptionList {
            return DescriptionList(parcel)
        }

        override fun newArray(size: Int): Array<DescriptionList?> {
            return arrayOfNulls(size)
        }
    }
}
