/*
 * Bundles a footer's title, total amount, payable amount and action so they can be sent through a
 * Parcel. Each of the four nullable fields is written as a 1 or 0 presence int. When the flag is
 * 1, that object's own parcel data follows, and the constructor reads everything back in the same
 * order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class EBAFooter(
    val title: TextModel? = null,
    val totalAmount: TextModel? = null,
    val payableAmount: TextModel? = null,
    val cta: CTA? = null
) : Parcelable {
    /**
     * Order is title, totalAmount, payableAmount, cta; a null title writes only 0, so the next
     * read sees totalAmount's flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title?.let {
            parcel.writeInt(1)
            // Because title is a val, it is smart-cast inside let and can be used directly instead
            // of it.
            title.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        totalAmount?.let {
            parcel.writeInt(1)
            totalAmount.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        payableAmount?.let {
            parcel.writeInt(1)
            payableAmount.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        cta?.let {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EBAFooter> {
        override fun createFromParcel(parcel: Parcel): EBAFooter {
            return EBAFooter(parcel)
        }

        override fun newArray(size: Int): Array<EBAFooter?> {
            return arrayOfNulls(size)
        }
    }
}
