/*
 * Wraps a single nullable deep link string so it can be passed in a Parcel.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class UPIUriResponse(
    var deepLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deepLink)
    }

    companion object CREATOR : Parcelable.Creator<UPIUriResponse> {
        override fun createFromParcel(`in`: Parcel): UPIUriResponse {
            // The parcel holds only the string written by writeToParcel, so it is read straight
            // into deepLink, and null stays null.
            return UPIUriResponse(`in`.readString())
        }

        override fun newArray(size: Int): Array<UPIUriResponse?> {
            return arrayOfNulls(size)
        }
    }
}
