/*
 * Icon data (name, URL, GIF flag, colour) that can be sent through a Parcel or through Java
 * serialization. @JvmOverloads gives Java callers a constructor for each prefix of the defaulted
 * parameters.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Icon @JvmOverloads constructor(
    var iconName: String? = null,
    var iconUrl: String? = null,
    val isGif: Boolean? = false, var iconColor: String? = null
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconName)
        parcel.writeString(iconUrl)
        // The nullable Boolean takes one or two ints. The inner writeInt(1) runs first, so true
        // writes 1,1, false writes 1,0 and null writes only 0; the parcel constructor mirrors
        // this.
        parcel.writeInt(isGif?.let {
            parcel.writeInt(1)
            if (isGif) 1 else 0
        } ?: 0)
        parcel.writeString(iconColor)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(parcel)
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }

}
