/*
 * Holds the heading, subheading and icon of a confirmation screen section and makes them
 * Parcelable.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.Icon

data class ConfirmationSection(var heading: String?, var subHeading: String?, var icon: Icon) :Parcelable {
    companion object CREATOR: Parcelable.Creator<ConfirmationSection> {
        override fun createFromParcel(parcel: Parcel): ConfirmationSection {
            // Must read in the same order that writeToParcel writes: the heading, then the
            // subheading, then the icon's own fields.
            return ConfirmationSection(parcel.readString(), parcel.readString(), Icon.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConfirmationSection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The icon is written last with flags 0, so its fields follow the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        icon.writeToParcel(parcel,0)
    }
}
