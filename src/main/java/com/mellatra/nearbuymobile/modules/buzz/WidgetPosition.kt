/*
 * Stores a widget's top and left offsets as fractions of the parent and parcels them with a
 * presence flag before each value.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

/**
 * Both offsets default to 0f but may still be passed as null, and the parcel format keeps null
 * distinct from zero.
 */
data class WidgetPosition(val percentTop:Float? = 0f, val percentLeft:Float? = 0f):
    Parcelable {

    override fun describeContents():Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (percentTop != null) {
            writeInt(1)
            writeFloat(percentTop)
        } else {
            writeInt(0)
        }
        if (percentLeft != null) {
            writeInt(1)
            writeFloat(percentLeft)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetPosition> {
        /**
         * Reads top before left, the order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel): WidgetPosition {
            return WidgetPosition(
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<WidgetPosition?> {
            return arrayOfNulls(size)
        }
    }
}
