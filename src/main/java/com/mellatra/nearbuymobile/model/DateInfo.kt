/*
 * Holds optional day, date and month texts and parcels them in that fixed order. Each text is
 * preceded by a presence int: a set text writes 1 and then its own parcel data, and a null text
 * writes just 0.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class DateInfo(
    val dayText:TextModel?,
    val dateText:TextModel?,
    val monthText:TextModel?,
) : Parcelable {

    /**
     * Reads the three presence/value pairs in the order writeToParcel writes them, so reordering
     * fields in one method but not the other would assign the texts to the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt()!=0){
            TextModel.CREATOR.createFromParcel(parcel)
        }else{
            null
        },
        if(parcel.readInt()!=0){
            TextModel.CREATOR.createFromParcel(parcel)
        }else{
            null
        },
        if(parcel.readInt()!=0){
            TextModel.CREATOR.createFromParcel(parcel)
        }else{
            null
        }

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(dayText!=null){
            parcel.writeInt(1)
            // Nested texts pass flags 0 instead of forwarding the incoming flags.
            dayText.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

        if(dateText!=null){
            parcel.writeInt(1)
            dateText.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

        if(monthText!=null){
            parcel.writeInt(1)
            monthText.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateInfo> {
        override fun createFromParcel(parcel: Parcel): DateInfo {
            return DateInfo(parcel)
        }

        override fun newArray(size: Int): Array<DateInfo?> {
            return arrayOfNulls(size)
        }
    }


}
