/*
 * Holds a widget's optional size and rotation and flattens it into an Android Parcel for passing
 * between components. Each nullable field is written as an int presence flag followed by its
 * value, and the creator reads the same six slots in the same order to rebuild the object.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

// All values optional: either absolute sizes or percentages of the parent width / height
data class WidgetDimensions(
    val width:Double? = null,
    val height:Double? = null,
    val widthPercent:Float? = null,
    val heightPercent:Float? = null,
    val baseWidth: Double? = null,
    val rotation: Double? = null
) : Parcelable {
    /**
     * Field order here must match the creator exactly: for example, width = 120.0 with the rest
     * null writes 1, then 120.0, then five 0 flags, and reading that back yields an equal object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (width != null) {
            writeInt(1)
            writeDouble(width)
        } else {
            writeInt(0)
        }
        if (height != null) {
            writeInt(1)
            writeDouble(height)
        } else {
            writeInt(0)
        }
        if (widthPercent != null) {
            writeInt(1)
            writeFloat(widthPercent)
        } else {
            writeInt(0)
        }
        if (heightPercent != null) {
            writeInt(1)
            writeFloat(heightPercent)
        } else {
            writeInt(0)
        }
        if (baseWidth != null) {
            writeInt(1)
            writeDouble(baseWidth)
        } else {
            writeInt(0)
        }
        if (rotation != null) {
            writeInt(1)
            writeDouble(rotation)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which the Parcelable machinery looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetDimensions> = object : Parcelable.Creator<WidgetDimensions> {
            // Arguments are positional, so each read pairs with the field at the same place in the
            // constructor.
            override fun createFromParcel(source: Parcel) = WidgetDimensions(
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null
            )
            override fun newArray(size: Int) = arrayOfNulls<WidgetDimensions>(size)
        }
    }
}
