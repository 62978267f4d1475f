/*
 * Holds a merchant listing result with its date filter, header text and booking action, and moves
 * it across Parcels. Each field is written behind a 1 or 0 presence marker and read back in the
 * same order by Creator, so changing one side means changing the other.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class HSMerchantListingResponse (
    val dateFilter: DateFilterModel?,
    val merchants: ArrayList<HSMerchant>?,
    val listHeader: TextModel?,
    val bookingCTA: CTA?

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dateFilter != null) {
            dest.writeInt(1)
            dateFilter.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (merchants != null) {
            dest.writeInt(1)
            // Merchants are written count-first, and each one through HSMerchant.writeToParcel. A
            // null list writes only 0, while an empty list writes 1, 0 and comes back empty.
            dest.writeInt(merchants.size)
            merchants.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (listHeader != null) {
            dest.writeInt(1)
            listHeader.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (bookingCTA != null) {
            dest.writeInt(1)
            bookingCTA.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<HSMerchantListingResponse> {
        override fun createFromParcel(parcel: Parcel): HSMerchantListingResponse {
            return HSMerchantListingResponse(
                if (parcel.readInt() != 0) {
                    DateFilterModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                if (parcel.readInt() != 0) {
                    val len = parcel.readInt()
                    ArrayList<HSMerchant>(len).apply {
                        repeat(len) {
                            // Each merchant is rebuilt by HSMerchant.CREATOR, which consumes
                            // exactly the layout its writeToParcel produced, so the next read
                            // lands on the listHeader marker.
                            add(HSMerchant.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },

                if (parcel.readInt() != 0) {
                    TextModel.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },

                if (parcel.readInt() != 0) {
                    CTA.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

            )
        }

        override fun newArray(size: Int): Array<HSMerchantListingResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks for it when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HSMerchantListingResponse> = HSMerchantListingResponse.Creator()
    }
}
