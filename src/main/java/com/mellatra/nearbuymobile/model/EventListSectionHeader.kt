/*
 * Carries a section's title and optional CTA through a Parcel: the title string goes first, then a
 * 1 or 0 marker for the CTA, which createFromParcel reads back in that same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class EventListSectionHeader(
        val title: String?,
        val cta: CTA?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventListSectionHeader> {
        override fun createFromParcel(parcel: Parcel): EventListSectionHeader {
            // Kotlin evaluates the arguments left to right, so the title is read before the CTA
            // marker, matching the write order.
            return EventListSectionHeader(parcel.readString(), if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<EventListSectionHeader?> {
            return arrayOfNulls(size)
        }
    }

}
