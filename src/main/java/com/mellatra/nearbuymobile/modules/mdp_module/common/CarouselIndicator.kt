/*
 * Holds two color strings for a carousel indicator and passes them through a Parcel.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable

data class CarouselIndicator(val activeColor: String?, val inActiveColor: String?) : Parcelable {
    /**
     * Reads activeColor then inActiveColor, matching the write order. Parcel.writeString accepts
     * null, so either value may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeColor)
        parcel.writeString(inActiveColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselIndicator> {
        override fun createFromParcel(parcel: Parcel): CarouselIndicator {
            return CarouselIndicator(parcel)
        }

        override fun newArray(size: Int): Array<CarouselIndicator?> {
            return arrayOfNulls(size)
        }
    }

}
