/*
 * Turns a popup model (title, subtitle, primary and secondary call to action) into a Parcel and
 * back. Each field is written with a presence marker, and CREATOR reads them in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class LocationPopupModel(
    val titleObj: TextModel?,
    val subTitleObj: TextModel?,
    val primaryCTA: CTA?,
    val secondaryCTA: CTA?
) : Parcelable {

    /**
     * Example: with title and both CTAs set and subtitle null, this writes 1, the title bytes, 0,
     * 1, the primary bytes, 1, then the secondary bytes. Reading uses up exactly that sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by a 1/0 presence marker
        if (titleObj != null) {
            dest.writeInt(1)
            titleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (subTitleObj != null) {
            dest.writeInt(1)
            subTitleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (primaryCTA != null) {
            dest.writeInt(1)
            primaryCTA.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (secondaryCTA != null) {
            dest.writeInt(1)
            secondaryCTA.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationPopupModel> {
        override fun createFromParcel(parcel: Parcel): LocationPopupModel {
            // The two TextModel reads use the same creator, and so do the two CTA reads. Only
            // position tells title from subtitle and primary from secondary, so reordering fields
            // on one side swaps their values without any error.
            return LocationPopupModel(
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LocationPopupModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
