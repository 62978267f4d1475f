/*
 * Describes one section of a ticket confirmation: a type, heading and subheading that are always
 * present, plus an optional call to action, confirmation block and movie details. The three
 * strings are written plainly, while each optional part is preceded by an int flag telling the
 * reader whether its record follows.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class TicketConfirmationSection(
        val type: String,
        val heading: String,
        val subHeading: String,
        val cta: CTA? = null,
        val confirmation: ConfirmationSection? = null,
        val movieInfo: MovieInfo? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        // Order is cta, confirmation, movieInfo; a section with only movieInfo writes flags 0, 0,
        // 1 followed by the movie data.
        parcel.writeInt(if (cta != null) 1 else 0)
        if (cta != null)
            cta.writeToParcel(parcel, 0)
        parcel.writeInt(if (confirmation != null) 1 else 0)
        if (confirmation != null)
            confirmation.writeToParcel(parcel, 0)
        parcel.writeInt(if (movieInfo != null) 1 else 0)
        if (movieInfo != null)
            movieInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketConfirmationSection> {
        override fun createFromParcel(parcel: Parcel): TicketConfirmationSection {
            // Constructor arguments evaluate left to right, which keeps the reads in the exact
            // write order.
            return TicketConfirmationSection(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ConfirmationSection.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) MovieInfo.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<TicketConfirmationSection?> {
            return arrayOfNulls(size)
        }
    }


}
