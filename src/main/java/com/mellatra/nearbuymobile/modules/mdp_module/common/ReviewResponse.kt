/*
 * Holds one page of MDPItemModel entries, an optional nextOffset and an optional TextModel header,
 * and flattens them into a Parcel so the object can be passed between Android components.
 * createFromParcel must read the fields in the same order writeToParcel writes them: items, then
 * nextOffset, then header.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class ReviewResponse(
    val items: ArrayList<MDPItemModel>?,
    val nextOffset: Int?,
    val header: TextModel?
) : Parcelable {

    // Each nullable field is written behind a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items != null) {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many item records follow.
            // An empty list writes flag 1 and size 0, and it reads back as an empty list, not as
            // null.
            parcel.writeInt(items.size)
            for (model in items) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (nextOffset != null) {
            parcel.writeInt(1)
            parcel.writeInt(nextOffset)
        } else {
            parcel.writeInt(0)
        }
        if (header != null) {
            parcel.writeInt(1)
            header.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewResponse {
            // Mirrors the write side. For two items the stream holds 1, 2 and then two item
            // records, and the loop reads exactly those two.
            val items = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<MDPItemModel>(size)
                for (i in 0 until size) {
                    list.add(MDPItemModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            // Because the flag is separate from the value, an offset of 0 reads back as 0 rather
            // than null.
            val nextOffset = if (parcel.readInt() != 0) parcel.readInt() else null
            val header = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            return ReviewResponse(items, nextOffset, header)
        }

        override fun newArray(size: Int): Array<ReviewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
