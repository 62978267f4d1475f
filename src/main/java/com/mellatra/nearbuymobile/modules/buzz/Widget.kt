/*
 * Serializes one story widget, covering its type, GIF flag, layout, style, URL, text, question and
 * answer list, to an Android parcel and back. The write and read sides share one fixed field
 * order. Each nullable field except url gets a 1 or 0 int in front of it; url is stored directly
 * by writeString. Nested values go through their own CREATOR and writeToParcel, and the answers
 * carry WidgetAnswer's layout inline.
 */
package com.mellatra.nearbuymobile.modules.buzz

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class Widget(
    val type: WidgetType?=null,
    val isGif: Boolean?=false,
    val dimensions: WidgetDimensions?=null,
    val position: WidgetPosition?=null,
    val style: WidgetStyle ?= null,
    val url: String ?= null,
    val text: TextModel ?= null,
    val question: WidgetQuestion ?= null,
    val answers: List<WidgetAnswer>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) WidgetType.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
        if (parcel.readInt() != 0) WidgetDimensions.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) WidgetPosition.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) WidgetStyle.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) WidgetQuestion.CREATOR.createFromParcel(parcel) else null,
        // items are written one after another, without a per-item null flag
        if (parcel.readInt() != 0) {
            // The answers sit back to back after the count. For example, a count of 2 reads two
            // WidgetAnswer records with nothing between them.
            val size = parcel.readInt()
            ArrayList<WidgetAnswer>(size).apply {
                repeat(size) { add(WidgetAnswer.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum name; the constructor turns it back with valueOf, which throws
        // IllegalArgumentException if no WidgetType constant has that name.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // isGif defaults to false, but a null value writes only a 0 flag, and the constructor then
        // restores null, not false.
        isGif?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        dimensions?.let {
            parcel.writeInt(1)
            dimensions.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        position?.let {
            parcel.writeInt(1)
            position.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        style?.let {
            parcel.writeInt(1)
            style.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(url)
        text?.let {
            parcel.writeInt(1)
            text.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        question?.let {
            parcel.writeInt(1)
            question.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Writes the flag, the size, then each answer in list order, matching the constructor's
        // read loop.
        answers?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { answer -> answer.writeToParcel(parcel,0) }
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget {
            return Widget(parcel)
        }

        override fun newArray(size: Int): Array<Widget?> {
            return arrayOfNulls(size)
        }
    }

}
