/*
 * Holds analytics error-event fields, including an optional numeric value and an int-keyed map,
 * and moves them through a Parcel. Nullable values that are not strings get a leading 1 or 0 flag,
 * so the reader knows whether data follows.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ErrorEvent(
    val gaEventCategory: String?,
    val gaEventAction: String?,
    val gaLabel: String?,
    val gaValue: Long?,
    val gaCdMap: HashMap<Int, String?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            HashMap<Int, String?>(size).apply {
                repeat(size) {
                    put(parcel.readInt(), parcel.readString())
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gaEventCategory)
        parcel.writeString(gaEventAction)
        parcel.writeString(gaLabel)
        gaValue?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        gaCdMap?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // HashMap iteration order is not fixed, but each key is written next to its value, so
            // the order does not matter when the map is read back.
            it.entries.forEach {
                parcel.writeInt(it.key)
                parcel.writeString(it.value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorEvent> {
        override fun createFromParcel(parcel: Parcel): ErrorEvent {
            return ErrorEvent(parcel)
        }

        override fun newArray(size: Int): Array<ErrorEvent?> {
            return arrayOfNulls(size)
        }
    }
}
