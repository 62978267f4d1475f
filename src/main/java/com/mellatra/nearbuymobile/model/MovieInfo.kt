/*
 * Bundles movie details, ticket details and an action into one Parcelable, writing each nested
 * object after an int flag of 1 when present or 0 when null. The constructor reads flag and body
 * in the exact write order: movie, then ticket, then cta. Reordering either side would make later
 * fields parse the wrong bytes.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class MovieInfo(var movieDetails: MovieDetails? = null,
                     var ticketDetails: TicketDetails? = null,
                     var cta: CTA? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { MovieDetails.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run { TicketDetails.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run { CTA.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != movieDetails) {
            parcel.writeInt(1)
            // Nested writes get flags 0, so the parent's flags are not passed on.
            movieDetails?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != ticketDetails) {
            parcel.writeInt(1)
            ticketDetails?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != cta) {
            parcel.writeInt(1)
            cta?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieInfo> {
        override fun createFromParcel(parcel: Parcel): MovieInfo {
            return MovieInfo(parcel)
        }

        override fun newArray(size: Int): Array<MovieInfo?> {
            return arrayOfNulls(size)
        }
    }
}
