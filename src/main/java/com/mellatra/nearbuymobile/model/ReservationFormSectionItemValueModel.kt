/*
 * Carries one selectable value of a reservation form section item and flattens it into an Android
 * Parcel. writeToParcel emits the fields in a fixed order and puts a 1 or 0 flag before each
 * nullable object, Boolean and list. The Parcel constructor reads them back in exactly that order,
 * so any added or reordered field must change both places. The CREATOR companion is what Android
 * calls to rebuild instances and arrays.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.util.TextModel

data class ReservationFormSectionItemValueModel(
    var title:String? =null,
    var subTitle:String? =null,
    var descriptionObj: TextModel? =null,
    var isDisabled:Boolean? =  false,
    var value:Any? = null,
    var isSelected:Boolean? = false,
    var isCustom:Boolean? = null,
    var tag: Tag? = null,
    var values:ArrayList<ReservationFormSectionItemInnerValueModel>?=null
):Parcelable{

    /**
     * Reads the fields in the sequence writeToParcel wrote them. A flag of 0 means the field was
     * null, and no further data follows for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
            TextModel.CREATOR.createFromParcel(parcel)
        else null,
        if (parcel.readInt() != 0)
            parcel.readInt() != 0
        else null,
        parcel.readValue(Any::class.java.classLoader),
        if (parcel.readInt() != 0)
            parcel.readInt() != 0
        else null,
        if (parcel.readInt() != 0)
            parcel.readInt() != 0
        else null,
        parcel.readParcelable(ReservationFormSectionItemValueModel::class.java.classLoader),
        if (parcel.readInt() != 0) {
            // size followed by each item written with writeToParcel
            val size = parcel.readInt()
            val list = ArrayList<ReservationFormSectionItemInnerValueModel>(size)
            repeat(size) {
                list.add(ReservationFormSectionItemInnerValueModel.CREATOR.createFromParcel(parcel))
            }
            list
        }
        else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        if(descriptionObj!=null){
            parcel.writeInt(1)
            descriptionObj!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

        // A nullable Boolean takes one or two ints: null writes only 0, false writes 1 then 0, and
        // true writes 1 then 1.
        if(isDisabled!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isDisabled!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        // writeValue stores a type marker along with the value, so readValue in the constructor
        // can recreate the same kind of object.
        parcel.writeValue(value)

        if(isSelected!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isSelected!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }

        if(isCustom!=null){
            parcel.writeInt(1)
            parcel.writeInt(if(isCustom!!) 1 else 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeParcelable(tag,flags)
        // A list of two items writes 1, then 2, then each item's own data. The constructor reads
        // the count first so it knows how many items to create.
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

    companion object CREATOR : Parcelable.Creator<ReservationFormSectionItemValueModel> {
        override fun createFromParcel(parcel: Parcel): ReservationFormSectionItemValueModel {
            return ReservationFormSectionItemValueModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationFormSectionItemValueModel?> {
            return arrayOfNulls(size)
        }

    }

}
