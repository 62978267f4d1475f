/*
 * Parcelable holder of a type string, four optional TextModel values and a required Icon. Writing
 * and reading follow one fixed order: type as a nullable string, then each TextModel behind an int
 * presence flag, then the icon with no flag. Both sides must change together, or later fields are
 * read from the wrong position in the parcel.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.TextModel

data class PayableInfo(val type: String? = null, val title: TextModel? = null, val defaultTitle: TextModel? = null, val subTitle: TextModel? = null, val desc: TextModel? = null, val icon: Icon) : Parcelable {

    override fun writeToParcel(p: Parcel, flags: Int) {

        // writeString accepts null, so type needs no presence flag, and readString gives back null
        // for it.
        p.writeString(type)
        if (title != null) {
            p.writeInt(1)
            title.writeToParcel(p, 0)
        } else p.writeInt(0)
        if (defaultTitle != null) {
            p.writeInt(1)
            defaultTitle.writeToParcel(p, 0)
        } else p.writeInt(0)
        if (subTitle != null) {
            p.writeInt(1)
            subTitle.writeToParcel(p, 0)
        } else p.writeInt(0)
        if (desc != null) {
            p.writeInt(1)
            desc.writeToParcel(p, 0)
        } else p.writeInt(0)

        icon.writeToParcel(p, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayableInfo> = object : Parcelable.Creator<PayableInfo> {
            override fun createFromParcel(p: Parcel): PayableInfo {
                // The four flagged reads map to title, defaultTitle, subTitle and desc by
                // position.
                return PayableInfo(
                        p.readString(),
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        if (p.readInt() != 0) TextModel.CREATOR.createFromParcel(p) else null,
                        Icon.CREATOR.createFromParcel(p)
                )
            }

            override fun newArray(size: Int): Array<PayableInfo?> {
                return kotlin.arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
