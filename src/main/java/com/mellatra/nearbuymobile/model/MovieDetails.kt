/*
 * Holds one movie card's heading, subheading, image, timings, location, format tag and action, and
 * flattens it to and from an Android Parcel. A Parcel has no field names, so writeToParcel and the
 * Parcel constructor must visit the fields in the same order. The CREATOR companion is the static
 * field the platform uses to rebuild an instance.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class MovieDetails (
    val heading: String? = null,
    val subHeading: String? = null,
    val imageUrl: String? = null,
    val timings: String? = null,
    val location: String? = null,
    val format: Tag? = null,
    val cta: CTA? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(MovieDetails::class.java.classLoader),
            parcel.readInt().takeIf { it != 0 }?.run { CTA.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        parcel.writeString(imageUrl)
        parcel.writeString(timings)
        parcel.writeString(location)
        parcel.writeParcelable(format, flags)
        // Writing 1 plus the CTA body, or only 0, lets the reader detect a null cta without
        // reading past the data.
        if (null != cta) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieDetails> {
        override fun createFromParcel(parcel: Parcel): MovieDetails {
            return MovieDetails(parcel)
        }

        override fun newArray(size: Int): Array<MovieDetails?> {
            return arrayOfNulls(size)
        }
    }
}
