/*
 * Holds an optional header, an optional list of PaymentMethodItem and an optional DialogModel
 * popup, and moves them through an Android Parcel. writeToParcel writes the header, then writes
 * each nullable child as an int flag (1 present, 0 absent) followed by its data; the list also
 * writes its size before its items. CREATOR.createFromParcel reads the same values in the same
 * order, so the two methods must be changed together.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OtherPaymentMethod(
    val header: String?,
    val otherPaymentMethodDetails: ArrayList<PaymentMethodItem>?,
    val infoPopup: DialogModel?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // A null list writes only the 0 flag; an empty list writes 1 and then size 0, so it comes
        // back as an empty list rather than null.
        if (otherPaymentMethodDetails!=null){
            parcel.writeInt(1)
            // The reader uses this count to know how many items to read; for example, two items
            // write 1, 2, item one, item two.
            parcel.writeInt(otherPaymentMethodDetails.size)
            otherPaymentMethodDetails.forEach{
                // Items are written in place with no type marker, so the reader must rebuild each
                // one with PaymentMethodItem.CREATOR.
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

        if (infoPopup!=null){
            parcel.writeInt(1)
            infoPopup.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtherPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): OtherPaymentMethod {
            val header = parcel.readString()
            var otherPaymentMethodDetails: ArrayList<PaymentMethodItem>?
            if (parcel.readInt()!=0){
                val size=  parcel.readInt()
                otherPaymentMethodDetails= ArrayList(size)
                // Reads exactly the stored size; a size of 0 leaves an empty list.
                for (i in 0 until size step 1) {
                    otherPaymentMethodDetails.add(PaymentMethodItem.CREATOR.createFromParcel(parcel))
                }
            }else{
                otherPaymentMethodDetails=null
            }

            val infoPopup: DialogModel?
            if (parcel.readInt()!=0){
                infoPopup =DialogModel.CREATOR.createFromParcel(parcel)
            }else{
                infoPopup=null
            }

            return OtherPaymentMethod(header,otherPaymentMethodDetails,infoPopup)
        }

        override fun newArray(size: Int): Array<OtherPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

}
