/*
 * Holds an optional title and subtitle for a home services header and writes them to, or rebuilds
 * them from, an Android Parcel, with each value preceded by a 1 or 0 presence flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class HomeServicesHeader(var title : TextModel? = null,
                              val subTitle : TextModel? = null): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel : Parcel, flags : Int) {
        // title is mutable, so it is read once before the null check
        val title = this.title
        with(parcel){
            if(title != null) {
                writeInt(1)
                title.writeToParcel(this,0)
            } else {
                writeInt(0)
            }
            if(subTitle != null) {
                writeInt(1)
                subTitle.writeToParcel(this,0)
            } else {
                writeInt(0)
            }
        }
    }


    class Creator : Parcelable.Creator<HomeServicesHeader> {

        override fun createFromParcel(`in` : Parcel) : HomeServicesHeader  {

            return with(`in`){
                // Reads title and then subtitle, the same order writeToParcel uses; a mismatch
                // would hand one field's bytes to the other.
                HomeServicesHeader(  if(readInt() != 0) TextModel.CREATOR.createFromParcel(this)else null,
                if(readInt() != 0) TextModel.CREATOR.createFromParcel(this)else null)
            }
        }

        override fun newArray(size : Int) = arrayOfNulls<HomeServicesHeader>(size)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<HomeServicesHeader> = Creator()
    }
}
