/*
 * Parcels an event's optional title and description, both TextModel values, so they can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, title then description, because the parcel holds no field names.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.util.TextModel

data class EventDescription(
        val title: TextModel?,
        val description: TextModel?
): Parcelable {

    // Each nullable field is preceded by a flag: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(title!=null){
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)

        if(description!=null){
            parcel.writeInt(1)
            description.writeToParcel(parcel, 0)
        }else parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EventDescription> {
        /**
         * Any nonzero flag counts as present. Each read consumes the flag int first, then the
         * nested TextModel data.
         */
        override fun createFromParcel(parcel: Parcel) = EventDescription(
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
        )
        override fun newArray(size: Int) = arrayOfNulls<EventDescription>(size)
    }
}
