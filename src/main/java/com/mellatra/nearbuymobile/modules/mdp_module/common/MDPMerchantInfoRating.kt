/*
 * Holds a merchant's rating display data (icon, rating and review texts, background colour and an
 * optional icon list) and passes it through a Parcel. writeToParcel and the parcel constructor
 * share one fixed field order, and each nullable object is preceded by an int flag. The icon list
 * adds a count after its flag, so the reader knows how many Icon records follow.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.TextModel

data class MDPMerchantInfoRating(
        var icon: Icon?,
        val ratingTitle : TextModel?,
        val reviewTitle : TextModel?,
        val bgColor : String?,
        var icons: ArrayList<Icon>?

): Parcelable{


    /**
     * Field order here must match writeToParcel: icon, ratingTitle, reviewTitle, bgColor, then the
     * icon list.
     */
    constructor(parcel: Parcel) : this(
            (if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null) as Icon?,
            (if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null) as TextModel?,
            (if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null) as TextModel?,
            parcel.readString(),
            (if (parcel.readInt() != 0) arrayListOf<Icon>().apply {
                        // The count is read only after a flag of 1; a flag of 0 gives a null list
                        // rather than an empty one.
                        val size = parcel.readInt()
                        for (i in 0 until size) add(Icon.CREATOR.createFromParcel(parcel))
            } else null) as ArrayList<Icon>?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(icon!=null) {
            parcel.writeInt(1)
            // icon is a var, so Kotlin cannot smart-cast it after the null check and the !! is
            // needed.
            icon!!.writeToParcel(parcel, 0)
        }else{

            parcel.writeInt(0)
        }

        if(ratingTitle!=null) {
            parcel.writeInt(1)
            ratingTitle.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if(reviewTitle!=null) {
            parcel.writeInt(1)
            reviewTitle.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        // writeString accepts null, so bgColor needs no separate presence flag.
        parcel.writeString(bgColor)

        // Example: two icons give 1, 2, icon, icon; an empty list gives 1, 0; a null list gives
        // only 0.
        if (icons != null) {
            parcel.writeInt(1)
            parcel.writeInt(icons!!.size)
            icons!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MDPMerchantInfoRating> {
        override fun createFromParcel(parcel: Parcel): MDPMerchantInfoRating {
            return MDPMerchantInfoRating(parcel)
        }

        override fun newArray(size: Int): Array<MDPMerchantInfoRating?> {
            return arrayOfNulls(size)
        }
    }

}
