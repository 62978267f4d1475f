/*
 * Parcelable holder for a cross-sell prompt: a title, subtitle, offering type and two optional
 * call-to-action objects. writeToParcel and Creator.createFromParcel must handle fields in exactly
 * the same order, and each CTA is encoded through CTA's own parcel methods.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class ModelCrossSellPrompt(
    var title: String? = null,
    var subTitle: String? = null,
    var offeringType: String? = null,
    var primaryCTA: CTA? = null,
    var secondaryCTA: CTA? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here (three strings, then primary CTA, then secondary CTA) is the contract
     * createFromParcel reads back; reordering either side corrupts every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(offeringType)
        // Each CTA is preceded by a presence flag (1 = present, 0 = null)
        if (primaryCTA != null) {
            parcel.writeInt(1)
            primaryCTA!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (secondaryCTA != null) {
            parcel.writeInt(1)
            secondaryCTA!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ModelCrossSellPrompt> {
        /**
         * Reads the two presence flags in the same order they were written, so any non-zero flag
         * is followed by a CTA payload and a zero flag by nothing.
         */
        override fun createFromParcel(parcel: Parcel): ModelCrossSellPrompt {
            return ModelCrossSellPrompt(
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ModelCrossSellPrompt?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android parcel
         * machinery looks for it when rebuilding this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ModelCrossSellPrompt> = Creator()
    }


}
