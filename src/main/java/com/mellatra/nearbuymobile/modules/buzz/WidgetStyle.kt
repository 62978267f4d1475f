/*
 * Holds optional color strings for a widget's background and progress in its default, selected,
 * correct and incorrect states, and parcels them as nine strings.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

data class WidgetStyle(
    val backgroundColor: String? = null,
    val defaultBackgroundColor: String? = null,
    val defaultProgressColor: String? = null,
    val selectedBackgroundColor: String? = null,
    val selectedProgressColor: String? = null,
    val correctBackgroundColor: String? = null,
    val correctProgressColor: String? = null,
    val unCorrectBackgroundColor: String? = null,
    val unCorrectProgressColor: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each string is written without a flag because writeString handles null, and these nine
     * writes form the whole format, so a new field must be added here and in createFromParcel at
     * the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(backgroundColor)
            writeString(defaultBackgroundColor)
            writeString(defaultProgressColor)
            writeString(selectedBackgroundColor)
            writeString(selectedProgressColor)
            writeString(correctBackgroundColor)
            writeString(correctProgressColor)
            writeString(unCorrectBackgroundColor)
            writeString(unCorrectProgressColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetStyle> {
        override fun createFromParcel(parcel: Parcel): WidgetStyle {
            // The nine reads map to constructor parameters by position, so backgroundColor is the
            // first string written and unCorrectProgressColor the last.
            return WidgetStyle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WidgetStyle?> {
            return arrayOfNulls(size)
        }
    }
}
