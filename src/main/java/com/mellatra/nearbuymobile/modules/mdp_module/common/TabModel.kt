/*
 * Describes one tab: a type string, an optional TextModel title, an optional list of MDPItemModel
 * entries and a nullable selection flag. They are written to a Parcel in the fixed order type,
 * title, items, isSelected. isSelected is a var, so it can change after construction, and the
 * change affects the data class's equals and hashCode.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class TabModel(
    val type: String?,
    val title: TextModel?,
    val items: ArrayList<MDPItemModel>?,
    var isSelected: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (model in items) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The value is copied into a local because a mutable property cannot be smart-cast to
        // non-null. The local keeps the value that was checked.
        val selected = isSelected
        if (selected != null) {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints: a presence flag, then 1 or 0. This way false
            // round-trips as false and null round-trips as null.
            parcel.writeInt(if (selected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabModel> {
        override fun createFromParcel(parcel: Parcel): TabModel {
            val type = parcel.readString()
            val title = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            val items = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<MDPItemModel>(size)
                for (i in 0 until size) {
                    list.add(MDPItemModel.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            // For a stored false the stream holds 1, 0. The first read passes the flag check and
            // the second yields false.
            val isSelected = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return TabModel(type, title, items, isSelected)
        }

        override fun newArray(size: Int): Array<TabModel?> {
            return arrayOfNulls(size)
        }
    }
}
