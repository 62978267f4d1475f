/*
 * Pairs an optional image with a deeplink string for Parcel transfer. A 1/0 flag and the image's
 * own parcel data come first, then the deeplink, and the constructor reads them in that order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ImageModelWithDeeplink(val image: ImageV2?, val deeplink: String?) : Parcelable {
    /**
     * ImageV2's CREATOR is called only when the flag is nonzero; otherwise image stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { ImageV2.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageModelWithDeeplink> {
        override fun createFromParcel(parcel: Parcel): ImageModelWithDeeplink {
            return ImageModelWithDeeplink(parcel)
        }

        override fun newArray(size: Int): Array<ImageModelWithDeeplink?> {
            return arrayOfNulls(size)
        }
    }
}
