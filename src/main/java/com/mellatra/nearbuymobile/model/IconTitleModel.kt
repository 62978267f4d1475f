/*
 * Pairs an optional title, icon and description with the list of card placements where the item
 * applies, and writes them to a Parcel by hand. Each nullable field is written after a 1/0
 * presence flag, in the fixed order title, icon, showOnCard, description. The parcel constructor
 * reads them back in that same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.config.HSMerchantListingInfoShowTypes
import com.mellatra.nearbuymobile.util.TextModel

import java.util.ArrayList

data class IconTitleModel(
    val title: TextModel?,
    val icon: Icon?, val showOnCard: ArrayList<HSMerchantListingInfoShowTypes>?,
    val description: TextModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.run { TextModel.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { Icon.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run {
            // The element count follows the list's flag, and the ArrayList is pre-sized to it.
            // Each element is rebuilt from its name with valueOf, which throws
            // IllegalArgumentException for a name the enum does not declare.
            parcel.readInt().let { size ->
                ArrayList<HSMerchantListingInfoShowTypes>(size).apply {
                    for (i in 0 until size) {
                        add(HSMerchantListingInfoShowTypes.valueOf(parcel.readString()!!))
                    }
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.run {
            TextModel.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        icon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        showOnCard?.let { arrayList ->
            parcel.writeInt(1)
            parcel.writeInt(arrayList.size)
            // Enum values are stored by name: for example, a two-item list writes 1, 2, then the
            // two names.
            for (i in 0 until arrayList.size) {
                parcel.writeString(arrayList[i].name)
            }
        } ?: parcel.writeInt(0)
        description?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconTitleModel> {
        override fun createFromParcel(parcel: Parcel): IconTitleModel {
            return IconTitleModel(parcel)
        }

        override fun newArray(size: Int): Array<IconTitleModel?> {
            return arrayOfNulls(size)
        }
    }
}
