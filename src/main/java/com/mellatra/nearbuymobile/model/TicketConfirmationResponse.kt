/*
 * Holds a heading and its confirmation sections, and parcels them as the heading, a section count,
 * then each section in order; createFromParcel reads the same sequence back.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TicketConfirmationResponse(val heading: String,val sections: ArrayList<TicketConfirmationSection>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeInt(sections.size)
        sections.forEach { ticketConfirmationSection -> ticketConfirmationSection.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketConfirmationResponse> {
        override fun createFromParcel(parcel: Parcel): TicketConfirmationResponse {
            // The heading property is non-null, so writeToParcel stored a string here for !! to
            // unwrap.
            val heading = parcel.readString()!!
            val size = parcel.readInt()
            return TicketConfirmationResponse(
                    heading,
                    ArrayList<TicketConfirmationSection>(size).apply { repeat(size) { this.add(TicketConfirmationSection.createFromParcel(parcel)) }
                    })
        }

        override fun newArray(size: Int): Array<TicketConfirmationResponse?> {
            return arrayOfNulls(size)
        }
    }


}
