/*
 * Holds nullable charge, offer-list, title, expiry and identifier values as a Parcelable so they
 * can pass between Android components. writeToParcel writes the fields in declaration order, and
 * each nullable number or list is preceded by an int presence flag. CREATOR reads them back in
 * exactly that order, so any field change must be made in both methods together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class BlockedSeatsResponseModel(
        val additionalCharges: Double?,
        val additionalChargesOffers: List<AdditionalOffer?>?,
        val additionalChargesTitle: String?,
        val orderValidTill: Long?,
        val transactionId: String? = null,
        val seatIds: String? = "",
        val workflowType: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (additionalCharges != null) {
            writeInt(1)
            writeDouble(additionalCharges)
        } else {
            writeInt(0)
        }
        if (additionalChargesOffers != null) {
            writeInt(1)
            // The count goes before the elements so the reader can size its list and loop. An
            // empty list writes flag 1 then 0 and comes back as an empty list, not as null.
            writeInt(additionalChargesOffers.size)
            additionalChargesOffers.forEach {
                // Each element carries its own flag, so a list such as [offer, null] round-trips
                // with the null still in place.
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(dest, 0)
                } else {
                    writeInt(0)
                }
            }
        } else {
            writeInt(0)
        }
        // Strings need no flag because writeString and readString encode null themselves. A null
        // seatIds therefore comes back null, since the constructor default is not applied on read.
        writeString(additionalChargesTitle)
        if (orderValidTill != null) {
            writeInt(1)
            writeLong(orderValidTill)
        } else {
            writeInt(0)
        }
        writeString(transactionId)
        writeString(seatIds)
        writeString(workflowType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedSeatsResponseModel> = object : Parcelable.Creator<BlockedSeatsResponseModel> {
            // Argument order mirrors writeToParcel, and Kotlin evaluates arguments left to right,
            // which keeps each readInt flag aligned with the value it guards.
            override fun createFromParcel(source: Parcel): BlockedSeatsResponseModel = BlockedSeatsResponseModel(
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        ArrayList<AdditionalOffer?>(size).apply {
                            repeat(size) {
                                add(if (source.readInt() != 0) AdditionalOffer.CREATOR.createFromParcel(source) else null)
                            }
                        }
                    } else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readLong() else null,
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<BlockedSeatsResponseModel?> = arrayOfNulls(size)
        }
    }
}
