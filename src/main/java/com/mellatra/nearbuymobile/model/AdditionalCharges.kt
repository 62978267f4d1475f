/*
 * Holds one additional-charge record (amount, display texts, offer id, two flags and a payload)
 * and turns it into an Android Parcel and back. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, with each nullable number or flag preceded by an int
 * presence marker, and CREATOR is how the platform rebuilds instances.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalCharges(
    val amount: Double? = 0.0,
    val displayName: String? = null,
    val displayAmount: String? = null,
    val subTitle: String? = null,
    val offerId: String,
    var isSelected: Boolean? = true,
    var isMandatory: Boolean? = true,
    val payload: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, where a leading int of 0 means
     * the nullable value was absent; offerId is non-null, so its read asserts that a string is
     * present.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(displayName)
        parcel.writeString(displayAmount)
        parcel.writeString(subTitle)
        parcel.writeString(offerId)
        if (isSelected != null) {
            parcel.writeInt(1)
            // compareTo(false) yields 1 for true and 0 for false, so true is stored as the pair
            // 1,1, false as 1,0 and null as a single 0.
            parcel.writeInt(isSelected!!.compareTo(false))
        } else {
            parcel.writeInt(0)
        }
        if (isMandatory != null) {
            parcel.writeInt(1)
            parcel.writeInt(isMandatory!!.compareTo(false))
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(payload)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalCharges> {
            override fun createFromParcel(parcel: Parcel): AdditionalCharges {
                return AdditionalCharges(parcel)
            }

            override fun newArray(size: Int): Array<AdditionalCharges?> {
                return arrayOfNulls(size)
            }
        }
    }
}
