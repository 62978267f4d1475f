/*
 * Bundles the seats to block together with a transaction id and parcels both; the seat list may be
 * null and may also contain null entries.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class BlockSeatsRequestModel(
    val seats: List<Seat?>?,
    val transactionId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // After this class's own presence marker, createTypedArrayList reads a count and then
            // a null flag before each seat, which is the layout the write loop below produces.
            parcel.createTypedArrayList(Seat.CREATOR)
        } else null,
        parcel.readString()){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        seats.let { dest ->
            if (dest!= null) {
                parcel.writeInt(1)
                parcel.writeInt(dest.size)
                for (it in dest) {
                    // A null seat is written as a lone 0 so the reader puts null in that slot; for
                    // example [s, null] is written as 1, 2, 1, then s's fields, then 0.
                    if (it!= null) {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                    } else {
                        parcel.writeInt(0)
                    }
                }
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockSeatsRequestModel> {
            override fun createFromParcel(parcel: Parcel): BlockSeatsRequestModel {
                return BlockSeatsRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<BlockSeatsRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
