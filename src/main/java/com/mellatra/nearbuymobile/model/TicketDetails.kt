/*
 * Holds a ticket's heading and subheading together with the icon, text and color of its pending
 * state, and moves them through an Android Parcel. The Parcel constructor must read values in the
 * exact order that writeToParcel writes them, because a Parcel carries no field names.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class TicketDetails(
    var heading: String? = null,
    var subHeading: String? = null,
    var pendingIcon: Icon? = null,
    var pendingText: String? = null,
    var pendingColor: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Icon.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        // The constructor checks this 1/0 flag before it tries to read an icon.
        if (pendingIcon != null) {
            parcel.writeInt(1)
            pendingIcon?.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
        parcel.writeString(pendingText)
        parcel.writeString(pendingColor)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDetails> = object : Parcelable.Creator<TicketDetails> {
            override fun createFromParcel(`in`: Parcel): TicketDetails {
                return TicketDetails(`in`)
            }

            override fun newArray(size: Int): Array<TicketDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
