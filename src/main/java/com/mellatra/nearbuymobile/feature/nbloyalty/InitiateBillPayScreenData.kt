/*
 * Passes the bill-payment screen's texts, sections, rewards info, footer and amount expressions
 * between Android components by writing them to a Parcel and rebuilding them from it. Reading is
 * purely positional, so writeToParcel and the Parcel constructor must keep the same field order
 * and the same presence flags. CREATOR is the entry point the framework uses to rebuild instances
 * and arrays.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

data class InitiateBillPayScreenData(
    val title: String? = null,
    val subTitle: String? = null,
    val postPayBillSections: ArrayList<PostPayBillSections>? = null,
    val nbRewardsInfo: PayableInfo? = null,
    val footer: PayFooter,
    val totalCashbackExpression: String? = null,
    val loyaltyPointsUsedExpression: String? = null,
    val loyaltyPointsEarnedExpression: String? = null,
    val payableAmountExpression: String? = null,
    val totalAmountExpression: String? = null
) : Parcelable {
    // Nullable list and rewards info are preceded by a presence flag; the list also by its size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This reads the element count written after the presence flag, then builds each
            // section through its own CREATOR. A count of 0 gives an empty list, which stays
            // distinct from null.
            val size = parcel.readInt()
            val list = ArrayList<PostPayBillSections>(size)
            repeat(size) {
                list.add(PostPayBillSections.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) PayableInfo.CREATOR.createFromParcel(parcel) else null,
        PayFooter.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        val sections = postPayBillSections
        if (sections != null) {
            // Flag 1 followed by a size of 3 means three serialized sections follow, and the
            // constructor depends on exactly this pairing.
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val rewardsInfo = nbRewardsInfo
        // The rewards info gets a presence flag but no size, matching the single conditional read
        // in the constructor.
        if (rewardsInfo != null) {
            parcel.writeInt(1)
            rewardsInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The footer is non-null, so it is written with no flag, matching the unconditional read
        // on the reading side.
        footer.writeToParcel(parcel, 0)
        parcel.writeString(totalCashbackExpression)
        parcel.writeString(loyaltyPointsUsedExpression)
        parcel.writeString(loyaltyPointsEarnedExpression)
        parcel.writeString(payableAmountExpression)
        parcel.writeString(totalAmountExpression)

    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are present.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitiateBillPayScreenData> {
        override fun createFromParcel(parcel: Parcel): InitiateBillPayScreenData {
            return InitiateBillPayScreenData(parcel)
        }

        override fun newArray(size: Int): Array<InitiateBillPayScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
