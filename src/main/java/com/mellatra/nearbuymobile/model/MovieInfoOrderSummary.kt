/*
 * Pairs movie info with its price breakdown for an order summary and carries both through a
 * Parcel. Each field is a flag int followed, when the flag is 1, by the nested body, so a null
 * field costs only the 4-byte flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class MovieInfoOrderSummary(
        val movieInfo: MovieInfo? = null,
        val moviePrice: MoviePriceModel?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { MovieInfo.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run { MoviePriceModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null != movieInfo) {
            parcel.writeInt(1)
            movieInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != moviePrice) {
            parcel.writeInt(1)
            moviePrice.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieInfoOrderSummary> {
        override fun createFromParcel(parcel: Parcel): MovieInfoOrderSummary {
            return MovieInfoOrderSummary(parcel)
        }

        override fun newArray(size: Int): Array<MovieInfoOrderSummary?> {
            return arrayOfNulls(size)
        }
    }
}
