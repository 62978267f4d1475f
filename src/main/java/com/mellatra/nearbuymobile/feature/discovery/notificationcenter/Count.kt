/*
 * Holds a count label's text and its two colors, and passes them through a `Parcel`.
 * `writeToParcel` and `Creator` must handle the three strings in the same order (`bgColor`,
 * `text`, `textColor`), or the fields are restored into the wrong properties.
 */
package com.mellatra.nearbuymobile.feature.discovery.notificationcenter

import android.os.Parcel
import android.os.Parcelable

data class Count(
    val bgColor: String?,
    val text: String?,
    val textColor: String?
):Parcelable {

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgColor)
        dest.writeString(text)
        dest.writeString(textColor)

    }

    class Creator : Parcelable.Creator<Count> {
        override fun createFromParcel(source: Parcel): Count = Count(
            source.readString(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int): Array<Count?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Count> = Count.Creator()
    }
}
