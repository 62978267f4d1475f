/*
 * Holds one voucher option of a reservation form section item and serializes it into an Android
 * Parcel field by field. In writeToParcel, each nullable Boolean, the voucher value and the inner
 * value list are preceded by a 1 or 0 presence flag. The Parcel constructor consumes the same
 * flags in the same order, so adding or reordering a field means editing both. CREATOR rebuilds
 * single instances and arrays for Android.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationFormSectionItemValueVoucherModel(
        var title:String?=null,
        var subTitle:String?=null,
        var isDisabled:Boolean? = false,
        var value: ReservationVoucherModel? = null,
        var isSelected:Boolean? =  false,
        var values:ArrayList<ReservationFormSectionItemInnerValueModel>?=null
):Parcelable {

    /**
     * Each flag read here decides whether the data that follows belongs to this field. Reading out
     * of order would shift every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) ReservationVoucherModel.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) {
                // size followed by each item written with writeToParcel
                val size = parcel.readInt()
                val list = ArrayList<ReservationFormSectionItemInnerValueModel>(size)
                repeat(size) {
                    list.add(ReservationFormSectionItemInnerValueModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        if(isDisabled!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isDisabled!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        // A present voucher writes 1 and then its own writeToParcel data, which the constructor
        // hands to ReservationVoucherModel.CREATOR.
        if(value!=null){
            parcel.writeInt(1)
            value!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if(isSelected!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isSelected!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        // An empty list still writes 1 and a size of 0, so it comes back as an empty list rather
        // than null.
        if(values!=null){
            parcel.writeInt(1)
            parcel.writeInt(values!!.size)
            values!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationFormSectionItemValueVoucherModel> {
        override fun createFromParcel(parcel: Parcel): ReservationFormSectionItemValueVoucherModel {
            return ReservationFormSectionItemValueVoucherModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationFormSectionItemValueVoucherModel?> {
            return arrayOfNulls(size)
        }
    }

}
