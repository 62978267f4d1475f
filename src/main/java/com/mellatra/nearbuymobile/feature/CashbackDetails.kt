/*
 * Holds a cashback type and an optional list of CashbackModel entries, and implements Parcelable
 * by hand. writeToParcel writes the type, then a presence flag, then the list size and each item.
 * createFromParcel must read the same fields in the same order, so any new field has to be added
 * to both at the same position.
 */
package com.mellatra.nearbuymobile.feature

import android.os.Parcel
import android.os.Parcelable

data class CashbackDetails @JvmOverloads constructor(val type: String? = null, val cashbackInfos: ArrayList<CashbackModel>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The flag separates a null list from an empty one: null writes 0, while an empty list
        // writes 1 then size 0.
        if(cashbackInfos != null) {
            parcel.writeInt(1)
            parcel.writeInt(cashbackInfos.size)
            cashbackInfos.forEach { it.writeToParcel(parcel, 0) }
        } else parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CashbackDetails> {
        override fun createFromParcel(parcel: Parcel): CashbackDetails {
            val type = parcel.readString()
            // a non-zero flag marks a present list, followed by its size and items
            val cashbackInfos = if (parcel.readInt() != 0) {
                // The size is counted down to zero, reading one CashbackModel per step. For
                // example, size 2 reads two entries.
                var size = parcel.readInt()
                val list = ArrayList<CashbackModel>(size)
                while (size != 0) {
                    list.add(CashbackModel.CREATOR.createFromParcel(parcel))
                    size--
                }
                list
            } else null
            return CashbackDetails(type, cashbackInfos)
        }

        override fun newArray(size: Int): Array<CashbackDetails?> {
            return arrayOfNulls(size)
        }
    }

}
