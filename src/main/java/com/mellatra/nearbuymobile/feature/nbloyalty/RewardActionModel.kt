/*
 * Holds a reward action's deeplink, background colour and optional icon, and lets it travel in an
 * Android Parcel; writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.Icon

data class RewardActionModel(
    var deeplink: String? = null,
    var bgColor: String? = null,
    var icon: Icon? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deeplink)
        parcel.writeString(bgColor)
        // The icon is preceded by a presence flag (1 = present, 0 = null)
        val icon = this.icon
        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero signals that no file descriptors are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardActionModel> {
        override fun createFromParcel(parcel: Parcel): RewardActionModel {
            return RewardActionModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RewardActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
