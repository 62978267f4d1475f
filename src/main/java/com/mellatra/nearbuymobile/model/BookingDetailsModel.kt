/*
 * Holds a colour string, two optional Icon values, an optional TextModel title, a deeplink string
 * and an optional CTA, and flattens them into a Parcel. Strings are written directly, while each
 * nested Parcelable is preceded by an int presence flag. CREATOR must read the six values in the
 * same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel

data class BookingDetailsModel(val bgColor: String?,
                               val icon: Icon?,
                               val rightIcon: Icon?,
                               val title: TextModel?,
                               val deeplink: String?,
                               val cta: CTA?) : Parcelable{
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString records null itself, so bgColor and deeplink need no flag, unlike the nested
        // objects below.
        writeString(bgColor)
        if (icon != null) {
            writeInt(1)
            icon.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        // icon and rightIcon share a type, so only their write order tells them apart when
        // reading.
        if (rightIcon != null) {
            writeInt(1)
            rightIcon.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        if (title != null) {
            writeInt(1)
            title.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(deeplink)
        if (cta != null) {
            writeInt(1)
            cta.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDetailsModel> = object : Parcelable.Creator<BookingDetailsModel> {
            // Each readInt consumes one presence flag before deciding whether to parse an object.
            // For example, with a null icon the stream holds bgColor, then 0, then rightIcon's
            // flag, so the next read lands on the right value.
            override fun createFromParcel(source: Parcel): BookingDetailsModel = BookingDetailsModel(
                    source.readString(),
                    if (source.readInt() != 0) Icon.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) Icon.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) TextModel.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    if (source.readInt() != 0) CTA.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<BookingDetailsModel?> = arrayOfNulls(size)
        }
    }
}
