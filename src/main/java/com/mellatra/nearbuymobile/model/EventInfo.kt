/*
 * Parcels one row of event information: a list of title texts, subtitle and info texts, two
 * call-to-action buttons and an icon. EventDetailModel writes and reads a list of these inline, so
 * the six fields here must be written and read in the same order, each behind its own presence
 * flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class EventInfo(
    val titles: ArrayList<TextModel>?,
    val subTitle: TextModel?,
    val infoText: TextModel?,
    val primaryCTA: CTA?,
    val secondaryCTA: CTA?,
    val icon: Icon?
) : Parcelable {

    // Each nullable field is preceded by a flag: 1 when present, 0 when null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titles != null) {
            parcel.writeInt(1)
            // The size follows the flag so the reader knows how many TextModel records to read.
            // With two titles, the parcel holds 1, 2, then two TextModel bodies.
            parcel.writeInt(titles.size)
            titles.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else parcel.writeInt(0)

        if (subTitle != null) {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (infoText != null) {
            parcel.writeInt(1)
            infoText.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (primaryCTA != null) {
            parcel.writeInt(1)
            primaryCTA.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        // primaryCTA and secondaryCTA share the CTA type, as subTitle and infoText share
        // TextModel. Swapping the write or read order would silently swap their values rather than
        // fail.
        if (secondaryCTA != null) {
            parcel.writeInt(1)
            secondaryCTA.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)

        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventInfo> {
        override fun createFromParcel(parcel: Parcel): EventInfo {
            return EventInfo(
                if (parcel.readInt() != 0) {
                    // A null list reads back as null, not as an empty list. The flag keeps the two
                    // cases apart.
                    val size = parcel.readInt()
                    ArrayList<TextModel>(size).apply {
                        repeat(size) {
                            add(TextModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<EventInfo?> {
            return arrayOfNulls(size)
        }
    }

}
