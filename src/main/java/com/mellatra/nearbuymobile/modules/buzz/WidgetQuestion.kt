/*
 * Pairs a question id with its optional text and parcels both, writing the text's own parcel data
 * inline after a presence flag.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class WidgetQuestion(val id:String?, val text: TextModel?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // writeString carries null itself, so the id needs no presence flag.
        writeString(id)
        if (text != null) {
            writeInt(1)
            text.writeToParcel(out,0)
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetQuestion> {
        override fun createFromParcel(parcel: Parcel): WidgetQuestion {
            return WidgetQuestion(
                parcel.readString(),
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<WidgetQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
