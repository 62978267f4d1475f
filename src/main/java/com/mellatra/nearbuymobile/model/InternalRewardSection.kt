/*
 * Carries the display data for one reward section and passes it between Android components through
 * Parcelable. Strings are written directly, and each nested object (CTA, CashBackInfo,
 * RewardPopUp) is preceded by an int flag of 1 or 0 so that a null can be restored. A Parcel holds
 * no field names, so the Parcel constructor and writeToParcel must handle the fields in the same
 * order. CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.model.apiResponse.CTA

data class InternalRewardSection(

    val type: String? = null,

    val heading: String? = null,

    val subHeading: String? = null,

    val lockUrl: String? = null,

    val info: String? = null,

    val code: String? = null,

    val cta: CTA? = null,

    val sideImgUrl: String? = null,

    val cashbackInfo: CashBackInfo? = null,

    val companyLogoUrl: String? = null,

    val cornorText: String? = null,

    val description: String? = null,

    val popUp: RewardPopUp? = null
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them. A nested object is read
     * only when its preceding flag is nonzero, so a written 0 yields null and consumes no further
     * data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) CashBackInfo.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) RewardPopUp.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        parcel.writeString(lockUrl)
        parcel.writeString(info)
        parcel.writeString(code)
        // The 1 or 0 flag tells the reader whether a CTA payload follows. Moving or dropping it
        // would shift every later read out of step.
        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sideImgUrl)
        if (cashbackInfo != null) {
            parcel.writeInt(1)
            cashbackInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(companyLogoUrl)
        parcel.writeString(cornorText)
        parcel.writeString(description)
        if (popUp != null) {
            parcel.writeInt(1)
            popUp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InternalRewardSection> {
        override fun createFromParcel(parcel: Parcel): InternalRewardSection {
            return InternalRewardSection(parcel)
        }

        override fun newArray(size: Int): Array<InternalRewardSection?> {
            return arrayOfNulls(size)
        }
    }
}
