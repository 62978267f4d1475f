/*
 * Carries an offer's title text and its additional merchant details across a Parcel, writing and
 * reading them in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantAdditionalInfo
import com.mellatra.nearbuymobile.util.TextModel

data class OfferDetails(
    val titleObj: TextModel?,
    val details: MerchantAdditionalInfo?
) : Parcelable {

    // titleObj is preceded by a 1/0 presence marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val titleObj = this.titleObj
        if (titleObj != null) {
            dest.writeInt(1)
            // The title is written inline, so createFromParcel reads the marker first and then
            // calls TextModel.CREATOR itself.
            titleObj.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable handles a null details value on its own, so no marker is written here,
        // and the reader matches it with readParcelable.
        dest.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetails> {
        override fun createFromParcel(parcel: Parcel): OfferDetails {
            return OfferDetails(
                if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readParcelable(OfferDetails::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OfferDetails?> {
            return arrayOfNulls(size)
        }
    }
}
