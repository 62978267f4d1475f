/*
 * Holds the display data for one show timing (title, colours, flags, popups, offers, start time
 * and screen) and carries it between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Any new field must go in at the same position in both.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

data class ModelShowTimings(
        var title: String ? = "",
        var bgColor: String ? = null,
        var type: String ? = null,
        var textColor: String ? = "",
        var isStrikeThrough: Boolean ? = false,
        var isActive: Boolean ? = false,
        var tncPopUp: ModelShowTimingPopups ? = null,
        var tagPopUp: ModelShowTimingPopups ? = null,
        var offers: ArrayList<ModelMovieOffers> ? = null,
        var startTime: Long,
        var screenName:String? = null
) : Parcelable {

    /**
     * Reads must match writeToParcel step for step: four strings, two booleans each with a flag
     * and a value, two flagged popups, a flagged offers list, the start time, then the screen
     * name. One mismatch shifts every later read. The offer count is read once, after its flag,
     * when the loop range is built.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) ModelShowTimingPopups.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ModelShowTimingPopups.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) arrayListOf<ModelMovieOffers>().apply { for (i in 0 until parcel.readInt()) { add(ModelMovieOffers.CREATOR.createFromParcel(parcel)) } } else null,
            parcel.readLong(),
            parcel.readString()

            ) {
    }

    // Each nullable non-string value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(bgColor)
        parcel.writeString(type)
        parcel.writeString(textColor)
        // true is written as 1,1, false as 1,0, and null as a single 0.
        if (isStrikeThrough != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isStrikeThrough!!) 1 else 0)
        } else {parcel.writeInt(0) }
        if (isActive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive!!) 1 else 0)
        } else {parcel.writeInt(0) }
        if (tncPopUp != null) {
            parcel.writeInt(1)
            tncPopUp!!.writeToParcel(parcel, 0)
        } else {parcel.writeInt(0) }
        if (tagPopUp != null) {
            parcel.writeInt(1)
            tagPopUp!!.writeToParcel(parcel, 0)
        } else {parcel.writeInt(0) }
        // Offers are written as the flag, the count, then each offer in list order. An empty list
        // is written as 1,0, so the constructor gives back an empty list rather than null.
        if (offers != null) {
            parcel.writeInt(1)
            parcel.writeInt(offers!!.size)
            for (offer in offers!!) {
                offer.writeToParcel(parcel, 0)
            }
        } else {parcel.writeInt(0) }
        // startTime is a non-null Long, so it needs no presence flag.
        parcel.writeLong(startTime)
        parcel.writeString(screenName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelShowTimings> {
        override fun createFromParcel(parcel: Parcel): ModelShowTimings {
            return ModelShowTimings(parcel)
        }

        /**
         * Gives an empty array of the requested size, which the Parcel then fills.
         */
        override fun newArray(size: Int): Array<ModelShowTimings?> {
            return arrayOfNulls(size)
        }
    }
}
