/*
 * Holds a text and its highlighted part as a Parcelable. writeToParcel writes the two strings with
 * text first, and createFromParcel reads them back in that same order. Changing one order without
 * the other would swap the fields.
 */
package com.mellatra.nearbuymobile.feature.user.voucher

import android.os.Parcel
import android.os.Parcelable

 data class AttributedText(
     val text: String?,
     val highlightedText: String?
 ) : Parcelable {
     companion object CREATOR : Parcelable.Creator<AttributedText> {
         override fun createFromParcel(parcel: Parcel): AttributedText {
             return AttributedText(
                 parcel.readString(),
                 parcel.readString()
             )
         }

         override fun newArray(size: Int): Array<AttributedText?> {
             return arrayOfNulls(size)
         }
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(text)
         parcel.writeString(highlightedText)
     }

     override fun describeContents(): Int {
         return 0
     }
}
