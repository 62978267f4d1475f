/*
 * Holds a merchant's address icon and address text and passes them through a Parcel. Each nullable
 * field is written as an int flag followed, only when the flag is 1, by the object's own inline
 * data. The parcel constructor reads the flags and objects in the same order, so both methods must
 * change together.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.common

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.model.Icon
import com.mellatra.nearbuymobile.util.TextModel

data class MDPMerchantAddress(
        val addressIcon : Icon?,
        val addressTitle : TextModel?
):Parcelable{
    /**
     * Reads the icon first and then the title, matching writeToParcel; swapping them would hand
     * Icon data to the TextModel creator.
     */
    constructor(parcel: Parcel) : this(
            (if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null) as Icon?,
            (if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null) as TextModel?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout example: with both fields set, the parcel holds 1, icon data, 1, title data; with
        // both null it holds just 0, 0.
        if(addressIcon!=null) {
            parcel.writeInt(1)
            addressIcon.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

        if(addressTitle!=null) {
            parcel.writeInt(1)
            addressTitle.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MDPMerchantAddress> {
        override fun createFromParcel(parcel: Parcel): MDPMerchantAddress {
            return MDPMerchantAddress(parcel)
        }

        override fun newArray(size: Int): Array<MDPMerchantAddress?> {
            return arrayOfNulls(size)
        }
    }

}
