/*
 * Holds a reward pop-up's texts, image URL, content strings and call-to-action type as a
 * Parcelable. The Parcel constructor reads fields in the exact order writeToParcel writes them.
 * The string list is sent as a presence flag, then its length, then its items.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class RewardPopUp(
        val title: String? = null,
        val subTitle: String? = null,
        val imgUrl: String? = null,
        val descriptionText: String? = null,
        val contentStrings: ArrayList<String>? = null,
        var ctaTypeEnum: String? = null
) : Parcelable {
    // Strings read back from the parcel may be null; they are kept as they are.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                arrayListOf<String?>().apply {
                    // The count is read once, as the range bound, before any element, which
                    // matches the size written right after the flag.
                    for (i in 0 until parcel.readInt()) {
                        add(parcel.readString())
                    }
                } as ArrayList<String>
            } else null,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imgUrl)
        parcel.writeString(descriptionText)
        // For ["a","b"] this writes 1, 2, "a", "b". A null list writes only 0, while an empty list
        // writes 1, 0 and reads back as an empty list, not null.
        contentStrings?.run {
            parcel.writeInt(1)
            parcel.writeInt(contentStrings.size)
            contentStrings.forEach { parcel.writeString(it) }
        } ?: parcel.writeInt(0)
        // ctaTypeEnum is written after the list, so both methods must keep it in that last place.
        parcel.writeString(ctaTypeEnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardPopUp> {
        override fun createFromParcel(parcel: Parcel): RewardPopUp {
            return RewardPopUp(parcel)
        }

        override fun newArray(size: Int): Array<RewardPopUp?> {
            return arrayOfNulls(size)
        }
    }
}
