/*
 * Holds a list of TabModel entries and a tab indicator colour string, and writes them to a Parcel.
 * The tab list uses a presence flag and a size prefix. The colour string relies on the null
 * handling that Parcel's writeString and readString already provide.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable

data class SectionModel(
    val tabs: ArrayList<TabModel>?,
    val tabIndicatorColor: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tabs != null) {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (model in tabs) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // This is written after the whole tab list. It can only be read correctly once every
        // TabModel record has been read.
        parcel.writeString(tabIndicatorColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionModel> {
        override fun createFromParcel(parcel: Parcel): SectionModel {
            val tabs = if (parcel.readInt() != 0) {
                // If the flag is 0 the result is null. Otherwise this many TabModel records are
                // read in order through TabModel.CREATOR.
                val size = parcel.readInt()
                val list = ArrayList<TabModel>(size)
                for (i in 0 until size) {
                    list.add(TabModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            val tabIndicatorColor = parcel.readString()
            return SectionModel(tabs, tabIndicatorColor)
        }

        override fun newArray(size: Int): Array<SectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
