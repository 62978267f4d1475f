/*
 * Wraps an optional title and two optional CTA values as a Parcelable. Each is written as an int
 * presence flag followed, when non-null, by the object's own parcel data, and CREATOR reads them
 * back in title, primary, secondary order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class BookingAdditionalInfo(val title: TextModel? = null,
                                 val primary: CTA? = null,
                                 val secondary: CTA? = null) : Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Flag 1 means the nested object follows and flag 0 means nothing follows, so an all-null
        // instance writes just three zeros and reads back as three nulls.
        if (title != null) {
            writeInt(1)
            title.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (primary != null) {
            writeInt(1)
            primary.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (secondary != null) {
            writeInt(1)
            secondary.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAdditionalInfo> = object : Parcelable.Creator<BookingAdditionalInfo> {
            // The two CTA reads are told apart only by position, so swapping primary and secondary
            // in just one method would silently exchange them.
            override fun createFromParcel(source: Parcel): BookingAdditionalInfo = BookingAdditionalInfo(
                if (source.readInt() != 0) TextModel.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) CTA.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) CTA.CREATOR.createFromParcel(source) else null,
            )

            override fun newArray(size: Int): Array<BookingAdditionalInfo?> = arrayOfNulls(size)
        }
    }
}
