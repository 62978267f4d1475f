/*
 * Holds a filter panel with a title, a subtitle, a background colour and an optional list of
 * FFCMember entries, and serialises the whole tree into one Parcel. writeToParcel emits title,
 * subTitle, bgColor and then members. Creator.createFromParcel reads them back in that order and
 * delegates nested objects to TextModel.CREATOR and FFCMember.CREATOR.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.util.TextModel

data class FamilyFilterModel constructor(val title: TextModel? = null,
                                         val subTitle: TextModel? = null,
                                         val bgColor: String? = null,
                                         val members: ArrayList<FFCMember>? = null)
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (title != null) {
            parcel.writeInt(1)
            // The nested TextModel is written in place rather than as a separate parcelable, so
            // the reader must call TextModel.CREATOR at exactly this offset.
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (subTitle != null) {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bgColor)
        // The list is encoded as a presence flag, then a count, then each member back to back. A
        // null list and an empty list stay distinct: null is written as 0, and an empty list as 1
        // then 0.
        if (members != null) {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            for (member in members) {
                member.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FamilyFilterModel> {
        override fun createFromParcel(parcel: Parcel): FamilyFilterModel {
            return FamilyFilterModel(
                    title = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    subTitle = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                    bgColor = parcel.readString(),
                    members = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // The list is presized with the count just read; a negative count makes
                        // the ArrayList constructor throw IllegalArgumentException.
                        val list = ArrayList<FFCMember>(size)
                        // For a size of 0 the range 1..0 is empty, so an empty list is returned;
                        // for a size of 3 the loop reads three consecutive FFCMember records.
                        for (index in 1..size) {
                            list.add(FFCMember.CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<FamilyFilterModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FamilyFilterModel> = Creator()
    }
}
