/*
 * Parcels one answer option, with its id, text, selection percentage and correctness, writing and
 * reading the fields in one shared order. Each nullable non-string field sits behind a 1 or 0
 * presence int.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class WidgetAnswer(
    val id: String?,
    val text: TextModel?,
    val selectionPercentage: Int? = 0,
    val isCorrect: Boolean? = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) (parcel.readInt()) else null,
        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        text?.let {
            parcel.writeInt(1)
            text.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // A percentage of 40 is written as int 1 then int 40, and null as int 0 alone, so the
        // constructor can tell null from 0.
        selectionPercentage?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Writes two ints, presence and then 1 or 0 for the value, so a null isCorrect comes back
        // null rather than the false default.
        isCorrect?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetAnswer> {
        override fun createFromParcel(parcel: Parcel): WidgetAnswer {
            return WidgetAnswer(parcel)
        }

        override fun newArray(size: Int): Array<WidgetAnswer?> {
            return arrayOfNulls(size)
        }
    }


}
