/*
 * Holds extra charge details for a transaction and makes them Parcelable for passing between
 * Android components. The nullable number fields and the offer list each get a leading 1 or 0
 * presence flag. The list also records its size and a flag for each element, so nulls survive the
 * round trip at every level. The Parcel constructor must mirror writeToParcel field by field.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class InternetHandlingChargesModel(

    val transactionId: String? = null,

    val additionalCharges: Double?,

    val additionalChargesTitle: String?,

    val additionalChargesOffers: List<AdditionalOffer?>?,

    val orderValidTill: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<AdditionalOffer?>().apply {
            repeat(parcel.readInt()) {
                add(
                    if (parcel.readInt() == 0) null else AdditionalOffer.CREATOR.createFromParcel(parcel)
                )
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        // The let block ends with a call that returns Unit, which is non-null. The elvis branch
        // therefore writes 0 only when the value itself is null.
        additionalCharges?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(additionalChargesTitle)
        additionalChargesOffers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(item in additionalChargesOffers){
                if (item != null) {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } ?: parcel.writeInt(0)
        orderValidTill?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternetHandlingChargesModel> {
        override fun createFromParcel(parcel: Parcel): InternetHandlingChargesModel {
            return InternetHandlingChargesModel(parcel)
        }

        override fun newArray(size: Int): Array<InternetHandlingChargesModel?> {
            return arrayOfNulls(size)
        }
    }
}
