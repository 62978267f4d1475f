/*
 * Describes a min/max range with a step count and an optional nested range of the same type, and
 * writes it to an Android Parcel. The private Parcel constructor reads the fields back in the same
 * order they are written.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class ReservationFormSectionItemRangeModel(
    var min: Int? = 0,
    var max: Int? = 0,
    var stepCount: Int? = 1,
    var progressRange: ReservationFormSectionItemRangeModel? = null
) : Parcelable {
    /**
     * A flag of 0 restores null, not the constructor defaults of 0, 0 and 1. For example, min=1,
     * max=5, stepCount=null and no progressRange is written as the ints 1,1,1,5,0,0, and reading
     * it back gives stepCount null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) ReservationFormSectionItemRangeModel.CREATOR.createFromParcel(parcel) else null }
    )

    // Each field is preceded by a 1/0 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        min?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        max?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        stepCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The recursion stops at the first progressRange that is null, which writes only its 0
        // flag.
        progressRange?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReservationFormSectionItemRangeModel> {
        override fun createFromParcel(parcel: Parcel): ReservationFormSectionItemRangeModel {
            return ReservationFormSectionItemRangeModel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationFormSectionItemRangeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationFormSectionItemRangeModel> = Creator()
    }
}
