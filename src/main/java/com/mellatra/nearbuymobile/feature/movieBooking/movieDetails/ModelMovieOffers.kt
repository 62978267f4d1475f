/*
 * Parcelable pair of offer id and price. Each nullable Long has an int presence flag in front of
 * it, so null stays distinct from the default 0 across the round trip.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

class ModelMovieOffers(
    var offerId: Long? = 0,
    var price: Long? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: offerId 42 with a null price writes 1, 42L, 0, and the reader restores 42 and
        // null.
        if (offerId != null) {
            dest.writeInt(1)
            dest.writeLong(offerId!!)
        } else {
            dest.writeInt(0)
        }
        if (price != null) {
            dest.writeInt(1)
            dest.writeLong(price!!)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModelMovieOffers> {
        override fun createFromParcel(parcel: Parcel): ModelMovieOffers {
            // Reads in write order: the flag and optional value for offerId first, then the same
            // for price.
            return ModelMovieOffers(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )
        }

        override fun newArray(size: Int): Array<ModelMovieOffers?> {
            return arrayOfNulls(size)
        }
    }
}
