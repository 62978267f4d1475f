/*
 * Carries two optional colour code strings across Parcel boundaries. It writes and reads both
 * strings in one fixed order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class NbPayEbaInfoBackground(val bgColorCode: String? = null,
                                  val borderColorCode: String? = null): Parcelable {
    /**
     * Reads bgColorCode and then borderColorCode, mirroring writeToParcel; a null written for
     * either comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgColorCode)
        parcel.writeString(borderColorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NbPayEbaInfoBackground> {
            override fun createFromParcel(parcel: Parcel): NbPayEbaInfoBackground {
                return NbPayEbaInfoBackground(parcel)
            }

            override fun newArray(size: Int): Array<NbPayEbaInfoBackground?> {
                return arrayOfNulls(size)
            }
        }
    }
}
