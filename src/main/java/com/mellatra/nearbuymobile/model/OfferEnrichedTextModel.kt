/*
 * Parcels a text run with an optional highlighted portion and a color string, stored as three
 * nullable strings.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class OfferEnrichedTextModel(
    val text: String? = null,
    val highlightedText: String? = null,
    val textColor: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so no presence marker is needed; createFromParcel reads the
        // strings back in this same order: text, highlighted text, then color.
        dest.writeString(text)
        dest.writeString(highlightedText)
        dest.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferEnrichedTextModel> {
        override fun createFromParcel(parcel: Parcel): OfferEnrichedTextModel {
            return OfferEnrichedTextModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferEnrichedTextModel?> {
            return arrayOfNulls(size)
        }
    }
}
