/*
 * Pairs a key TextModel with a value TextModel, as used in the mappings of KeyValueDialog, and
 * makes the pair Parcelable. Each side is written as a 1 or 0 flag, followed by the TextModel only
 * when it is present. The key is written first and then the value, and the Parcel constructor
 * reads them back in that same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.util.TextModel

data class KeyValueTextModels(

    val key:TextModel?,

    val value:TextModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TextModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TextModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (key != null) {
            parcel.writeInt(1)
            key.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValueTextModels> {
        override fun createFromParcel(parcel: Parcel): KeyValueTextModels {
            return KeyValueTextModels(parcel)
        }

        override fun newArray(size: Int): Array<KeyValueTextModels?> {
            return arrayOfNulls(size)
        }
    }
}
