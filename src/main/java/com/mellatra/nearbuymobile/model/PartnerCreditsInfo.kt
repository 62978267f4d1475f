/*
 * Carries optional credits text, CTA and image through an Android Parcel. writeToParcel writes a
 * 1/0 presence int before each field and that field's data only when it is present.
 * createFromParcel reads them back in the same order, creditsText then cta then image.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class PartnerCreditsInfo(
    val creditsText: TextModel?,
    val cta: CTA?,
    val image: ImageV2?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creditsText!=null) {
            parcel.writeInt(1)
            creditsText.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        if (cta!=null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if (image!=null) {
            parcel.writeInt(1)
            image.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartnerCreditsInfo> {
        override fun createFromParcel(parcel: Parcel): PartnerCreditsInfo {
            // Kotlin evaluates arguments left to right, so the reads run in parameter order, which
            // matches the write order; reordering the constructor parameters would misread the
            // parcel.
            return PartnerCreditsInfo(
                if (parcel.readInt()!=0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt()!=0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt()!=0) ImageV2.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PartnerCreditsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
