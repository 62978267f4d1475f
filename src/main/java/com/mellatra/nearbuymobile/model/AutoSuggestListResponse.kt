/*
 * Wraps a nullable list of location suggestions and parcels it as a presence int, an item count,
 * then each item's own parcel form; the constructor reverses that sequence through the item type's
 * CREATOR.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class AutoSuggestListResponse(
    val addressLocations: ArrayList<AutosuggestLocationModel>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // items are written without a per-item null flag
            val size = parcel.readInt()
            // The count sizes the list up front; a count of 0 gives an empty list, which stays
            // distinct from a null list written as a single 0.
            val list = ArrayList<AutosuggestLocationModel>(size)
            repeat(size) {
                list.add(AutosuggestLocationModel.CREATOR.createFromParcel(parcel))
            }
            list
        } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (addressLocations != null) {
            parcel.writeInt(1)
            parcel.writeInt(addressLocations.size)
            for (i in addressLocations) {
                // Items are non-null by type, so each is written directly, with flags passed as 0.
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoSuggestListResponse> {
            override fun createFromParcel(parcel: Parcel): AutoSuggestListResponse {
                return AutoSuggestListResponse(parcel)
            }

            override fun newArray(size: Int): Array<AutoSuggestListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
