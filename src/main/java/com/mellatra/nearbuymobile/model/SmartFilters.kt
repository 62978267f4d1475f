/*
 * Groups the current selection, a multi-select switch, the list of available options and a filter
 * type, and parcels them as one unit. Each nullable part is preceded by an int flag. The list also
 * carries its size, so the reader knows how many SmartFilter entries to rebuild.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class SmartFilters(
    val selectedFilters: SelectedSmartFilter?,
    val isMultiSelect: Boolean = true,
    val availableFilters: ArrayList<SmartFilter>?,
    val filterType: String?
): Parcelable {
    /**
     * SelectedSmartFilter is read inline through its parcel constructor, matching the direct
     * writeToParcel call on the write side.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) SelectedSmartFilter(parcel) else null,
        parcel.readInt() != 0,
        if(parcel.readInt() != 0) parcel.readInt().let { count ->
            ArrayList<SmartFilter>(count).apply {
                // Runs exactly count times to read the number of entries written. A count of zero
                // gives an empty list, unlike the null list flagged by a single 0.
                for (i in count downTo 1) {
                    add(SmartFilter(parcel))
                }
            }
        } else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        selectedFilters?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if(isMultiSelect) 1 else 0)
        // Two filters write 1, then 2, then each filter's fields in turn; a null list writes only
        // 0.
        availableFilters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (filter: SmartFilter in it) {
                filter.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(filterType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartFilters> {
        override fun createFromParcel(parcel: Parcel): SmartFilters {
            return SmartFilters(parcel)
        }

        override fun newArray(size: Int): Array<SmartFilters?> {
            return arrayOfNulls(size)
        }
    }
}
