/*
 * Carries optional title and subtitle TextModels, a background colour string and an optional
 * ImageV2 icon through an Android Parcel. The two text fields and the icon each get a 1/0 presence
 * int before their data, while the colour is written directly with writeString, which records null
 * itself. createFromParcel reads in the same order: title, subtitle, colour, icon.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.util.TextModel

import java.io.Serializable

data class PaymentAppliedPromoInfo(
    val titleObj: TextModel?,
    val subTitleObj: TextModel?,
    val backgroundColor: String?,
    val icon: ImageV2?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titleObj!=null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if (subTitleObj!=null) {
            parcel.writeInt(1)
            subTitleObj.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        // The colour sits between the subtitle and the icon flag, so its position must match the
        // readString call on the reading side.
        parcel.writeString(backgroundColor)
        if (icon!=null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentAppliedPromoInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentAppliedPromoInfo {
            // Arguments are evaluated left to right, so these reads run in the same order as the
            // writes; moving a constructor parameter would shift every later read.
            return PaymentAppliedPromoInfo(
                if (parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt()!=0) ImageV2.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PaymentAppliedPromoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
