/*
 * Holds a reward section's title, description and nested InternalRewardSection list as a
 * Parcelable. The list is sent as a presence flag and an element count. Each element is written
 * inline into the same parcel, so reading must call InternalRewardSection's creator once per
 * element, in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class RewardSection(
        val sectionTitle: String?,
        val sectionDesc: String?,
        val sections: ArrayList<InternalRewardSection>?
) :  Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                arrayListOf<InternalRewardSection>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(InternalRewardSection.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionTitle)
        parcel.writeString(sectionDesc)
        sections?.run {
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            // No class name is written for each element, unlike with writeParcelable, so only the
            // matching creator call on read can restore them. The flags are passed as 0.
            sections.forEach { it.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardSection> {
        override fun createFromParcel(parcel: Parcel): RewardSection {
            return RewardSection(parcel)
        }

        override fun newArray(size: Int): Array<RewardSection?> {
            return arrayOfNulls(size)
        }
    }
}
