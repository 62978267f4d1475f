/*
 * Turns three optional text models (title, subtitle, description) into a Parcel and back, with a
 * presence marker before each one. CREATOR reads them in the order writeToParcel wrote them.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class ModelCoachmark(
    var title: TextModel?,
    var subTitle: TextModel?,
    var description: TextModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable child is preceded by a 1/0 presence marker
        val title = this.title
        if (title != null) {
            parcel.writeInt(1)
            title.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val subTitle = this.subTitle
        if (subTitle != null) {
            parcel.writeInt(1)
            subTitle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val description = this.description
        if (description != null) {
            parcel.writeInt(1)
            description.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModelCoachmark> {
        override fun createFromParcel(parcel: Parcel): ModelCoachmark {
            // The read order must match writeToParcel: title, subTitle, description.
            return ModelCoachmark(
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Used to create arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ModelCoachmark?> {
            return arrayOfNulls(size)
        }
    }
}
