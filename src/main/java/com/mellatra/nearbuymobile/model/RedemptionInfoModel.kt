/*
 * Carries a redemption block's title, background colour, icon and description, and lets it travel
 * through a Parcel. writeToParcel and the private constructor must handle the same fields in the
 * same order (title, bgColor, icon, description), since a change in one without the other shifts
 * every later read.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDescriptions
import com.mellatra.nearbuymobile.util.TextModel

data class RedemptionInfoModel (
      val title: TextModel?,
      val bgColor: String?,
      val icon: Icon?,
      val description: MerchantDescriptions?

) : Parcelable {
    /**
     * Each presence int is read before its nested object, mirroring writeToParcel; a 0 yields null
     * and reads nothing more for that field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(RedemptionInfoModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable nested parcelables are prefixed with a presence flag
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bgColor)
        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // description goes through writeParcelable, which records its class name and handles null
        // itself, so it needs no separate flag; the reader resolves it with this class's class
        // loader.
        parcel.writeParcelable(description, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedemptionInfoModel> {
        override fun createFromParcel(parcel: Parcel): RedemptionInfoModel {
            return RedemptionInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<RedemptionInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
