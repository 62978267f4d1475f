/*
 * Carries an optional icon, title and CTA through an Android Parcel. Each field is written as an
 * int presence flag, 1 or 0, followed by that field's own parcel data when it is present.
 * createFromParcel reads the flags in the same order of icon, title and cta, so adding or
 * reordering a field needs the same change on both sides.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class PartnerCreditsCongratsModel(
    val icon: Icon?,
    val title: TextModel?,
    val cta: CTA?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null icon with a title and a CTA writes 0, 1, title data, 1, CTA data.
        if (icon != null) {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartnerCreditsCongratsModel> {
        override fun createFromParcel(parcel: Parcel): PartnerCreditsCongratsModel {
            // A nonzero flag means the icon's data follows directly; zero means nothing was
            // written for it and the next int is the title flag.
            val icon =
                if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null

            val title =
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null

            val cta =
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null

            return PartnerCreditsCongratsModel(icon, title, cta)
        }

        override fun newArray(size: Int): Array<PartnerCreditsCongratsModel?> {
            return arrayOfNulls(size)
        }
    }
}
