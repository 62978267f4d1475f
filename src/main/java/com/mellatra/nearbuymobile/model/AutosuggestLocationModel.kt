/*
 * Holds a suggestion's icon, title text and coordinates, each optional, and parcels them as three
 * nested objects in fixed order. Every field is preceded by an int marker (1 present, 0 absent),
 * and the constructor checks each marker before handing off to that type's CREATOR, so writer and
 * reader must change together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class AutosuggestLocationModel(
    val icon: Icon? = null,
    val titleObj: TextModel? = null,
    val coordinates: Coordinate?
) : Parcelable {
    /**
     * If the markers read are 1, 0, 1, icon and coordinates are rebuilt from the bytes that follow
     * them, while titleObj becomes null and consumes nothing further.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Coordinate.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (titleObj != null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (coordinates != null) {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutosuggestLocationModel> {
            override fun createFromParcel(parcel: Parcel): AutosuggestLocationModel {
                return AutosuggestLocationModel(parcel)
            }

            override fun newArray(size: Int): Array<AutosuggestLocationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
