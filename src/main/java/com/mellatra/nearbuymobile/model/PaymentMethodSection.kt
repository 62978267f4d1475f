/*
 * Holds one group of payment methods (an optional header item, an optional list of items and an
 * optional separator flag) and parcels it for Android. The parcel constructor reads the fields in
 * the same order that writeToParcel writes them: header, then items, then separator, so changing
 * one side alone misreads the rest.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PaymentMethodSection(
    val header: PaymentMethodItem?,
    val items: ArrayList<PaymentMethodItem>?,
    val separatorVisible: Boolean?
): Parcelable, Serializable {
    // Each nullable value is preceded by an int presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) PaymentMethodItem.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // A list that is present but empty is written as flag 1 and size 0, so it comes back
            // as an empty list, not null.
            ArrayList<PaymentMethodItem>(size).apply {
                repeat(size) { add(PaymentMethodItem.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (header != null) {
            parcel.writeInt(1)
            header.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The Boolean takes one int when null and two when set: true writes 1,1 and false writes
        // 1,0.
        if (separatorVisible != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (separatorVisible) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Makes CREATOR a static field, which Android looks up when it rebuilds the object from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodSection> = object : Parcelable.Creator<PaymentMethodSection> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodSection {
                return PaymentMethodSection(parcel)
            }

            override fun newArray(size: Int): Array<PaymentMethodSection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
