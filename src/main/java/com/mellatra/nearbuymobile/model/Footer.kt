/*
 * Carries footer display data (two optional icons, timing texts, an interval, and a label with a
 * colour) and writes it to and rebuilds it from a Parcel. Both methods share one fixed field
 * order. The icons and the Long interval are each preceded by an int presence flag, while the
 * strings rely on writeString's own null encoding. @JvmOverloads gives Java callers constructors
 * that can omit trailing defaulted parameters.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class Footer @JvmOverloads constructor(val enabledIcon: Icon? = null,
                                            var disabledIcon: Icon? = null,
                                            val timingText: String? = "",
                                            val expiredTimingText: String? = null,
                                            var intervalTime: Long? = null,
                                            val text: String? = null,
                                            val bgColor: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (enabledIcon != null) {
            parcel.writeInt(1)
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

        // timingText defaults to an empty string only when the constructor argument is omitted. An
        // explicit null is written and read back as null, and "" comes back as "".
        parcel.writeString(timingText)
        parcel.writeString(expiredTimingText)
        if (intervalTime != null) {
            parcel.writeInt(1)
            // intervalTime is a var, so Kotlin does not smart-cast it after the null check, and !!
            // unwraps it instead.
            parcel.writeLong(intervalTime!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Footer> {
        override fun createFromParcel(parcel: Parcel): Footer {
            // These positional arguments must line up with the constructor's parameter order,
            // which matches the write order. Reordering the constructor parameters would therefore
            // assign fields to the wrong values without any error.
            return Footer(
                    if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Footer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = Creator()
    }

}
