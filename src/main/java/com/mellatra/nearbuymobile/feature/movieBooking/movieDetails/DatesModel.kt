/*
 * Parcelable holder for one selectable date entry, written and read field by field in a fixed
 * order. The two strings go first. Each nullable Boolean or Long after them has an int presence
 * flag in front of it, so a null comes back as null rather than as a default value.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.movieDetails

import android.os.Parcel
import android.os.Parcelable

class DatesModel(
    var dayText: String? = null,
    var dateText: String? = null,
    var isSelected: Boolean? = false,
    var date: Long? = 0,
    var isActive: Boolean? = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dayText)
        dest.writeString(dateText)
        // The flag is 1 followed by the value, or 0 alone. A null isSelected writes a single 0,
        // and createFromParcel restores it as null, not false.
        if (isSelected != null) {
            dest.writeInt(1)
            dest.writeInt(if (isSelected!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (date != null) {
            dest.writeInt(1)
            dest.writeLong(date!!)
        } else {
            dest.writeInt(0)
        }
        if (isActive != null) {
            dest.writeInt(1)
            dest.writeInt(if (isActive!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DatesModel> {
        override fun createFromParcel(parcel: Parcel): DatesModel {
            // Arguments are read in exactly the order writeToParcel wrote them. Each flag is read
            // before deciding whether to read a value, so reordering either side would misalign
            // every later field.
            return DatesModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<DatesModel?> = arrayOfNulls(size)
    }
}
