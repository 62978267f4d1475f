/*
 * Turns the model that LatLngAddressResponse nests as searchModel into a Parcel and back. It holds
 * an icon, a call to action and hint text, each written after a presence marker and read back in
 * the same order by CREATOR.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class MapAddressSearchModel(
    val icon: Icon?,
    val cta: CTA?,
    val hintText: TextModel?
) : Parcelable {

    /**
     * Nested objects are given flags 0, so the flags passed in are not forwarded.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by a 1/0 presence marker
        if (icon != null) {
            dest.writeInt(1)
            icon.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (cta != null) {
            dest.writeInt(1)
            cta.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (hintText != null) {
            dest.writeInt(1)
            hintText.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MapAddressSearchModel> {
        override fun createFromParcel(parcel: Parcel): MapAddressSearchModel {
            // A marker of 0 yields null without reading any further. A parcel written with all
            // three fields null therefore holds just three ints.
            return MapAddressSearchModel(
                if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MapAddressSearchModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
