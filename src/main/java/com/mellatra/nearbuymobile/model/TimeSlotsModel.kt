/*
 * Describes one selectable time slot, with title and subtitle text, a time value and selected and
 * disabled flags, and carries it across an Android Parcel. Each nullable field is written as an
 * int presence flag, 1 for present and 0 for null, followed by the value only when it is present.
 * createFromParcel reads the same fields in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class TimeSlotsModel(

    val titleObj: TextModel?,

    val subTitleObj: TextModel?,

    val time: Long?,

    var isSelected: Boolean?,

    val isDisabled: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (titleObj != null) {
                writeInt(1)
                titleObj.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (subTitleObj != null) {
                writeInt(1)
                subTitleObj.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (time != null) {
                writeInt(1)
                writeLong(time)
            } else {
                writeInt(0)
            }
            // Each Boolean takes up to two ints: the presence flag, then 1 or 0 for the value. For
            // example, isSelected = false writes 1 then 0, while null writes only 0.
            if (isSelected != null) {
                writeInt(1)
                writeInt(if (isSelected == true) 1 else 0)
            } else {
                writeInt(0)
            }
            if (isDisabled != null) {
                writeInt(1)
                writeInt(if (isDisabled == true) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSlotsModel> {
        override fun createFromParcel(`in`: Parcel): TimeSlotsModel {
            // Arguments are evaluated left to right, so each readInt consumes the flag of the next
            // field in declaration order.
            return TimeSlotsModel(
                if (`in`.readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) TextModel.CREATOR.createFromParcel(`in`) else null,
                if (`in`.readInt() != 0) `in`.readLong() else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                if (`in`.readInt() != 0) `in`.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<TimeSlotsModel?> {
            return arrayOfNulls(size)
        }
    }
}
