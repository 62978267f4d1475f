/*
 * Holds an optional title text and an optional list of refund options, and parcels them so they
 * can be passed between Android components. The constructor reads title and then options, in
 * exactly the order writeToParcel writes them, and a change to one side alone shifts every later
 * read.
 */
package com.mellatra.nearbuymobile.model

import android.os.Parcel
import android.os.Parcelable
import com.mellatra.nearbuymobile.util.TextModel

data class PaymentRefundModel(
    val titleObj: TextModel?,
    val options: ArrayList<RefundOptionsModel>?
) : Parcelable {
    // Each nullable value is preceded by an int presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) TextModel.CREATOR.createFromParcel(parcel) else null,

        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<RefundOptionsModel>(size).apply {
                // Each option is read through its own CREATOR, so that call must use up exactly
                // the bytes RefundOptionsModel.writeToParcel wrote.
                repeat(size) { add(RefundOptionsModel.CREATOR.createFromParcel(parcel)) }
            }
        } else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not passed on, and the nested title and options are always written
     * with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titleObj != null) {
            parcel.writeInt(1)
            titleObj.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (options != null) {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRefundModel> =
            object : Parcelable.Creator<PaymentRefundModel> {
                override fun createFromParcel(parcel: Parcel): PaymentRefundModel {
                    return PaymentRefundModel(parcel)
                }

                override fun newArray(size: Int): Array<PaymentRefundModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
