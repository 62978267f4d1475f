/*
 * Holds the texts, logo and CTA of a gift and writes them to a parcel: first the five nullable
 * strings in their declared order, then a presence flag and the CTA itself.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class GiftInfo(
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val code: String?,
    val logo: String?,
    val cta: CTA?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeString(code)
        parcel.writeString(logo)
        // CTA is an object, not a string, so a 1/0 flag marks whether its data follows.
        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            return GiftInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

}
