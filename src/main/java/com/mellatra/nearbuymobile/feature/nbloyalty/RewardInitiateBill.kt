/*
 * Carries the arguments for the reward bill-pay screen between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always change together.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import android.os.Parcel
import android.os.Parcelable

import com.mellatra.nearbuymobile.feature.discovery.ItemModel

data class RewardInitiateBill(
        val gaPayload: ItemModel.GAPayload? = null,
        val gaPageLabel: String? = null,
        val merchantId: String? = null,
        val dealId: String? = null,
        val offerId: String? = null,
        val workflowType: String? = null,
        val initiateBillPayScreenData: InitiateBillPayScreenData?,
) : Parcelable {

    /**
     * Returns 0 because no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(gaPayload, flags)
        parcel.writeString(gaPageLabel)
        parcel.writeString(merchantId)
        parcel.writeString(dealId)
        parcel.writeString(offerId)
        parcel.writeString(workflowType)
        //first check if the object is null or not. if it is null pass 0 as int to get the object back later and a not null as 1
        if (initiateBillPayScreenData != null) {
            parcel.writeInt(1)
            // This writes the nested object's fields directly, with flags 0 and no class
            // information. It must therefore be read back through
            // InitiateBillPayScreenData.CREATOR, as createFromParcel does.
            initiateBillPayScreenData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardInitiateBill> {
        override fun createFromParcel(parcel: Parcel): RewardInitiateBill {
            // The arguments follow the constructor's parameter order, which is also the write
            // order: gaPayload, gaPageLabel, merchantId, dealId, offerId, workflowType, then the
            // presence flag.
            return RewardInitiateBill(
                    parcel.readParcelable(RewardInitiateBill::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()//a non-zero flag means initiateBillPayScreenData follows
                            .let {
                                if (it != 0) InitiateBillPayScreenData.CREATOR.createFromParcel(parcel) else null
                            }
            )
        }

        /**
         * The platform uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<RewardInitiateBill?> {
            return arrayOfNulls(size)
        }
    }
}
