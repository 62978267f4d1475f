/*
 * Carries an offer's amount, display name and id and converts it to and from an Android Parcel,
 * with the constructor reading values in the order writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalOffer(
    val amount: Double? = 0.0,
    val displayName: String?,
    val offerId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The amount gets a presence int first: 1 followed by the double, or just 0 for null,
        // which the reader turns back into null rather than the 0.0 default.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayName)
        parcel.writeString(offerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalOffer> {
            override fun createFromParcel(parcel: Parcel): AdditionalOffer {
                return AdditionalOffer(parcel)
            }

            override fun newArray(size: Int): Array<AdditionalOffer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
