/*
 * Carries a dialog's content: title, subtitle, image, a list of text entries, list style strings,
 * two CTAs and a modal flag, so it can travel through a Parcel or Java serialization.
 * writeToParcel and the Parcel constructor walk the fields in the same fixed order. Each nullable
 * object is preceded by an int flag, 1 when present and 0 when null, and the reader checks that
 * flag before decoding anything.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.apiResponse.CTA
import com.mellatra.nearbuymobile.util.TextModel
import java.io.Serializable

data class DialogModel(
    val titleObj: TextModel?,
    val subTitleObj: TextModel?,
    val imageObj: ImageV2?,
    val contentList: ArrayList<TextModel>?,
    var listStyleType: String?,
    var listStyleText: String?,
    val primaryCTA: CTA?,
    val secondaryCTA: CTA?,
    val isModal: Boolean? = false
) : Parcelable,Serializable {
    /**
     * Must consume values in exactly the order writeToParcel produced them; one mismatch shifts
     * every field read after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) ImageV2.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            // The size comes right after the presence flag; for example, flag 1 and size 2 are
            // followed by two TextModel records.
            val size = parcel.readInt()
            ArrayList<TextModel>(size).apply {
                repeat(size) {
                    add(TextModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        titleObj?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        subTitleObj?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        imageObj?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // An empty list still writes flag 1 and size 0, so it comes back as an empty list, not
        // null.
        contentList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { model -> model.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(listStyleType)
        parcel.writeString(listStyleText)
        primaryCTA?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        secondaryCTA?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        isModal?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogModel> {
        override fun createFromParcel(parcel: Parcel): DialogModel {
            return DialogModel(parcel)
        }

        override fun newArray(size: Int): Array<DialogModel?> {
            return arrayOfNulls(size)
        }
    }

}
