/*
 * Holds one refund choice (its id, title and subtitle text, whether it is selected, and a mutable
 * tag) and serialises it for Parcel transport. The private constructor reads back exactly the
 * sequence writeToParcel emits: id, flagged title, flagged subtitle, flagged selection, then tag.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Tag
import com.mellatra.nearbuymobile.util.TextModel

data class RefundOptionsModel (val id: String?,val titleObj:TextModel?,val subTitleObj: TextModel?,val isSelected: Boolean?,var tag:Tag?) :Parcelable{

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<RefundOptionsModel> {
        override fun createFromParcel(parcel: Parcel): RefundOptionsModel {
            return RefundOptionsModel(parcel)
        }

        override fun newArray(size: Int): Array<RefundOptionsModel?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readParcelable(RefundOptionsModel::class.java.classLoader)) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable values are prefixed with a presence flag
        if (titleObj != null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (subTitleObj != null) {
            parcel.writeInt(1)
            subTitleObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // isSelected takes two ints, presence then value: true becomes 1,1, false becomes 1,0 and
        // null a single 0. The reader consumes the second int only after a nonzero first.
        if (isSelected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // tag comes last, matching the readParcelable call at the end of the constructor.
        parcel.writeParcelable(tag,flags)

    }
    override fun describeContents(): Int {
        return 0
    }

}
