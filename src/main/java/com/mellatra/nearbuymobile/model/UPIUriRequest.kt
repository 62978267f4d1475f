/*
 * Carries a transaction id and a token as two nullable strings through an Android Parcel.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class UPIUriRequest(

    val transactionId: String?,

    val transactionToken: String?

) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them, id first and then token; swapping
     * the order on either side would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(transactionToken)
    }

    companion object CREATOR : Parcelable.Creator<UPIUriRequest> {
        override fun createFromParcel(parcel: Parcel): UPIUriRequest {
            return UPIUriRequest(parcel)
        }

        override fun newArray(size: Int): Array<UPIUriRequest?> {
            return arrayOfNulls(size)
        }
    }

}
