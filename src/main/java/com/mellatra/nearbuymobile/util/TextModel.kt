/*
 * Describes styled text (text, colours, bold part, prefix, expression, highlight and an HTML flag)
 * that can travel as a Parcelable or a Serializable. writeToParcel and createFromParcel must
 * handle the fields in the same order. Nullable Booleans are written as a presence flag followed
 * by the value.
 */
package com.mellatra.nearbuymobile.util

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TextModel @JvmOverloads constructor(
    var text: String? = null,
    var color: String? = null,
    var bgColor: String? = null,
    var boldText: String? = null,
    var prefix: String? = null,
    var expression: String? = null,
    var isExpressionBold: Boolean? = null,
    var highlightedText: String? = null,
    var highlightedTextColor: String? = null,
    var isHtml: Boolean? = false
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
        parcel.writeString(bgColor)
        parcel.writeString(boldText)
        parcel.writeString(prefix)
        parcel.writeString(expression)
        // For example, false writes 1 then 0, true writes 1 then 1, and null writes a single 0.
        // createFromParcel reads the second int only after a non-zero flag.
        isExpressionBold?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(highlightedText)
        parcel.writeString(highlightedTextColor)
        isHtml?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Named CREATOR so that the Android Parcelable framework finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<TextModel> {
        override fun createFromParcel(parcel: Parcel): TextModel {
            return TextModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<TextModel?> {
            return arrayOfNulls(size)
        }
    }

}
