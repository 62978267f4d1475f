/*
 * Holds one day label and its timings text, both non-null, and writes them to a Parcel one after
 * the other with no presence flags.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class TimingsV1(
    val day: TextModel,
    val timings: TextModel
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            day.writeToParcel(parcel, 0)
            timings.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimingsV1> {
        override fun createFromParcel(`in`: Parcel): TimingsV1 {
            // The first TextModel read becomes day and the second becomes timings, matching the
            // write order in writeToParcel.
            return TimingsV1(
                TextModel.CREATOR.createFromParcel(`in`),
                TextModel.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<TimingsV1?> {
            return arrayOfNulls(size)
        }
    }
}
