/*
 * Holds a page title and an optional list of reward items, and flattens them into a Parcel and
 * back so the listing can be passed between Android components. Writing and reading must follow
 * the same order: the title, a presence flag, the item count, then each item's own parcel data.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RewardsListingModel(var pageTitle: String? = null, var rewardList: ArrayList<RewardItemModel>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pageTitle)
        // 1 marks a present list, followed by its size and items; 0 marks null
        if (this.rewardList != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.rewardList!!.size)
            for (reward in this.rewardList!!) {
                reward.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardsListingModel> {
        override fun createFromParcel(parcel: Parcel): RewardsListingModel {
            // Reads fields in the same order they were written. A flag of 0 gives a null list,
            // while a flag of 1 with a count of 0 gives an empty list.
            return RewardsListingModel(parcel.readString(), if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val models= ArrayList<RewardItemModel>(count)
                for (k in 0 until count) {
                    models.add(RewardItemModel.CREATOR.createFromParcel(parcel))
                }
                models
            } else {
                null
            })
        }

        override fun newArray(size: Int): Array<RewardsListingModel?> {
            return arrayOfNulls(size)
        }

    }
}
