/*
 * Carries the result of a QR scan, namely a deep link, a variant and a payload, as a Parcelable,
 * writing and reading the three strings in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class QRScanResponse(
    val deepLink: String? = null,
    val qrVariant: String?,
    val payload: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deepLink)
        parcel.writeString(qrVariant)
        parcel.writeString(payload)
    }

    companion object CREATOR : Parcelable.Creator<QRScanResponse> {
        /**
         * qrVariant has no default, so every construction, this one included, must supply it, even
         * when the parcel holds null for it.
         */
        override fun createFromParcel(parcel: Parcel): QRScanResponse {
            return QRScanResponse(
                deepLink = parcel.readString(),
                qrVariant = parcel.readString(),
                payload = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QRScanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
