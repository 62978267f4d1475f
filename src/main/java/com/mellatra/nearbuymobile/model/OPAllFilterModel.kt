/*
 * Pairs an optional MerchantFilter with an optional total count and makes the pair Parcelable. The
 * filter goes first, through writeParcelable. The count follows, behind an Int presence flag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.filters.MerchantFilter

data class OPAllFilterModel(val filters: MerchantFilter?, val totalCount: Int?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(OPAllFilterModel::class.java.classLoader),
            if (parcel.readInt() == 0) null else {
                // Reached only when the flag read just before was non-zero, so the next Int is the
                // count itself.
                parcel.readInt()
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(filters, flags)
        // Example: totalCount 5 writes 1 then 5, while null writes a single 0, which the
        // constructor turns back into null.
        if (totalCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OPAllFilterModel> = object : Parcelable.Creator<OPAllFilterModel> {
            override fun createFromParcel(parcel: Parcel): OPAllFilterModel {
                return OPAllFilterModel(parcel)
            }

            override fun newArray(size: Int): Array<OPAllFilterModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
