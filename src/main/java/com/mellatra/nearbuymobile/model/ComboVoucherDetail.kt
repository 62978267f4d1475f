/*
 * Parcels a title, an optional CTA and a deeplink. The nested CTA is written inline between the
 * two strings, behind a presence flag, and createFromParcel reads the same sequence: string, flag,
 * optional CTA, string.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class ComboVoucherDetail(
    val title: String?,
    val cta: CTA?,
    val deeplink: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            // The 1 or 0 flag tells the reader whether to call CTA.CREATOR. Because deeplink
            // follows the CTA bytes, reading it correctly depends on CTA reading back exactly what
            // its own writeToParcel wrote.
            if (cta != null) {
                writeInt(1)
                cta.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            writeString(deeplink)
        }
    }

    companion object CREATOR : Parcelable.Creator<ComboVoucherDetail> {
        override fun createFromParcel(parcel: Parcel): ComboVoucherDetail {
            return parcel.run {
                ComboVoucherDetail(
                    readString(),
                    if (readInt() == 0)  null else CTA.CREATOR.createFromParcel(parcel),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ComboVoucherDetail?> = arrayOfNulls(size)
    }

}
