/*
 * Holds one tab's title and its reservation items, and converts them to and from an Android
 * Parcel. The Parcel constructor must read fields in the same order writeToParcel writes them: the
 * title string, then an int presence flag, and only when that flag is nonzero, the item count
 * followed by each item's own parceled data.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationListTabItem(
    val title: String? = null,
    val items: ArrayList<ReservationListItem>? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() != 0) {
            // The size is read only after a nonzero flag. For example, three items are stored as
            // 1, 3, then three item records, while a null list stores just 0.
            val size = source.readInt()
            ArrayList<ReservationListItem>(size).apply {
                repeat(size) { add(ReservationListItem.CREATOR.createFromParcel(source)) }
            }
        } else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // Presence flag, then size and each item
        if (items != null) {
            writeInt(1)
            writeInt(items.size)
            for (item in items) {
                item.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationListTabItem> =
            object : Parcelable.Creator<ReservationListTabItem> {
                override fun createFromParcel(source: Parcel): ReservationListTabItem =
                    ReservationListTabItem(source)

                override fun newArray(size: Int): Array<ReservationListTabItem?> =
                    arrayOfNulls(size)
            }
    }
}
