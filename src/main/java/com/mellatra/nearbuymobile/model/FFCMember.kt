/*
 * Describes one member entry with optional numeric attributes, a gender string, two icons and a
 * selection flag, and flattens it into an Android Parcel so that CREATOR can rebuild it.
 * writeToParcel and Creator.createFromParcel must visit the fields in the same order (type, age,
 * height, gender, enabledIcon, disabledIcon, isSelected), because a Parcel is read by position. If
 * a read is skipped or added, every later field is read from the wrong place.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class FFCMember constructor(
        val type: Int? = null,
        val age: Int? = null,
        val height: Int? = null,
        val gender: String? = null,
        var enabledIcon: Icon? = null,
        var disabledIcon: Icon? = null,
        var isSelected: Boolean? = null)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 1/0 presence flag
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
        if (age != null) {
            parcel.writeInt(1)
            parcel.writeInt(age)
        } else {
            parcel.writeInt(0)
        }
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }

        // gender gets no presence flag because writeString encodes null itself, and the reader
        // mirrors this with a bare readString.
        parcel.writeString(gender)
        if (enabledIcon != null) {
            parcel.writeInt(1)
            // The nested Icon writes itself inline into the same parcel, so the reader must hand
            // the parcel to Icon.CREATOR at exactly this position.
            enabledIcon?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (disabledIcon != null) {
            parcel.writeInt(1)
            disabledIcon?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (isSelected != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag: null is written as 0, false as 1
            // then 0, and true as 1 then 1.
            parcel.writeInt(if (isSelected == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FFCMember> {
        override fun createFromParcel(parcel: Parcel): FFCMember {
            // Kotlin evaluates these arguments left to right, so each flag read is followed at
            // once by its value read, matching the write order.
            return FFCMember(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString() ?: null,
                    if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<FFCMember?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FFCMember> = Creator()
    }
}
