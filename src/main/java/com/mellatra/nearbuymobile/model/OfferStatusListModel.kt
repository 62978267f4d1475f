/*
 * Parcels one entry of an offer status list: title, condition, optional icon and line, a list of
 * enriched text runs, and a detail string. The writer and CREATOR.createFromParcel walk the fields
 * in the same order, so both must change together. Nested objects are written inline through their
 * own writeToParcel and read back through their CREATOR, with no class names in the stream.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class OfferStatusListModel(
    val title: String? = null,
    val condition: String? = null,
    val icon: Icon? = null,
    val line: OfferStatusLine? = null,
    val description: ArrayList<OfferEnrichedTextModel>? = null,
    val detail: String?
) : Parcelable {

    // Nullable objects and the list are preceded by a 1/0 presence marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(condition)
        val icon = this.icon
        if (icon != null) {
            dest.writeInt(1)
            icon.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val line = this.line
        if (line != null) {
            dest.writeInt(1)
            line.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        val description = this.description
        if (description != null) {
            dest.writeInt(1)
            // For two text runs the stream holds 1, 2 and then both bodies back to back, and the
            // reader loops on that count.
            dest.writeInt(description.size)
            for (model in description) {
                // Each run is written inline with no class name, which is why the reader builds
                // elements with OfferEnrichedTextModel.CREATOR instead of readParcelable.
                model.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferStatusListModel> {
        override fun createFromParcel(parcel: Parcel): OfferStatusListModel {
            val title = parcel.readString()
            val condition = parcel.readString()
            val icon = if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null
            val line = if (parcel.readInt() != 0) OfferStatusLine.CREATOR.createFromParcel(parcel) else null
            var description: ArrayList<OfferEnrichedTextModel>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                description = ArrayList(size)
                while (size != 0) {
                    description.add(OfferEnrichedTextModel.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
            // Reading detail last only works if the list loop has consumed exactly the counted
            // elements.
            val detail = parcel.readString()
            return OfferStatusListModel(title, condition, icon, line, description, detail)
        }

        override fun newArray(size: Int): Array<OfferStatusListModel?> {
            return arrayOfNulls(size)
        }
    }
}
