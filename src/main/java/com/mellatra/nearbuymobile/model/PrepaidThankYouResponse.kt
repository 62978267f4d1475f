/*
 * Carries a thank-you screen response as a Parcelable: a header title, a merchant id, a voucher
 * status and an optional list of sections, all written by hand. A Parcel is read by position, so
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class PrepaidThankYouResponse(
    val headerTitle: String? = null,
    val merchantId: String? = null,
    val voucherStatus: String? = null,
    val sections: ArrayList<PrepaidThankYouModel>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerTitle)
        parcel.writeString(merchantId)
        parcel.writeString(voucherStatus)
        // presence flag, then size, then each section
        if (sections != null) {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (model in sections) {
                // Each section writes itself with flags 0, and createFromParcel reads it back
                // through PrepaidThankYouModel.CREATOR, so that class's writer and reader must
                // agree as well.
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrepaidThankYouResponse> {
        override fun createFromParcel(parcel: Parcel): PrepaidThankYouResponse {
            val headerTitle = parcel.readString()
            val merchantId = parcel.readString()
            val voucherStatus = parcel.readString()
            val sections: ArrayList<PrepaidThankYouModel>?
            if (parcel.readInt() != 0) {
                // The count drives the read loop down to zero. A written size of 3 reads three
                // sections, and a size of 0 yields an empty list that stays distinct from null.
                var count = parcel.readInt()
                sections = ArrayList(count)
                while (count != 0) {
                    sections.add(PrepaidThankYouModel.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                sections = null
            }
            return PrepaidThankYouResponse(
                headerTitle = headerTitle,
                merchantId = merchantId,
                voucherStatus = voucherStatus,
                sections = sections
            )
        }

        override fun newArray(size: Int): Array<PrepaidThankYouResponse?> {
            return arrayOfNulls(size)
        }
    }
}
