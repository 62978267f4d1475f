/*
 * Bundles two GiftInfo values, giftDescription and giftInfo, into a Parcel so they can travel in
 * an Intent, as GiftBoxActivity reads them.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

data class GiftDetail(
    val giftDescription: GiftInfo?,
    val giftInfo: GiftInfo?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested GiftInfo comes after a flag, 1 when present and 0 when null, so the reader
        // knows whether to parse one.
        if (giftDescription != null) {
            parcel.writeInt(1)
            giftDescription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (giftInfo != null) {
            parcel.writeInt(1)
            giftInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftDetail> {
        override fun createFromParcel(parcel: Parcel): GiftDetail {
            return GiftDetail(
                if (parcel.readInt() != 0) GiftInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) GiftInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GiftDetail?> {
            return arrayOfNulls(size)
        }
    }

}
