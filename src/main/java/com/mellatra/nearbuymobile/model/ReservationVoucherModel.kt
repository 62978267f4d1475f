/*
 * Carries a reservation voucher's offer, code, expiry and count between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must visit the fields in the same order. Each
 * nullable number is sent as a presence flag, with its value following only when the flag is set.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationVoucherModel (
        var offerId : Long? = null,
        var offerTitle : String? = null,
        var voucherCode : String? = null,
        var expiresAt : Long? = null,
        var count : Int? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A zero flag gives null without reading a value, so a
     * null offerId takes up one int and no long.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeLong returns Unit, which is non-null, so the elvis writes 0 only when offerId
        // itself is null.
        offerId?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)

        parcel.writeString(offerTitle)
        parcel.writeString(voucherCode)

        expiresAt?.run {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: parcel.writeInt(0)

        count?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationVoucherModel> {
        override fun createFromParcel(parcel: Parcel): ReservationVoucherModel {
            return ReservationVoucherModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationVoucherModel?> {
            return arrayOfNulls(size)
        }
    }
}
