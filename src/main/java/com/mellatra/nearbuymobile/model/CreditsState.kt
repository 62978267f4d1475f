/*
 * Holds an optional title and an optional checked flag and passes them through an Android Parcel.
 * Each nullable field is written as a presence int, 1 or 0, followed by its value only when
 * present. The private parcel constructor reads back the same sequence, so writeToParcel and the
 * constructor must change together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class CreditsState(
    val titleObj: TextModel?,
    val isChecked: Boolean?
) : Parcelable {


    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            TextModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() !=0) {
           // A present Boolean takes two ints: true is written 1 then 1, false is 1 then 0, and
           // null is a single 0.
           parcel.readInt() !=0
        }else{
            null
        }

    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(titleObj!=null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        if(isChecked!=null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked) 1 else 0)
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<CreditsState> {
        override fun createFromParcel(parcel: Parcel): CreditsState {
            return CreditsState(parcel)
        }

        override fun newArray(size: Int): Array<CreditsState?> {
            return arrayOfNulls(size)
        }
    }
}
