/*
 * Holds a subtotal label, per-ticket price, ticket count and internet handling charges, and
 * parcels them. writeDouble and writeInt take primitives, so each nullable number is preceded by a
 * 1 or 0 flag, and its value follows only when present.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class MoviePriceModel(
        var subTotalText: String? = null,
        var ticketPrice: Double? = null,
        var ticketCount: Int? = null,
        var internetChargesDetails: InternetHandlingChargesModel? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.run { InternetHandlingChargesModel.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so the label needs no flag.
        parcel.writeString(subTotalText)
        if (null != ticketPrice) {
            parcel.writeInt(1)
            parcel.writeDouble(ticketPrice!!)
        } else {
            parcel.writeInt(0)
        }
        if (null != ticketCount) {
            parcel.writeInt(1)
            parcel.writeInt(ticketCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (null != internetChargesDetails) {
            parcel.writeInt(1)
            internetChargesDetails?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoviePriceModel> {
        override fun createFromParcel(parcel: Parcel): MoviePriceModel {
            return MoviePriceModel(parcel)
        }

        override fun newArray(size: Int): Array<MoviePriceModel?> {
            return arrayOfNulls(size)
        }
    }
}
