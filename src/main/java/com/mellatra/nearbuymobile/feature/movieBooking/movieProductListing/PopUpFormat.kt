/*
 * Holds the content of a popup (title, subtitle, description lines, a call-to-action, a list of
 * movie formats and an image URL) and writes it to a Parcel and reads it back. The writer and the
 * reader follow the same field order. The description list, the CTA and the formats list each
 * start with a 1 or 0 presence flag, and the lists then add a count. The two methods therefore
 * have to change in step.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class PopUpFormat(
    var title: String? = null,
    var subTitle: String? = null,
    var descriptionList: ArrayList<String>? = null,
    var cta: CTA? = null,
    var formats: ArrayList<MovieFormat>? = null,
    var imageUrl: String?= null
) : Parcelable {

    // Nullable values are preceded by a presence flag (1 or 0)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // The list is copied into a local so the null check smart-casts the mutable property.
        val descriptionList = descriptionList
        if (descriptionList != null) {
            parcel.writeInt(1)
            parcel.writeInt(descriptionList.size)
            for (description in descriptionList) {
                parcel.writeString(description)
            }
        } else {
            parcel.writeInt(0)
        }
        val cta = cta
        if (cta != null) {
            parcel.writeInt(1)
            // The CTA is written inline after its flag with no class name, so the reader calls
            // CTA.CREATOR directly.
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val formats = formats
        if (formats != null) {
            parcel.writeInt(1)
            parcel.writeInt(formats.size)
            for (format in formats) {
                format.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopUpFormat> {
        override fun createFromParcel(parcel: Parcel): PopUpFormat {
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val descriptionList: ArrayList<String>?
            if (parcel.readInt() != 0) {
                // For example, flag 1 with count 3 reads three strings. Flag 0 gives null, while
                // flag 1 with count 0 gives an empty list.
                var count = parcel.readInt()
                descriptionList = ArrayList(count)
                while (count != 0) {
                    descriptionList.add(parcel.readString()!!)
                    count--
                }
            } else {
                descriptionList = null
            }
            // If the flag is 0, no CTA data follows, so the reader goes straight on to the formats
            // flag.
            val cta = if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
            var formats: ArrayList<MovieFormat>? = null
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                formats = ArrayList(count)
                while (count != 0) {
                    // Formats were written inline with writeToParcel, so each one is rebuilt
                    // through MovieFormat.CREATOR.
                    formats.add(MovieFormat.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            // imageUrl comes last on both sides. A null written with writeString reads back as
            // null.
            val imageUrl = parcel.readString()
            return PopUpFormat(title, subTitle, descriptionList, cta, formats, imageUrl)
        }

        override fun newArray(size: Int): Array<PopUpFormat?> {
            return arrayOfNulls(size)
        }
    }
}
