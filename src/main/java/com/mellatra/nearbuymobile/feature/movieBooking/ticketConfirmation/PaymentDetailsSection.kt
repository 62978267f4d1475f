/*
 * Holds one payment-detail row: a type plus left and right heading and description texts, made
 * Parcelable by hand. writeToParcel writes the five strings in constructor order, and
 * createFromParcel reads them back in that same order. Adding, removing or reordering a field must
 * therefore change both methods together.
 */
package com.mellatra.nearbuymobile.feature.movieBooking.ticketConfirmation

import android.os.Parcel
import android.os.Parcelable

data class PaymentDetailsSection(var type:String?=null,var leftHeading:String?=null,var leftDescription:String?=null,var rightHeading:String?=null,var rightDescription:String?=null):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(leftHeading)
        parcel.writeString(leftDescription)
        parcel.writeString(rightHeading)
        parcel.writeString(rightDescription)
    }

    override fun describeContents(): Int {
        // No file descriptors are among the contents.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetailsSection> {
        override fun createFromParcel(parcel: Parcel): PaymentDetailsSection {
            return PaymentDetailsSection(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentDetailsSection?> {
            return arrayOfNulls(size)
        }
    }
}
