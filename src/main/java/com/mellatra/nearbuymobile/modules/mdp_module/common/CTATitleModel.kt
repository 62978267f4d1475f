/*
 * Moves an optional title and an optional CTA across a Parcel. Each nullable field is written as
 * an int flag, 1 or 0, followed by that object's own data only when the flag is 1.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class CTATitleModel(
    val title: TextModel?,
    val cta: CTA?
) : Parcelable {
    /**
     * The read order must mirror writeToParcel: title flag and data, then CTA flag and data. Any
     * mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) { TextModel.CREATOR.createFromParcel(parcel) } else { null },
            if (parcel.readInt() != 0) { CTA.CREATOR.createFromParcel(parcel) } else { null })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CTATitleModel> {
        override fun createFromParcel(parcel: Parcel): CTATitleModel {
            return CTATitleModel(parcel)
        }

        override fun newArray(size: Int): Array<CTATitleModel?> {
            return arrayOfNulls(size)
        }
    }
}
