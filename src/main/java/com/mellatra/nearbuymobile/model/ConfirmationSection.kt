/*
 * Parcels a heading, a subheading and an Icon. The two strings come first, then the icon's own
 * parcel data inline, and createFromParcel rebuilds them in that order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmationSection(
    val heading: String,
    val subHeading: String,
    val icon: Icon
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(heading)
            writeString(subHeading)
            // No presence flag is written because icon is a non-null property. The reader
            // therefore always passes the remaining bytes to Icon.CREATOR.
            icon.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<ConfirmationSection> {
        override fun createFromParcel(parcel: Parcel): ConfirmationSection {
            return parcel.run {
                ConfirmationSection(readString(), readString(), Icon.CREATOR.createFromParcel(parcel))
            }
        }

        override fun newArray(size: Int): Array<ConfirmationSection?> = arrayOfNulls(size)

    }

}
