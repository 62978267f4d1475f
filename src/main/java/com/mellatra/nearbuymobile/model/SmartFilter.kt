/*
 * Describes one selectable filter option: key, value, title, a nullable and mutable selection
 * state, and a disabled flag, all written to a Parcel. The nullable isSelected takes two ints: a
 * presence flag, then the value.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class SmartFilter(
    val key: String,
    val value: String,
    val titleObj: TextModel,
    var isSelected: Boolean?,
    val isDisabled: Boolean = false
): Parcelable {
    /**
     * key and value are non-null, so a null string read here throws. The reads mirror the order
     * used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        TextModel.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        titleObj.writeToParcel(parcel, 0)
        // true writes 1,1 and false writes 1,0, while null writes only 0. In the null case the
        // reader consumes one int before isDisabled.
        isSelected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartFilter> {
        override fun createFromParcel(parcel: Parcel): SmartFilter {
            return SmartFilter(parcel)
        }

        override fun newArray(size: Int): Array<SmartFilter?> {
            return arrayOfNulls(size)
        }
    }
}
