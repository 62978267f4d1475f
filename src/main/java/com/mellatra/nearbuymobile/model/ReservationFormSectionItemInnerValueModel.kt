/*
 * Represents one selectable value inside a reservation form section item, with its title, value,
 * category and two optional flags, and parcels it field by field. isSelected defaults to false,
 * not null.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationFormSectionItemInnerValueModel(var title: String? = null, var value: String? = null,var category: String? = null,var isSelected: Boolean? = false, var isCustom: Boolean? = null): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(category)
        // Presence flag, followed by the value only when it is set
        val selected = isSelected
        if (selected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isCustom uses writeValue, which tags the value's type, so the reader casts readValue's
        // result back to Boolean?. The two flags use different encodings and must be read in the
        // order written.
        parcel.writeValue(isCustom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationFormSectionItemInnerValueModel> {
        override fun createFromParcel(parcel: Parcel): ReservationFormSectionItemInnerValueModel {
            return ReservationFormSectionItemInnerValueModel(parcel.readString(),parcel.readString(),parcel.readString(),if(parcel.readInt()!=0) parcel.readInt()!=0 else null,parcel.readValue(Boolean::class.java.classLoader) as Boolean?)
        }

        override fun newArray(size: Int): Array<ReservationFormSectionItemInnerValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
