/*
 * Carries an optional title, subtitle, background color and icon across an Android Parcel and
 * rebuilds it on the other side. Each nested Parcelable is preceded by an int presence flag, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class StatusDetail(val title: TextModel? = null,
                        val subTitle: TextModel? = null,
                        val bgColor: String? = null,
                        val icon: Icon? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 1 means a TextModel record follows and 0 means none, so with title null and
        // subTitle set the stream starts 0, 1, then the subtitle.
        parcel.writeInt(if (title != null) 1 else 0)
        if (title != null)
            title.writeToParcel(parcel, 0)
        parcel.writeInt(if (subTitle != null) 1 else 0)
        if (subTitle != null)
            subTitle.writeToParcel(parcel, 0)
        parcel.writeString(bgColor)
        parcel.writeInt(if (icon != null) 1 else 0)
        if (icon != null)
            icon.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StatusDetail> {
        override fun createFromParcel(parcel: Parcel): StatusDetail {
            val title = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            val subTitle = if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            val bgColor = parcel.readString()
            val icon = if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null
            return StatusDetail(title, subTitle, bgColor, icon)
        }

        override fun newArray(size: Int): Array<StatusDetail?> {
            return arrayOfNulls(size)
        }
    }


}
