/*
 * Holds a service detail's title, description and optional read-more and read-less texts, and
 * converts them to and from an Android Parcel. writeToParcel puts a 1 or 0 presence flag before
 * each field, followed by that TextModel's own data; Creator reads the four flag-and-value pairs
 * back in the same order, so the two sides must change together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class HSServiceDetailModel (
    val title : TextModel?,
    val description : TextModel?,
    val readMoreText : TextModel? = null,
    val readLessText : TextModel? = null
): Parcelable {

    override fun describeContents()  = 0

    override fun writeToParcel(parcel : Parcel, flags : Int) {
           with(parcel){
               if(title != null) {
                   writeInt(1)
                   title.writeToParcel(this, 0)
               } else {
                   writeInt(0)
               }
               if(description != null) {
                   writeInt(1)
                   description.writeToParcel(this, 0)
               } else {
                   writeInt(0)
               }
               // The two optional texts use the same flag-then-value layout as title and
               // description; for a null entry only the 0 flag is written.
               for (model in arrayOf(readMoreText, readLessText)) {
                   writeInt(if (model != null) 1 else 0)
                   model?.writeToParcel(this, 0)
               }
           }
    }

    class Creator : Parcelable.Creator<HSServiceDetailModel> {

        override fun createFromParcel(`in` : Parcel) : HSServiceDetailModel  {
            return with(`in`){
                // Arguments map by position to title, description, readMoreText and readLessText,
                // matching the write order; any nonzero flag counts as present.
                HSServiceDetailModel(
                    if(readInt() != 0) TextModel.CREATOR.createFromParcel(this) else null,
                    if(readInt() != 0) TextModel.CREATOR.createFromParcel(this) else null,
                    if(readInt() != 0) TextModel.CREATOR.createFromParcel(this) else null,
                    if(readInt() != 0) TextModel.CREATOR.createFromParcel(this) else null)
            }

          }

          override fun newArray(size : Int) = arrayOfNulls<HSServiceDetailModel>(size)
      }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<HSServiceDetailModel> = Creator()
    }
}
