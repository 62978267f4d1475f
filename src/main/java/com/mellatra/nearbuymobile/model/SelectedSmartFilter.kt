/*
 * Pairs an optional title with a count and flattens both into a Parcel. A leading int flag marks
 * whether a title follows, so a null title round-trips. writeToParcel and the parcel constructor
 * must keep the flag, title, count order in step.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class SelectedSmartFilter constructor(
    val titleObj: TextModel?,
    val count: Int
): Parcelable {
    /**
     * The presence flag is read first. Nonzero means a TextModel follows; zero means the title is
     * null and the next int is the count.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(titleObj != null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedSmartFilter> {
        override fun createFromParcel(parcel: Parcel): SelectedSmartFilter {
            return SelectedSmartFilter(parcel)
        }

        override fun newArray(size: Int): Array<SelectedSmartFilter?> {
            return arrayOfNulls(size)
        }
    }
}
