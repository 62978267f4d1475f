/*
 * Carries an optional view count through Android parcels; CREATOR hands each parcel to the
 * secondary constructor, which reads back what writeToParcel wrote, in the same order.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable

data class StoryViewsModel(var count :Long?): Parcelable {

    /**
     * Count 5 arrives as int 1 then long 5; a lone int 0 means null.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt()!=0) parcel.readLong() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        count?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryViewsModel> {

        override fun createFromParcel(parcel: Parcel): StoryViewsModel {
            return StoryViewsModel(parcel)
        }

        override fun newArray(size: Int): Array<StoryViewsModel?> {
            return arrayOfNulls(size)
        }
    }

}
