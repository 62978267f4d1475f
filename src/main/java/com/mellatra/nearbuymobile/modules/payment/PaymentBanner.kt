/*
 * Holds up to three optional banner images for payment screens and can be written to and rebuilt
 * from an Android Parcel. writeToParcel and CREATOR must handle the fields in the same order:
 * payment screen, UPI screen, then other UPI screen.
 */
package com.mellatra.nearbuymobile.modules.payment

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.ImageV2

import java.io.Serializable

data class PaymentBanner(
        var paymentScreenBanner: ImageV2? = null,
        var upiScreenBanner: ImageV2? = null,
        var otherUpiScreenBanner: ImageV2? = null) : Parcelable, Serializable{
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each banner is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (paymentScreenBanner != null) {
            parcel.writeInt(1)
            // ImageV2 writes its own fields right after the flag, and createFromParcel hands that
            // same position to ImageV2.CREATOR.
            paymentScreenBanner!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (upiScreenBanner != null) {
            parcel.writeInt(1)
            upiScreenBanner!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (otherUpiScreenBanner != null) {
            parcel.writeInt(1)
            otherUpiScreenBanner!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentBanner> = object : Parcelable.Creator<PaymentBanner> {
            override fun createFromParcel(parcel: Parcel): PaymentBanner {
                // Kotlin evaluates the arguments left to right, so each readInt consumes the flags
                // in the order they were written. For example, flags 1, 0, 1 restore the payment
                // and other-UPI banners and leave upiScreenBanner null.
                return PaymentBanner(if (parcel.readInt() != 0) ImageV2.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) ImageV2.CREATOR.createFromParcel(parcel) else null,
                        if (parcel.readInt() != 0) ImageV2.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<PaymentBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
