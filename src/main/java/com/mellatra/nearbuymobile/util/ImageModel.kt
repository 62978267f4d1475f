/*
 * Carries an image key, URL and optional aspect ratio, and implements Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.mellatra.nearbuymobile.util

import android.os.Parcel
import android.os.Parcelable

data class ImageModel @JvmOverloads constructor(var imageKey: String? = null, var imageUrl: String? = null, var imageRatio: Float? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageKey)
        parcel.writeString(imageUrl)
        // An int flag of 1 or 0 tells the reader whether a float follows, so a null ratio comes
        // back as null rather than 0.
        if (imageRatio != null) {
            parcel.writeInt(1)
            parcel.writeFloat(imageRatio!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }

}
