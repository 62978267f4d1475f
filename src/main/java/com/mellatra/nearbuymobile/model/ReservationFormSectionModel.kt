/*
 * Carries one titled section of reservation-form items, with an optional SmartFilterListType,
 * through Android Parcels. writeToParcel and the Parcel constructor must keep the same field
 * order: type, then title, then items. An int presence flag comes before the type and before the
 * item list.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.config.SmartFilterListType

data class ReservationFormSectionModel(var type : SmartFilterListType? = null,
                                       var title : String?= null,
                                       var items : ArrayList<ReservationFormSectionItemModel>? = null) : Parcelable {
    /**
     * Each 1/0 flag read decides whether the next value exists. A list written as flag 1 and size
     * 2 yields two items, each decoded by the item model's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if(it != 0) SmartFilterListType.valueOf(parcel.readString() !!) else null },
        parcel.readString(),
        if(parcel.readInt() != 0) ArrayList<ReservationFormSectionItemModel>().apply { val size= parcel.readInt(); var count = size; while (count != 0){ count-- ; add(ReservationFormSectionItemModel.CREATOR.createFromParcel(parcel)) } } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is stored by its constant name, so reading it back depends on
        // SmartFilterListType still declaring that name.
        type?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so it reads
        // back as an empty list and not as null.
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationFormSectionModel> {
        override fun createFromParcel(parcel: Parcel): ReservationFormSectionModel {
            return ReservationFormSectionModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationFormSectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
