/*
 * Pairs an icon with a list of calculation entries for a rewards pop-up and parcels both. Each
 * field is written after a presence flag. The list is written as a count followed by each
 * RewardsEBACommonModel inline, and the reader rebuilds it as an ArrayList in the same order.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable

data class RewardsScreenPopUpModel(
        val icon: Icon?=null,
        val calculationInfo: List<RewardsEBACommonModel>?=null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written after a presence flag: 1 if set, 0 if null
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(icon!=null){
            parcel.writeInt(1)
            icon.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
        if(calculationInfo!=null){
            parcel.writeInt(1)
            // Writing the count first lets the reader know how many inline entries follow; an
            // empty list writes 1, 0.
            parcel.writeInt(calculationInfo.size)
            for(item in calculationInfo)
                item.writeToParcel(parcel,0)
        }else
            parcel.writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<RewardsScreenPopUpModel> {
        override fun createFromParcel(parcel: Parcel): RewardsScreenPopUpModel {
            return RewardsScreenPopUpModel(
                icon = if(parcel.readInt()!=0) Icon.CREATOR.createFromParcel(parcel) else null,
                calculationInfo = if(parcel.readInt()!=0){
                    // size is decremented in the also block after each entry is read, so a count
                    // of 2 reads two entries and 0 yields an empty list.
                    var size=parcel.readInt()
                    val list: ArrayList<RewardsEBACommonModel> = ArrayList(size)
                    while (size!=0)
                        list.add(RewardsEBACommonModel.CREATOR.createFromParcel(parcel)).also {
                            size-=1
                        }
                    list
                }else
                    null
            )
        }

        override fun newArray(size: Int): Array<RewardsScreenPopUpModel?> {
            return arrayOfNulls(size)
        }
    }

}
