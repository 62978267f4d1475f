/*
 * A question and answer pair that can be passed in a Parcel.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.os.Parcel
import android.os.Parcelable

data class FAQ(var question: String? = null,var answer: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FAQ> {
        override fun createFromParcel(parcel: Parcel): FAQ {
            // Reads the question and then the answer, in the same order writeToParcel writes them;
            // either may be null.
            return FAQ(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FAQ?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }
}
