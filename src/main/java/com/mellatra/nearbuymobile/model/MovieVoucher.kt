/*
 * Carries a movie voucher's sections and string attributes between Android components by
 * flattening them into a Parcel. writeToParcel writes a section count, then each section, then six
 * nullable strings. CREATOR.createFromParcel reads them back in exactly that order, so the two
 * methods must change together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class MovieVoucher(
    val sections: MutableList<MovieVoucherSection> = ArrayList(),
    val imageUrl: String? = null,
    val imageName: String? = null,
    val voucherCode: String? = null,
    val voucherType: String? = null,
    val voucherStatus: String? = null,
    val merchantId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many sections to rebuild. Sections are written
        // inline with no class name, so the reader must know their type.
        parcel.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(parcel, 0)
        }
        // writeString accepts null and readString returns it, so null fields round-trip unchanged.
        parcel.writeString(imageUrl)
        parcel.writeString(imageName)
        parcel.writeString(voucherCode)
        parcel.writeString(voucherType)
        parcel.writeString(voucherStatus)
        parcel.writeString(merchantId)
    }

    companion object CREATOR : Parcelable.Creator<MovieVoucher> {
        override fun createFromParcel(parcel: Parcel): MovieVoucher {
            val sections = mutableListOf<MovieVoucherSection>()
            val sectionSize = parcel.readInt()
            // Reading exactly sectionSize sections consumes the bytes the sections wrote; a
            // mismatch would shift every later string read.
            repeat(sectionSize) {
                sections.add(MovieVoucherSection.CREATOR.createFromParcel(parcel))
            }
            val imageUrl = parcel.readString()
            val imageName = parcel.readString()
            val voucherCode = parcel.readString()
            val voucherType = parcel.readString()
            val voucherStatus = parcel.readString()
            val merchantId = parcel.readString()
            return MovieVoucher(
                sections,
                imageUrl,
                imageName,
                voucherCode,
                voucherType,
                voucherStatus,
                merchantId
            )
        }

        override fun newArray(size: Int): Array<MovieVoucher?> {
            return arrayOfNulls(size)
        }

    }
}
