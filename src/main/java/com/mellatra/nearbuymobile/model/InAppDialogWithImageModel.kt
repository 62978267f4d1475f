/*
 * Carries the content of an in-app dialog with an image: an icon, title and subtitle, input hint
 * and error text, button labels, a success-state title, text, image and button, and whether a top
 * cross shows. writeToParcel writes each Icon behind a 1/0 presence flag and delegates its bytes
 * to Icon's own writeToParcel. Strings go in the order the fields are declared, and the Boolean
 * goes as an int. The CREATOR companion reads in that same sequence, so any added field needs the
 * same position in both methods.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class InAppDialogWithImageModel(val icon: Icon? = null,
                                     val title: String? = null,
                                     val subtitle: String? = null,
                                     val  inputHint: String? = null,
                                     val inputErrorText: String? = null,
                                     val positiveBtnText: String? = null,
                                     val negativeBtnText: String? = null,
                                     val onSuccessTitle: String? = null,
                                     val onSuccessContentText: String? = null,
                                     val onSuccessImage: Icon? = null,
                                     val onSuccessBtnText: String? = null,
                                     val isDialogTopCrossVisible: Boolean = false): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null icon writes only 0; otherwise 1 comes first, then whatever Icon's writeToParcel
        // emits with flags 0.
        icon?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(inputHint)
        parcel.writeString(inputErrorText)
        parcel.writeString(positiveBtnText)
        parcel.writeString(negativeBtnText)
        parcel.writeString(onSuccessTitle)
        parcel.writeString(onSuccessContentText)
        // The same flag scheme applies between onSuccessContentText and onSuccessBtnText, and the
        // reader must consume the flag at exactly this point.
        onSuccessImage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(onSuccessBtnText)
        // true is stored as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isDialogTopCrossVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because this companion object is named CREATOR and implements Parcelable.Creator, it serves
     * as the static CREATOR field the Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<InAppDialogWithImageModel> {
        /**
         * The named arguments are evaluated top to bottom, so reads follow write order; the icon
         * flag is read before title because it was written first.
         */
        override fun createFromParcel(parcel: Parcel) = InAppDialogWithImageModel(
            icon = if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
            title = parcel.readString(),
            subtitle = parcel.readString(),
            inputHint = parcel.readString(),
            inputErrorText = parcel.readString(),
            positiveBtnText = parcel.readString(),
            negativeBtnText = parcel.readString(),
            onSuccessTitle = parcel.readString(),
            onSuccessContentText = parcel.readString(),
            onSuccessImage = if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
            onSuccessBtnText = parcel.readString(),
            isDialogTopCrossVisible = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<InAppDialogWithImageModel>(size)
    }
}
