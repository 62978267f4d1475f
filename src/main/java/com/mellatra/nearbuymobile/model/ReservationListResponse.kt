/*
 * Carries a header and an optional list of reservation tabs through a Parcel. writeToParcel emits
 * the header string, then a 1/0 flag, then, for a present list, its size followed by each tab. The
 * Parcel constructor reads these in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationListResponse(val header: String? = null,
                                   val tabs: ArrayList<ReservationListTabItem>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            ArrayList<ReservationListTabItem>().apply {
                // The loop counts down from the stored size, so a size of 3 reads three tabs. A
                // list written as flag 1 with size 0 comes back empty, not null.
                var size = parcel.readInt()
                while (size != 0) {
                    size--
                    add(ReservationListTabItem.CREATOR.createFromParcel(parcel))
                }
            }
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        tabs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each tab writes itself with flags 0, and ReservationListTabItem.CREATOR reads it
            // back.
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationListResponse> {
        override fun createFromParcel(parcel: Parcel): ReservationListResponse {
            return ReservationListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReservationListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
