/*
 * Flattens a discovery filter set into an Android Parcel and rebuilds it from one. writeToParcel
 * emits the header string, then each list as a marker, a count and its elements, then the CTA
 * marker and body. createFromParcel must read in exactly that order, or every later field decodes
 * from the wrong bytes.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.filters.FilterOption
import com.mellatra.nearbuymobile.feature.discovery.filters.MerchantFilter
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class OPFilterModel(
    val headerText: String?,
    var allFilters: ArrayList<MerchantFilter>?,
    var quickFilters: ArrayList<FilterOption>?,
    var moreFiltersCta: CTA?
) : Parcelable {

    // Nullable values are preceded by a 1/0 presence marker.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerText)
        // Copying the var into a local lets the null check smart-cast it, since the property
        // itself could be reassigned between the check and its use.
        val allFilters = this.allFilters
        if (allFilters != null) {
            parcel.writeInt(1)
            // For three filters the stream holds 1, 3 and then three parcelables, and the reader's
            // loop counts down from that 3.
            parcel.writeInt(allFilters.size)
            for (filter in allFilters) {
                parcel.writeParcelable(filter, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        val quickFilters = this.quickFilters
        if (quickFilters != null) {
            parcel.writeInt(1)
            parcel.writeInt(quickFilters.size)
            for (option in quickFilters) {
                parcel.writeParcelable(option, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        val moreFiltersCta = this.moreFiltersCta
        if (moreFiltersCta != null) {
            parcel.writeInt(1)
            // The CTA body is written inline with no class name, so the reader calls CTA.CREATOR
            // directly rather than readParcelable.
            moreFiltersCta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OPFilterModel> {
        override fun createFromParcel(parcel: Parcel): OPFilterModel {
            val headerText = parcel.readString()
            // A 0 marker yields null, which stays distinct from an empty list; an empty list is
            // written as 1 followed by a count of 0.
            val allFilters = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<MerchantFilter>(size)
                while (size != 0) {
                    list.add(parcel.readParcelable<MerchantFilter>(OPFilterModel::class.java.classLoader) as MerchantFilter)
                    size--
                }
                list
            } else {
                null
            }
            val quickFilters = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<FilterOption>(size)
                while (size != 0) {
                    list.add(parcel.readParcelable<FilterOption>(OPFilterModel::class.java.classLoader) as FilterOption)
                    size--
                }
                list
            } else {
                null
            }
            val moreFiltersCta = if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
            return OPFilterModel(headerText, allFilters, quickFilters, moreFiltersCta)
        }

        override fun newArray(size: Int): Array<OPFilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
