/*
 * Wraps a single optional TextModel title so it can be passed through a Parcel.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class InfoDescription(val title: TextModel?) : Parcelable {
    /**
     * A leading int of 0 means no title was written. Any nonzero value makes the constructor read
     * a TextModel next.
     */
    constructor(parcel: Parcel) : this(
        title = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * The flags argument is not forwarded; the title is always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoDescription> {
        override fun createFromParcel(parcel: Parcel): InfoDescription {
            return InfoDescription(parcel)
        }

        override fun newArray(size: Int): Array<InfoDescription?> {
            return arrayOfNulls(size)
        }
    }
}
