/*
 * Parcelable model of a movie format with a title, an optional tag list and a subtitle, using the
 * same flagged tag encoding as Movie so reads mirror writes field for field.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag

data class MovieFormat (
    var title : String?=null,
    var tags: ArrayList<Tag>? = null,
    var subTitle: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<Tag>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(Tag::class.java.classLoader)!!)
                }
            } as ArrayList<Tag>?
        } else {
            null
        },
        parcel.readString()
    ) {
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Writes 1, the size and each tag for a non-null list, or a lone 0 for null; an empty list
        // still writes 1 then 0.
        tags?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (tag in it) {
                dest.writeParcelable(tag, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(subTitle)

    }

    companion object CREATOR : Parcelable.Creator<MovieFormat> {
        override fun createFromParcel(parcel: Parcel): MovieFormat {
            return MovieFormat(parcel)
        }

        override fun newArray(size: Int): Array<MovieFormat?> {
            return arrayOfNulls(size)
        }
    }
}
